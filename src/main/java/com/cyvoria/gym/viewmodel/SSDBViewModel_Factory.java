/*
 * Builds SSDBViewModel objects from an SSDBService and an Android SharedPreferences. They come
 * either through stored providers in get or from ready objects in newInstance.
 */
package com.cyvoria.gym.viewmodel;

import android.content.SharedPreferences;

import com.cyvoria.gym.api.SSDBService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSDBViewModel_Factory implements Factory<SSDBViewModel> {
    private final Provider<SSDBService> ssdbServiceProvider;
    private final Provider<SharedPreferences> spProvider;

    public SSDBViewModel_Factory(Provider<SSDBService> ssdbServiceProvider,
                                 Provider<SharedPreferences> spProvider) {
        this.ssdbServiceProvider = ssdbServiceProvider;
        this.spProvider = spProvider;
    }

    /**
     * Resolves the service and then the preferences on each call, and returns a fresh view model.
     * The preferences object is whatever spProvider supplies at that moment.
     */
    @Override
    public SSDBViewModel get() {
        return new SSDBViewModel(
                ssdbServiceProvider.get(),
                spProvider.get()
        );
    }

    /**
     * Only wraps the providers; nothing is fetched here.
     */
    public static SSDBViewModel_Factory create(
            Provider<SSDBService> ssdbServiceProvider,
            Provider<SharedPreferences> spProvider) {
        return new SSDBViewModel_Factory(
                ssdbServiceProvider,
                spProvider
        );
    }

    public static SSDBViewModel newInstance(SSDBService ssdbService,
                                            SharedPreferences sp) {
        return new SSDBViewModel(ssdbService, sp);
    }

}
