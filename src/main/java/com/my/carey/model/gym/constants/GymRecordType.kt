/*
 * Names three kinds of gym record: Log, Plan and Template.
 */
package com.my.carey.model.gym.constants

enum class GymRecordType {
    Log,
    Plan,
    Template
}
