/*
 * Declares the four fragments whose injectors Dagger-Android generates. MainActivity's
 * subcomponent installs this module, so each fragment's subcomponent is a child of that activity's
 * graph and can use its activity-scoped bindings.
 */
package com.cyvoria.gym.di.module

import com.cyvoria.gym.ui.main.DynamicFragment
import com.cyvoria.gym.ui.main.HomeFragment
import com.cyvoria.gym.ui.main.MallFragment
import com.cyvoria.gym.ui.main.MeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * 会员端主页的四个 Tab
 */
@Module
abstract class MainModule {
    @ContributesAndroidInjector
    internal abstract fun homeFragment(): HomeFragment

    @ContributesAndroidInjector
    internal abstract fun mallFragment(): MallFragment

    @ContributesAndroidInjector
    internal abstract fun dynamicFragment(): DynamicFragment

    @ContributesAndroidInjector
    internal abstract fun meFragment(): MeFragment
}
