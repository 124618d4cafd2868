/*
 * Creates AppCacheViewModel objects that need four services: gym, member, body data and mall. get
 * resolves all four from stored providers at call time, while newInstance takes ready service
 * objects. Both pass the services to the constructor in the same fixed order. create and the
 * constructor only store the providers, so no service is requested until the first get.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.BodyDataService;
import com.cyvoria.gym.api.GymService;
import com.cyvoria.gym.api.MallService;
import com.cyvoria.gym.api.MemberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCacheViewModel_Factory implements Factory<AppCacheViewModel> {
    private final Provider<GymService> gymServiceProvider;
    private final Provider<MemberService> memberServiceProvider;

    private final Provider<BodyDataService> bodyDataServiceProvider;

    private final Provider<MallService> mallServiceProvider;

    public AppCacheViewModel_Factory(Provider<GymService> gymServiceProvider,
                                     Provider<MemberService> memberServiceProvider,
                                     Provider<BodyDataService> bodyDataServiceProvider,
                                     Provider<MallService> mallServiceProvider) {
        this.gymServiceProvider = gymServiceProvider;
        this.memberServiceProvider = memberServiceProvider;
        this.bodyDataServiceProvider = bodyDataServiceProvider;
        this.mallServiceProvider = mallServiceProvider;
    }

    /**
     * Each call fetches the four services in declaration order and returns a new view model. With
     * three calls, each provider is asked three times.
     */
    @Override
    public AppCacheViewModel get() {
        return new AppCacheViewModel(
                gymServiceProvider.get(),
                memberServiceProvider.get(),
                bodyDataServiceProvider.get(),
                mallServiceProvider.get()
        );
    }

    public static AppCacheViewModel_Factory create(
            Provider<GymService> gymServiceProvider,
            Provider<MemberService> memberServiceProvider,
            Provider<BodyDataService> bodyDataServiceProvider,
            Provider<MallService> mallServiceProvider) {
        return new AppCacheViewModel_Factory(
                gymServiceProvider,
                memberServiceProvider,
                bodyDataServiceProvider,
                mallServiceProvider
        );
    }

    /**
     * Skips the providers entirely, for callers that already hold all four services.
     */
    public static AppCacheViewModel newInstance(GymService gymService,
                                                MemberService memberService,
                                                BodyDataService bodyDataService,
                                                MallService mallService) {
        return new AppCacheViewModel(gymService, memberService, bodyDataService, mallService);
    }

}
