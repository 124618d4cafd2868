package com.my.carey.model.constants

enum class StoreType {
    Normal,//自提商家
    Delivery,//配送商家
}
