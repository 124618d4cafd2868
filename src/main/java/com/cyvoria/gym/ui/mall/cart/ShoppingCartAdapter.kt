package com.cyvoria.gym.ui.mall.cart

/**
 * 购物车列表的适配器（按店铺分组的商品），即 CartShopAdapter
 */
typealias ShoppingCartAdapter = CartShopAdapter
