/*
 * Produces GymViewModel objects from a gym service and a member service. The services are taken
 * either from providers at get time or as ready objects in newInstance.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.GymService;
import com.cyvoria.gym.api.MemberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GymViewModel_Factory implements Factory<GymViewModel> {
    private final Provider<GymService> gymServiceProvider;
    private final Provider<MemberService> memberServiceProvider;

    public GymViewModel_Factory(Provider<GymService> gymServiceProvider,
                                Provider<MemberService> memberServiceProvider) {
        this.gymServiceProvider = gymServiceProvider;
        this.memberServiceProvider = memberServiceProvider;
    }

    /**
     * Makes two provider lookups per call, gym first and member second, to feed a fresh view
     * model.
     */
    @Override
    public GymViewModel get() {
        return new GymViewModel(
                gymServiceProvider.get(),
                memberServiceProvider.get()
        );
    }

    /**
     * Stores the providers only; no service is requested until get.
     */
    public static GymViewModel_Factory create(Provider<GymService> gymServiceProvider,
                                              Provider<MemberService> memberServiceProvider) {
        return new GymViewModel_Factory(gymServiceProvider, memberServiceProvider);
    }

    /**
     * Bypasses the providers for callers already holding both services.
     */
    public static GymViewModel newInstance(GymService gymService,
                                           MemberService memberService) {
        return new GymViewModel(gymService, memberService);
    }
}
