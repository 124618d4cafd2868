/*
 * Defines three constants, HIGH, NORMAL and LOW, for ranking task priority.
 */
package com.my.carey.band.task;

public enum Priority {
    HIGH,
    NORMAL,
    LOW
}
