/*
 * Supplies TrainingViewModel objects for Dagger. Three providers are held, for the gym, program
 * and food services. Each is read once per get(), and the three results go to the view model
 * constructor in that order.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.GymFoodService;
import com.cyvoria.gym.api.GymProgramService;
import com.cyvoria.gym.api.GymService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingViewModel_Factory implements Factory<TrainingViewModel> {
  private final Provider<GymService> gymServiceProvider;

  private final Provider<GymProgramService> programServiceProvider;

  private final Provider<GymFoodService> foodServiceProvider;

  public TrainingViewModel_Factory(Provider<GymService> gymServiceProvider,
      Provider<GymProgramService> programServiceProvider,
      Provider<GymFoodService> foodServiceProvider) {
    this.gymServiceProvider = gymServiceProvider;
    this.programServiceProvider = programServiceProvider;
    this.foodServiceProvider = foodServiceProvider;
  }

  @Override
  public TrainingViewModel get() {
    // Argument order must match newInstance and the TrainingViewModel constructor: gym, then
    // program, then food.
    return newInstance(gymServiceProvider.get(), programServiceProvider.get(), foodServiceProvider.get());
  }

  public static TrainingViewModel_Factory create(Provider<GymService> gymServiceProvider,
      Provider<GymProgramService> programServiceProvider,
      Provider<GymFoodService> foodServiceProvider) {
    return new TrainingViewModel_Factory(gymServiceProvider, programServiceProvider, foodServiceProvider);
  }

  /**
   * Builds the view model directly from service instances the caller already holds, bypassing the
   * providers; get() also routes through here.
   */
  public static TrainingViewModel newInstance(GymService gymService,
      GymProgramService programService, GymFoodService foodService) {
    return new TrainingViewModel(gymService, programService, foodService);
  }
}
