/*
 * Maps each meal slot's integer code to its Chinese label and resolves codes back to entries.
 */
package com.my.carey.model.gym.constants

enum class GymFoodRecordType(val type: Int, val text: String) {
    BREAKFAST(0, "早餐"),
    BREAKFAST_EX(1, "上午加餐"),
    LUNCH(2, "午餐"),
    LUNCH_EX(3, "下午加餐"),
    DINNER(4, "晚餐"),
    DINNER_EX(5, "晚上加餐"),
    TRAINING(6, "训练餐"),
    SLEEP(7, "睡前餐");

    companion object {
        fun typeOfValue(value: Int): GymFoodRecordType {
            values().forEach {
                if (it.type == value) return it
            }
            // Any unmatched code, such as 9 or -1, falls back to BREAKFAST instead of failing.
            return GymFoodRecordType.BREAKFAST
        }
    }
}
