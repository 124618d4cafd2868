/*
 * Makes RewardViewModel objects from a RewardService, fetched from a provider in get or passed
 * straight to newInstance.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.RewardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
    private final Provider<RewardService> rewardServiceProvider;

    public RewardViewModel_Factory(
            Provider<RewardService> rewardServiceProvider) {
        this.rewardServiceProvider = rewardServiceProvider;
    }

    /**
     * Every call performs a provider lookup and constructs a separate view model around its
     * result.
     */
    @Override
    public RewardViewModel get() {
        return new RewardViewModel(rewardServiceProvider.get());
    }

    public static RewardViewModel_Factory create(
            Provider<RewardService> rewardServiceProvider) {
        return new RewardViewModel_Factory(rewardServiceProvider);
    }

    /**
     * No lookup; the given service goes directly into the constructor.
     */
    public static RewardViewModel newInstance(RewardService rewardService) {
        return new RewardViewModel(rewardService);
    }
}
