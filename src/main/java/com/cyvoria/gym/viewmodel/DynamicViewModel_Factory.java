/*
 * Creates DynamicViewModel objects that take a dynamic service and a system service. The services
 * are resolved from stored providers when get runs or supplied directly to newInstance.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.DynamicService;
import com.cyvoria.gym.api.SystemService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicViewModel_Factory implements Factory<DynamicViewModel> {
    private final Provider<DynamicService> dynamicServiceProvider;
    private final Provider<SystemService> systemServiceProvider;

    public DynamicViewModel_Factory(Provider<DynamicService> dynamicServiceProvider,
                                    Provider<SystemService> systemServiceProvider) {
        this.dynamicServiceProvider = dynamicServiceProvider;
        this.systemServiceProvider = systemServiceProvider;
    }

    /**
     * Each call asks both providers once, dynamic service first, and returns a new view model
     * built in that argument order.
     */
    @Override
    public DynamicViewModel get() {
        return new DynamicViewModel(
                dynamicServiceProvider.get(),
                systemServiceProvider.get()
        );
    }

    /**
     * Static counterpart of the constructor; it only stores the two providers and requests nothing
     * yet.
     */
    public static DynamicViewModel_Factory create(
            Provider<DynamicService> dynamicServiceProvider,
            Provider<SystemService> systemServiceProvider) {
        return new DynamicViewModel_Factory(
                dynamicServiceProvider,
                systemServiceProvider
        );
    }

    public static DynamicViewModel newInstance(DynamicService dynamicService,
                                               SystemService systemService) {
        return new DynamicViewModel(dynamicService, systemService);
    }

}
