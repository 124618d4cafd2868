/*
 * Builds CoachTrainingViewModel objects that depend on a gym service, a program service and a food
 * service. The constructor and create only keep the three providers. get asks each provider for an
 * instance when called, and newInstance accepts instances already in hand.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.GymFoodService;
import com.cyvoria.gym.api.GymProgramService;
import com.cyvoria.gym.api.GymService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachTrainingViewModel_Factory implements Factory<CoachTrainingViewModel> {
    /**
     * Each provider field is final and set once, so one factory always draws from the same three
     * sources.
     */
    private final Provider<GymService> gymServiceProvider;

    private final Provider<GymProgramService> programServiceProvider;

    private final Provider<GymFoodService> foodServiceProvider;

    public CoachTrainingViewModel_Factory(Provider<GymService> gymServiceProvider,
                                          Provider<GymProgramService> programServiceProvider,
                                          Provider<GymFoodService> foodServiceProvider) {
        this.gymServiceProvider = gymServiceProvider;
        this.programServiceProvider = programServiceProvider;
        this.foodServiceProvider = foodServiceProvider;
    }

    /**
     * Resolves the three services in gym, program, food order on each call, matching the
     * constructor's parameter order, and returns a distinct view model every time.
     */
    @Override
    public CoachTrainingViewModel get() {
        return new CoachTrainingViewModel(
                gymServiceProvider.get(),
                programServiceProvider.get(),
                foodServiceProvider.get()
        );
    }

    public static CoachTrainingViewModel_Factory create(
            Provider<GymService> gymServiceProvider,
            Provider<GymProgramService> programServiceProvider,
            Provider<GymFoodService> foodServiceProvider) {
        return new CoachTrainingViewModel_Factory(
                gymServiceProvider,
                programServiceProvider,
                foodServiceProvider
        );
    }

    /**
     * Direct construction with no provider lookups, for callers that already hold the three
     * services.
     */
    public static CoachTrainingViewModel newInstance(GymService gymService,
                                                     GymProgramService programService,
                                                     GymFoodService foodService) {
        return new CoachTrainingViewModel(gymService, programService, foodService);
    }

}
