/*
 * Dagger module that, through @ContributesAndroidInjector, has Dagger generate an Android injector
 * subcomponent for each of the three training fragments so their injected fields get filled.
 */
package com.cyvoria.gym.di.module

import com.cyvoria.gym.ui.training.BookingFragment
import com.cyvoria.gym.ui.training.DietFragment
import com.cyvoria.gym.ui.training.TrainingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TrainingCenterModule {
    @ContributesAndroidInjector
    internal abstract fun trainingFragment(): TrainingFragment

    @ContributesAndroidInjector
    internal abstract fun bookingFragment(): BookingFragment

    @ContributesAndroidInjector
    internal abstract fun dietFragment(): DietFragment
}
