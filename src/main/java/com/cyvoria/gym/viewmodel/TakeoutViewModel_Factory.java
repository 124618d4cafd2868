/*
 * Makes TakeoutViewModel objects from a MallService, via a stored provider in get or given
 * directly to newInstance.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.MallService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeoutViewModel_Factory implements Factory<TakeoutViewModel> {
    private final Provider<MallService> mallServiceProvider;

    public TakeoutViewModel_Factory(Provider<MallService> mallServiceProvider) {
        this.mallServiceProvider = mallServiceProvider;
    }

    /**
     * Makes one provider lookup per call and wraps the result in a new view model each time.
     */
    @Override
    public TakeoutViewModel get() {
        return new TakeoutViewModel(mallServiceProvider.get());
    }

    public static TakeoutViewModel_Factory create(Provider<MallService> mallServiceProvider) {
        return new TakeoutViewModel_Factory(mallServiceProvider);
    }

    /**
     * Skips the provider and uses the service passed in.
     */
    public static TakeoutViewModel newInstance(MallService mallService) {
        return new TakeoutViewModel(mallService);
    }
}
