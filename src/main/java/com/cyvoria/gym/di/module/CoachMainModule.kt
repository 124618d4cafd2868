/*
 * Generates an injector subcomponent for WorkFragment and for MeFragment. Both fragments are then
 * injected from whatever graph installs this module.
 */
package com.cyvoria.gym.di.module

import com.cyvoria.gym.coach.main.MeFragment
import com.cyvoria.gym.coach.main.WorkFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * 教练端主页的两个 Tab
 */
@Module
abstract class CoachMainModule {
    @ContributesAndroidInjector
    internal abstract fun workFragment(): WorkFragment

    @ContributesAndroidInjector
    internal abstract fun meFragment(): MeFragment
}
