/*
 * Builds ViewModels for ViewModelProvider from a class-to-Provider map supplied by injection.
 * create first tries an exact key match, then falls back to a key assignable to the requested
 * class.
 */
package com.my.carey.cm.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val creators: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var provider = creators[modelClass]
        if (provider == null) { // loop through the allowable keys (aka allowed classes with the annotation)
            for ((key, value) in creators) {
                // The fallback takes the first match in the map's iteration order, so asking for a
                // base class picks one registered subclass.
                if (modelClass.isAssignableFrom(key)) {
                    provider = value
                    break
                }
            }
        }
        // A class with no matching key fails here with IllegalArgumentException.
        requireNotNull(provider) { "unknown model class $modelClass" }
        try {
            @Suppress("UNCHECKED_CAST")
            return provider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
