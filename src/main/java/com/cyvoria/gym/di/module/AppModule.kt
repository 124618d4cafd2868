/*
 * Provides application-wide singletons: the App object exposed as Context, and the default
 * SharedPreferences built from that Context. Every injection site receives the same instances.
 */
package com.cyvoria.gym.di.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.cyvoria.gym.base.App
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    internal fun provideContext(app: App): Context = app

    @Provides
    @Singleton
    fun providerDefaultSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
