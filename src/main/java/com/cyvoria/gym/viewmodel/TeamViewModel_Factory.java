/*
 * Builds TeamViewModel instances for Dagger by taking a MemberService from the held provider on
 * each get() call and passing it to the view model's constructor.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.MemberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamViewModel_Factory implements Factory<TeamViewModel> {
  private final Provider<MemberService> memberServiceProvider;

  public TeamViewModel_Factory(Provider<MemberService> memberServiceProvider) {
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public TeamViewModel get() {
    // Each call builds a new TeamViewModel with whatever service the provider returns at that
    // moment.
    return newInstance(memberServiceProvider.get());
  }

  public static TeamViewModel_Factory create(Provider<MemberService> memberServiceProvider) {
    return new TeamViewModel_Factory(memberServiceProvider);
  }

  public static TeamViewModel newInstance(MemberService memberService) {
    return new TeamViewModel(memberService);
  }
}
