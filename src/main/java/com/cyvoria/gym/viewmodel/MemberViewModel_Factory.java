/*
 * Creates MemberViewModel objects from a MemberService supplied through a stored provider in get
 * or handed directly to newInstance.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.MemberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberViewModel_Factory implements Factory<MemberViewModel> {
    private final Provider<MemberService> memberServiceProvider;

    public MemberViewModel_Factory(
            Provider<MemberService> memberServiceProvider) {
        this.memberServiceProvider = memberServiceProvider;
    }

    /**
     * Builds a new view model per call from the service the provider yields at that moment.
     */
    @Override
    public MemberViewModel get() {
        return new MemberViewModel(memberServiceProvider.get());
    }

    public static MemberViewModel_Factory create(
            Provider<MemberService> memberServiceProvider) {
        return new MemberViewModel_Factory(memberServiceProvider);
    }

    public static MemberViewModel newInstance(MemberService memberService) {
        return new MemberViewModel(memberService);
    }

}
