package com.my.carey.band.model

/**
 * 手环里的用户信息
 */
class UserModel @JvmOverloads constructor(
        var age: Int = 0,
        var gender: Int = 0,
        var height: Int = 0,
        var weight: Int = 0,
        var stepDistance: Int = 0
)
