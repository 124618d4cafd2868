/*
 * Produces AuthViewModel objects from a member service and a chat service. The services come
 * either from stored providers at get time or directly through newInstance.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.ChatService;
import com.cyvoria.gym.api.MemberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
    private final Provider<MemberService> memberServiceProvider;
    private final Provider<ChatService> chatServiceProvider;

    public AuthViewModel_Factory(Provider<MemberService> memberServiceProvider,
                                 Provider<ChatService> chatServiceProvider) {
        this.memberServiceProvider = memberServiceProvider;
        this.chatServiceProvider = chatServiceProvider;
    }

    /**
     * Pulls one member service and one chat service per call and builds a fresh view model from
     * them, member service first as the constructor expects.
     */
    @Override
    public AuthViewModel get() {
        return new AuthViewModel(
                memberServiceProvider.get(),
                chatServiceProvider.get()
        );
    }

    /**
     * Same as the constructor; gives callers a static entry point that takes the two providers.
     */
    public static AuthViewModel_Factory create(
            Provider<MemberService> memberServiceProvider,
            Provider<ChatService> chatServiceProvider) {
        return new AuthViewModel_Factory(
                memberServiceProvider,
                chatServiceProvider
        );
    }

    public static AuthViewModel newInstance(MemberService memberService,
                                            ChatService chatService) {
        return new AuthViewModel(memberService, chatService);
    }

}
