/*
 * Populates a TrainingCenterActivity with a view-model factory, a dispatching Android injector and
 * three fragments (booking, training and diet), each taken from its own provider stored at
 * construction. injectMembers first sets the two inherited fields through the base activity's
 * helpers and then the three fragment fields through this class's static setters, in a fixed
 * order. Every provider is read exactly once per injectMembers call, so each call can hand the
 * activity a different set of objects.
 */
package com.cyvoria.gym.ui.training;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrainingCenterActivity_MembersInjector implements MembersInjector<TrainingCenterActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * One provider per fragment field; none of them is read until injectMembers runs, so building
   * this injector does not create any fragment.
   */
  private final Provider<BookingFragment> bookingFragmentProvider;

  private final Provider<TrainingFragment> trainingFragmentProvider;

  private final Provider<DietFragment> dietFragmentProvider;

  public TrainingCenterActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingFragment> bookingFragmentProvider,
      Provider<TrainingFragment> trainingFragmentProvider,
      Provider<DietFragment> dietFragmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingFragmentProvider = bookingFragmentProvider;
    this.trainingFragmentProvider = trainingFragmentProvider;
    this.dietFragmentProvider = dietFragmentProvider;
  }

  /**
   * Takes the same five providers, in the same order, as the constructor; passing two fragment
   * providers in the wrong places would not compile, because each one has a distinct type.
   */
  public static MembersInjector<TrainingCenterActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingFragment> bookingFragmentProvider,
      Provider<TrainingFragment> trainingFragmentProvider,
      Provider<DietFragment> dietFragmentProvider) {
    return new TrainingCenterActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider, bookingFragmentProvider, trainingFragmentProvider, dietFragmentProvider);
  }

  @Override
  public void injectMembers(TrainingCenterActivity instance) {
    // The five get calls run one after another; if one throws, the fields assigned before it keep
    // their new values and the remaining ones stay unset.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBookingFragment(instance, bookingFragmentProvider.get());
    injectTrainingFragment(instance, trainingFragmentProvider.get());
    injectDietFragment(instance, dietFragmentProvider.get());
  }

  /**
   * The static setters let a caller set one fragment field without building the injector; each
   * assigns the package-visible field directly and checks nothing, so a null is stored as given.
   */
  public static void injectBookingFragment(TrainingCenterActivity instance,
      BookingFragment bookingFragment) {
    instance.bookingFragment = bookingFragment;
  }

  public static void injectTrainingFragment(TrainingCenterActivity instance,
      TrainingFragment trainingFragment) {
    instance.trainingFragment = trainingFragment;
  }

  public static void injectDietFragment(TrainingCenterActivity instance,
      DietFragment dietFragment) {
    instance.dietFragment = dietFragment;
  }
}
