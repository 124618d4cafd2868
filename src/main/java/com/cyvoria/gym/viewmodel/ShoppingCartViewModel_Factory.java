/*
 * Creates ShoppingCartViewModel objects from a MallService, resolved by a stored provider in get
 * or taken directly by newInstance.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.MallService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartViewModel_Factory implements Factory<ShoppingCartViewModel> {
    private final Provider<MallService> mallServiceProvider;

    public ShoppingCartViewModel_Factory(
            Provider<MallService> mallServiceProvider) {
        this.mallServiceProvider = mallServiceProvider;
    }

    /**
     * Each call asks the provider for the mall service and builds a new view model around it.
     */
    @Override
    public ShoppingCartViewModel get() {
        return new ShoppingCartViewModel(mallServiceProvider.get());
    }

    public static ShoppingCartViewModel_Factory create(
            Provider<MallService> mallServiceProvider) {
        return new ShoppingCartViewModel_Factory(mallServiceProvider);
    }

    /**
     * Direct path with no provider involved.
     */
    public static ShoppingCartViewModel newInstance(MallService mallService) {
        return new ShoppingCartViewModel(mallService);
    }

}
