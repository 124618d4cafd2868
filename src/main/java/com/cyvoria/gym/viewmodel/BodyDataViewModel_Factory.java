/*
 * Creates BodyDataViewModel objects from a BodyDataService, resolved through a stored provider in
 * get or passed straight to newInstance.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.BodyDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyDataViewModel_Factory implements Factory<BodyDataViewModel> {
    private final Provider<BodyDataService> bodyDataServiceProvider;

    public BodyDataViewModel_Factory(
            Provider<BodyDataService> bodyDataServiceProvider) {
        this.bodyDataServiceProvider = bodyDataServiceProvider;
    }

    /**
     * Builds a new view model per call around whatever service the provider returns at that
     * moment.
     */
    @Override
    public BodyDataViewModel get() {
        return new BodyDataViewModel(bodyDataServiceProvider.get());
    }

    public static BodyDataViewModel_Factory create(
            Provider<BodyDataService> bodyDataServiceProvider) {
        return new BodyDataViewModel_Factory(bodyDataServiceProvider);
    }

    /**
     * No provider lookup; wraps the given service directly.
     */
    public static BodyDataViewModel newInstance(BodyDataService bodyDataService) {
        return new BodyDataViewModel(bodyDataService);
    }

}
