/*
 * Builds ActiveViewModel instances for Dagger, either from a stored ActiveService provider via get
 * or directly from a service passed to newInstance.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.ActiveService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveViewModel_Factory implements Factory<ActiveViewModel> {
    private final Provider<ActiveService> activeServiceProvider;

    public ActiveViewModel_Factory(
            Provider<ActiveService> activeServiceProvider) {
        this.activeServiceProvider = activeServiceProvider;
    }

    /**
     * Asks the provider for a service on each call and wraps it in a new view model, so every call
     * returns a distinct ActiveViewModel.
     */
    @Override
    public ActiveViewModel get() {
        return new ActiveViewModel(activeServiceProvider.get());
    }

    public static ActiveViewModel_Factory create(
            Provider<ActiveService> activeServiceProvider) {
        return new ActiveViewModel_Factory(activeServiceProvider);
    }

    public static ActiveViewModel newInstance(ActiveService activeService) {
        return new ActiveViewModel(activeService);
    }

}
