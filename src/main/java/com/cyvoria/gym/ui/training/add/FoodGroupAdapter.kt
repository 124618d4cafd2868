package com.cyvoria.gym.ui.training.add

/**
 * 添加饮食记录的餐次分组适配器，即 DietGroupAdapter
 */
typealias FoodGroupAdapter = DietGroupAdapter
