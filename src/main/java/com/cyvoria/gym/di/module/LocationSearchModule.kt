/*
 * Generates the injector that gives LocationSearchFragment its @Inject members from the installing
 * graph.
 */
package com.cyvoria.gym.di.module

import com.cyvoria.gym.ui.location.LocationSearchFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * 地点搜索
 */
@Module
abstract class LocationSearchModule {
    @ContributesAndroidInjector
    internal abstract fun locationSearchFragment(): LocationSearchFragment
}
