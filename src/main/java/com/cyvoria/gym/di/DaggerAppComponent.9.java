/*
 * Implements the app's dependency-injection component, which fills the members of Android
 * activities and fragments. Each factory null-checks the instance it receives and builds a
 * subcomponent for it. That subcomponent's inject method pulls values from providers and passes
 * them to members-injector helpers. The outer component holds the view-model-factory provider. The
 * training-center subcomponent holds the three fragment providers and creates the fragment
 * subcomponents as inner classes, so those subcomponents can call the enclosing
 * getDispatchingAndroidInjectorOfObject.
 */
package com.cyvoria.gym.di;
import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;
import com.my.carey.cm.di.ViewModelFactory;
import com.cyvoria.gym.di.module.ActivityBindingModule_LocationActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TrainingCenterActivity$squirrel_release;
import com.cyvoria.gym.di.module.LocationSearchModule_LocationSearchFragment$squirrel_release;
import com.cyvoria.gym.di.module.TrainingCenterModule_BookingFragment$squirrel_release;
import com.cyvoria.gym.di.module.TrainingCenterModule_DietFragment$squirrel_release;
import com.cyvoria.gym.di.module.TrainingCenterModule_TrainingFragment$squirrel_release;
import com.cyvoria.gym.ui.location.LocationActivity;
import com.cyvoria.gym.ui.location.LocationSearchFragment;
import com.cyvoria.gym.ui.training.BookingFragment;
import com.cyvoria.gym.ui.training.DietFragment;
import com.cyvoria.gym.ui.training.TrainingCenterActivity;
import com.cyvoria.gym.ui.training.TrainingCenterActivity_MembersInjector;
import com.cyvoria.gym.ui.training.TrainingFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every activity subcomponent through the outer instance, with get() called on each
   * injection, so it must be assigned before any inject call runs.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class TrainingCenterActivitySubcomponentFactory
      implements ActivityBindingModule_TrainingCenterActivity$squirrel_release.TrainingCenterActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TrainingCenterActivity$squirrel_release.TrainingCenterActivitySubcomponent create(TrainingCenterActivity activity) {
      // Fails fast on a null activity, so the subcomponent is never built without its target.
      Preconditions.checkNotNull(activity);
      // The inner-class instance keeps a reference to this component, which is how it reaches
      // viewModelFactoryProvider.
      return new TrainingCenterActivitySubcomponentImpl(activity);
    }
  }

  private final class LocationActivitySubcomponentImpl
      implements ActivityBindingModule_LocationActivity$squirrel_release.LocationActivitySubcomponent {
    private Provider<LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory> locationSearchFragmentSubcomponentFactoryProvider;

    private Provider<LocationSearchFragment> locationSearchFragmentProvider;

    /**
     * All provider setup happens in initialize, so the fragment providers and the subcomponent
     * factory provider are ready once construction returns.
     */
    private LocationActivitySubcomponentImpl(LocationActivity activity) {
      initialize(activity);
    }
  }

  private final class TrainingCenterActivitySubcomponentImpl
      implements ActivityBindingModule_TrainingCenterActivity$squirrel_release.TrainingCenterActivitySubcomponent {
    /**
     * Each of the three fragment providers is queried once per activity injection.
     */
    private Provider<BookingFragment> bookingFragmentProvider;

    private Provider<TrainingFragment> trainingFragmentProvider;

    private Provider<DietFragment> dietFragmentProvider;

    @Override
    public void inject(TrainingCenterActivity activity) {
      injectTrainingCenterActivity(activity);
    }

    /**
     * Sets the base-class members first (the view model factory and the Android injector) and then
     * the three fragments. It returns the same instance it was given.
     */
    private TrainingCenterActivity injectTrainingCenterActivity(TrainingCenterActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Every inject call asks the provider again. Whether two injections receive the same
      // fragment object depends on how the provider is bound.
      TrainingCenterActivity_MembersInjector.injectBookingFragment(instance, bookingFragmentProvider.get());
      TrainingCenterActivity_MembersInjector.injectTrainingFragment(instance, trainingFragmentProvider.get());
      TrainingCenterActivity_MembersInjector.injectDietFragment(instance, dietFragmentProvider.get());
      return instance;
    }

    /**
     * Built as an inner class of the activity subcomponent, so the fragment subcomponent it
     * creates resolves getDispatchingAndroidInjectorOfObject through the enclosing instances.
     */
    private final class BookingFragmentSubcomponentFactory
        implements TrainingCenterModule_BookingFragment$squirrel_release.BookingFragmentSubcomponent.Factory {
      @Override
      public TrainingCenterModule_BookingFragment$squirrel_release.BookingFragmentSubcomponent create(BookingFragment fragment) {
        // A null fragment throws here, before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new BookingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BookingFragmentSubcomponentImpl
        implements TrainingCenterModule_BookingFragment$squirrel_release.BookingFragmentSubcomponent {
      /**
       * The fragment argument is not stored. Only the later inject call touches the fragment.
       */
      private BookingFragmentSubcomponentImpl(BookingFragment fragment) {

      }

      @Override
      public void inject(BookingFragment fragment) {
        injectBookingFragment(fragment);
      }

      /**
       * Only the Android injector is set. Unlike the activity, the fragment receives no view model
       * factory here.
       */
      private BookingFragment injectBookingFragment(BookingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class TrainingFragmentSubcomponentFactory
        implements TrainingCenterModule_TrainingFragment$squirrel_release.TrainingFragmentSubcomponent.Factory {
      @Override
      public TrainingCenterModule_TrainingFragment$squirrel_release.TrainingFragmentSubcomponent create(TrainingFragment fragment) {
        // Same null guard as the other factories, so every fragment subcomponent is created for a
        // non-null fragment.
        Preconditions.checkNotNull(fragment);
        return new TrainingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TrainingFragmentSubcomponentImpl
        implements TrainingCenterModule_TrainingFragment$squirrel_release.TrainingFragmentSubcomponent {
      /**
       * Holds no state. The constructor argument is discarded.
       */
      private TrainingFragmentSubcomponentImpl(TrainingFragment fragment) {

      }

      @Override
      public void inject(TrainingFragment fragment) {
        injectTrainingFragment(fragment);
      }

      /**
       * Gives the fragment the same dispatching injector as its siblings, which lets the fragment
       * inject its own children through it.
       */
      private TrainingFragment injectTrainingFragment(TrainingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class DietFragmentSubcomponentFactory
        implements TrainingCenterModule_DietFragment$squirrel_release.DietFragmentSubcomponent.Factory {
      @Override
      public TrainingCenterModule_DietFragment$squirrel_release.DietFragmentSubcomponent create(DietFragment fragment) {
        // Throws on a null diet fragment instead of creating an unusable subcomponent.
        Preconditions.checkNotNull(fragment);
        return new DietFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DietFragmentSubcomponentImpl
        implements TrainingCenterModule_DietFragment$squirrel_release.DietFragmentSubcomponent {
      /**
       * Like the other fragment subcomponents, this one keeps nothing from its constructor.
       */
      private DietFragmentSubcomponentImpl(DietFragment fragment) {

      }

      @Override
      public void inject(DietFragment fragment) {
        injectDietFragment(fragment);
      }

      /**
       * Mirrors the booking and training injectors: one member is set and the instance is returned
       * unchanged.
       */
      private DietFragment injectDietFragment(DietFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }
}
