/*
 * Produces SystemViewModel objects from a system service and a resource service. The services are
 * obtained from providers when get runs or supplied directly to newInstance.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.ResourceService;
import com.cyvoria.gym.api.SystemService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemViewModel_Factory implements Factory<SystemViewModel> {
    private final Provider<SystemService> systemServiceProvider;
    private final Provider<ResourceService> resourceServiceProvider;

    public SystemViewModel_Factory(Provider<SystemService> systemServiceProvider,
                                   Provider<ResourceService> resourceServiceProvider) {
        this.systemServiceProvider = systemServiceProvider;
        this.resourceServiceProvider = resourceServiceProvider;
    }

    /**
     * Looks up both services on each call, system service first to match the constructor's order,
     * and returns a new view model.
     */
    @Override
    public SystemViewModel get() {
        return new SystemViewModel(
                systemServiceProvider.get(),
                resourceServiceProvider.get()
        );
    }

    /**
     * Static twin of the constructor; stores both providers without calling them.
     */
    public static SystemViewModel_Factory create(
            Provider<SystemService> systemServiceProvider,
            Provider<ResourceService> resourceServiceProvider) {
        return new SystemViewModel_Factory(
                systemServiceProvider,
                resourceServiceProvider
        );
    }

    /**
     * For callers that already hold both services; no provider lookups happen.
     */
    public static SystemViewModel newInstance(SystemService systemService,
                                              ResourceService resourceService) {
        return new SystemViewModel(systemService, resourceService);
    }

}
