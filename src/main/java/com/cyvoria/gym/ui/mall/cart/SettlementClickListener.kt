package com.cyvoria.gym.ui.mall.cart

/**
 * 结算按钮：用选中的商品创建订单并打开确认订单页，即 CheckoutClickListener
 */
internal typealias SettlementClickListener = CheckoutClickListener
