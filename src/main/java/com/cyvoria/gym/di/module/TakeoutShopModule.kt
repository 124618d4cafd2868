/*
 * Generates injectors for the order and shop-detail fragments of the takeout shop, so both
 * fragments receive their @Inject members from the graph that installs this module.
 */
package com.cyvoria.gym.di.module

import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopDetailFragment
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopOrderFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * 外卖店铺的点餐与商家 Tab
 */
@Module
abstract class TakeoutShopModule {
    @ContributesAndroidInjector
    internal abstract fun takeoutShopOrderFragment(): TakeoutShopOrderFragment

    @ContributesAndroidInjector
    internal abstract fun takeoutShopDetailFragment(): TakeoutShopDetailFragment
}
