/*
 * Makes CommonViewModel objects from a CommonService, either via a stored provider in get or
 * directly through newInstance.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.CommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
    private final Provider<CommonService> commonServiceProvider;

    public CommonViewModel_Factory(
            Provider<CommonService> commonServiceProvider) {
        this.commonServiceProvider = commonServiceProvider;
    }

    /**
     * Fetches the service on every call and returns a new view model, so repeated calls never
     * share an instance.
     */
    @Override
    public CommonViewModel get() {
        return new CommonViewModel(commonServiceProvider.get());
    }

    public static CommonViewModel_Factory create(
            Provider<CommonService> commonServiceProvider) {
        return new CommonViewModel_Factory(commonServiceProvider);
    }

    public static CommonViewModel newInstance(CommonService commonService) {
        return new CommonViewModel(commonService);
    }

}
