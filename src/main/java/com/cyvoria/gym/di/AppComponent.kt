/*
 * Root Dagger graph for the app, scoped @Singleton. The factory binds the App instance so modules
 * can depend on it, and the component then injects App itself.
 */
package com.cyvoria.gym.di

import com.cyvoria.gym.base.App
import com.cyvoria.gym.di.module.ActivityBindingModule
import com.cyvoria.gym.di.module.AppModule
import com.cyvoria.gym.di.module.NetworkModule
import com.cyvoria.gym.di.module.ViewModelModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * AndroidSupportInjectionModule collects the per-activity injectors that ActivityBindingModule
 * contributes.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        NetworkModule::class,
        ViewModelModule::class,
        ActivityBindingModule::class
    ]
)
interface AppComponent : AndroidInjector<App> {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: App): AppComponent
    }
}
