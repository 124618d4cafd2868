package com.my.carey.model.constants

enum class ProductOrderBy(val value:Int) {
    UpdateDate(0),//更新时间
    Sales(1),//销量
    MinPrice(2),//价格低
    MaxPrice(3)//价格高
}
