/*
 * Sleep states, each with a fixed integer code from 0 to 5 held in status.
 */
package com.my.carey.band.constant

/**
 * 睡眠状态
 */
enum class SleepStatus(val status: Int) {
    NONE(0), //未知
    START_SLEEP(1), //睡眠开始
    LIGHT_SLEEP(2), //浅睡眠
    DEEP_SLEEP(3), //深睡眠
    WAKE_UP(4), //清醒
    REM_SLEEP(5) //快速眼动
}
