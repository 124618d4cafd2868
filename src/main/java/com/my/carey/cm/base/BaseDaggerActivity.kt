/*
 * Activity base that has Dagger inject its fields at the start of onCreate. It then serves as the
 * injector for its children and makes the injected factory the default for view models requested
 * without one.
 */
package com.my.carey.cm.base

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseDaggerActivity: BaseActivity(),HasAndroidInjector,HasDefaultViewModelProviderFactory{
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before super and
        // anything it triggers can read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
