/*
 * Builds the coach-side activities' dependencies. For each activity, a factory checks the incoming
 * activity and creates a per-activity subcomponent, whose inject writes two values into the
 * activity's base-class fields through BaseDaggerActivity_MembersInjector. All subcomponents are
 * inner classes, so they read the enclosing component's viewModelFactoryProvider and call its
 * getDispatchingAndroidInjectorOfObject, sharing that component-level state. The call order is
 * create on a factory, then inject on the returned subcomponent with the same activity. The main
 * coach activity's subcomponent instead keeps its own providers for its two fragments and a
 * class-to-factory map.
 */
package com.cyvoria.gym.di;
import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;
import com.my.carey.cm.di.ViewModelFactory;
import com.cyvoria.gym.coach.album.CoachAlbumActivity;
import com.cyvoria.gym.coach.main.CoachMainActivity;
import com.cyvoria.gym.coach.main.MeFragment;
import com.cyvoria.gym.coach.main.WorkFragment;
import com.cyvoria.gym.coach.profile.EditProfileActivity;
import com.cyvoria.gym.coach.trainee.band.TraineeBandDataActivity;
import com.cyvoria.gym.coach.trainee.detail.TraineeDetailActivity;
import com.cyvoria.gym.coach.trainee.list.TraineeListActivity;
import com.cyvoria.gym.coach.trainee.training.list.TraineeDietLogListActivity;
import com.cyvoria.gym.coach.trainee.training.list.TraineeDietPlanListActivity;
import com.cyvoria.gym.coach.trainee.training.list.TraineeTrainingLogListActivity;
import com.cyvoria.gym.coach.trainee.training.list.TraineeTrainingPlanListActivity;
import com.cyvoria.gym.di.module.ActivityBindingModule_CoachAlbumActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_CoachMainActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_EditProfileActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeBandDataActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeDietLogListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release;
import com.cyvoria.gym.di.module.CoachMainModule_MeFragment$squirrel_release;
import com.cyvoria.gym.di.module.CoachMainModule_WorkFragment$squirrel_release;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Every activity pair below has the same shape. Adding a screen means adding another Factory and
 * Impl whose inject calls both BaseDaggerActivity_MembersInjector methods; if it skips one, that
 * base field is never set by this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every activity subcomponent below. It is not final and has no initializer, so it must
   * be assigned before the first inject call, or viewModelFactoryProvider.get() throws
   * NullPointerException. get() runs once per injection, so whether two activities share one
   * factory object depends on how this provider is built.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each create call returns a fresh subcomponent. For example, opening this screen twice yields
   * two separate subcomponent objects, each used to inject its own activity.
   */
  private final class TraineeBandDataActivitySubcomponentFactory implements ActivityBindingModule_TraineeBandDataActivity$squirrel_release.TraineeBandDataActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeBandDataActivity$squirrel_release.TraineeBandDataActivitySubcomponent create(TraineeBandDataActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity, so null never
      // reaches the subcomponent constructor.
      Preconditions.checkNotNull(activity);
      return new TraineeBandDataActivitySubcomponentImpl(activity);
    }
  }

  /**
   * As a non-static inner class, each instance is bound to the DaggerAppComponent that created it,
   * and it reaches that component's provider and dispatcher through the implicit outer reference.
   */
  private final class TraineeBandDataActivitySubcomponentImpl implements ActivityBindingModule_TraineeBandDataActivity$squirrel_release.TraineeBandDataActivitySubcomponent {
    /**
     * The activity is accepted but not stored. The object to fill arrives again through inject, so
     * the subcomponent holds no state of its own.
     */
    private TraineeBandDataActivitySubcomponentImpl(TraineeBandDataActivity activity) {
    }

    @Override
    public void inject(TraineeBandDataActivity activity) {
      injectTraineeBandDataActivity(activity);
    }

    /**
     * Performs two field writes and hands back the same instance it was given. inject ignores the
     * return value.
     */
    private TraineeBandDataActivity injectTraineeBandDataActivity(TraineeBandDataActivity instance) {
      // Calls get() on the shared provider on every injection: two injections mean two get()
      // calls, not one cached result.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Passes the app-level dispatching injector rather than one built for this activity, unlike
      // CoachMainActivitySubcomponentImpl, which declares its own
      // dispatchingAndroidInjectorProvider.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The same create-then-inject pairing as the band data screen, for TraineeDietLogListActivity. A
   * null activity is rejected before any subcomponent exists.
   */
  private final class TraineeDietLogListActivitySubcomponentFactory implements ActivityBindingModule_TraineeDietLogListActivity$squirrel_release.TraineeDietLogListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeDietLogListActivity$squirrel_release.TraineeDietLogListActivitySubcomponent create(TraineeDietLogListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TraineeDietLogListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless, like its siblings. Both injected values come from the enclosing component.
   */
  private final class TraineeDietLogListActivitySubcomponentImpl implements ActivityBindingModule_TraineeDietLogListActivity$squirrel_release.TraineeDietLogListActivitySubcomponent {
    private TraineeDietLogListActivitySubcomponentImpl(TraineeDietLogListActivity activity) {
    }

    @Override
    public void inject(TraineeDietLogListActivity activity) {
      injectTraineeDietLogListActivity(activity);
    }

    private TraineeDietLogListActivity injectTraineeDietLogListActivity(TraineeDietLogListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Follows the shared pattern: checkNotNull, then a new subcomponent per create call.
   */
  private final class TraineeDietPlanListActivitySubcomponentFactory implements ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release.TraineeDietPlanListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release.TraineeDietPlanListActivitySubcomponent create(TraineeDietPlanListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TraineeDietPlanListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Its inject fills the view-model factory first and the dispatcher second, as every other
   * stateless subcomponent here does.
   */
  private final class TraineeDietPlanListActivitySubcomponentImpl implements ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release.TraineeDietPlanListActivitySubcomponent {
    private TraineeDietPlanListActivitySubcomponentImpl(TraineeDietPlanListActivity activity) {
    }

    @Override
    public void inject(TraineeDietPlanListActivity activity) {
      injectTraineeDietPlanListActivity(activity);
    }

    private TraineeDietPlanListActivity injectTraineeDietPlanListActivity(TraineeDietPlanListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for TraineeTrainingPlanListActivity. It rejects null and builds one subcomponent per
   * call.
   */
  private final class TraineeTrainingPlanListActivitySubcomponentFactory implements ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release.TraineeTrainingPlanListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release.TraineeTrainingPlanListActivitySubcomponent create(TraineeTrainingPlanListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TraineeTrainingPlanListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps no reference to the activity. Everything it writes is read from DaggerAppComponent at
   * inject time.
   */
  private final class TraineeTrainingPlanListActivitySubcomponentImpl implements ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release.TraineeTrainingPlanListActivitySubcomponent {
    private TraineeTrainingPlanListActivitySubcomponentImpl(TraineeTrainingPlanListActivity activity) {
    }

    @Override
    public void inject(TraineeTrainingPlanListActivity activity) {
      injectTraineeTrainingPlanListActivity(activity);
    }

    private TraineeTrainingPlanListActivity injectTraineeTrainingPlanListActivity(TraineeTrainingPlanListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for TraineeTrainingLogListActivity, with the same null check and one subcomponent per
   * call.
   */
  private final class TraineeTrainingLogListActivitySubcomponentFactory implements ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release.TraineeTrainingLogListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release.TraineeTrainingLogListActivitySubcomponent create(TraineeTrainingLogListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TraineeTrainingLogListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injection reads viewModelFactoryProvider when inject is called, so this requires that the
   * outer field is already assigned.
   */
  private final class TraineeTrainingLogListActivitySubcomponentImpl implements ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release.TraineeTrainingLogListActivitySubcomponent {
    private TraineeTrainingLogListActivitySubcomponentImpl(TraineeTrainingLogListActivity activity) {
    }

    @Override
    public void inject(TraineeTrainingLogListActivity activity) {
      injectTraineeTrainingLogListActivity(activity);
    }

    private TraineeTrainingLogListActivity injectTraineeTrainingLogListActivity(TraineeTrainingLogListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for EditProfileActivity. A null activity fails in checkNotNull before the constructor
   * runs.
   */
  private final class EditProfileActivitySubcomponentFactory implements ActivityBindingModule_EditProfileActivity$squirrel_release.EditProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_EditProfileActivity$squirrel_release.EditProfileActivitySubcomponent create(EditProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Writes only the two base-class fields. No profile-specific dependency is injected by this
   * component.
   */
  private final class EditProfileActivitySubcomponentImpl implements ActivityBindingModule_EditProfileActivity$squirrel_release.EditProfileActivitySubcomponent {
    private EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for TraineeDetailActivity, following the same create-then-inject order.
   */
  private final class TraineeDetailActivitySubcomponentFactory implements ActivityBindingModule_TraineeDetailActivity$squirrel_release.TraineeDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeDetailActivity$squirrel_release.TraineeDetailActivitySubcomponent create(TraineeDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TraineeDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the others, it depends on the outer component's state, not on anything stored per
   * instance.
   */
  private final class TraineeDetailActivitySubcomponentImpl implements ActivityBindingModule_TraineeDetailActivity$squirrel_release.TraineeDetailActivitySubcomponent {
    private TraineeDetailActivitySubcomponentImpl(TraineeDetailActivity activity) {
    }

    @Override
    public void inject(TraineeDetailActivity activity) {
      injectTraineeDetailActivity(activity);
    }

    private TraineeDetailActivity injectTraineeDetailActivity(TraineeDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for TraineeListActivity. Each create call returns a new, stateless subcomponent.
   */
  private final class TraineeListActivitySubcomponentFactory implements ActivityBindingModule_TraineeListActivity$squirrel_release.TraineeListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeListActivity$squirrel_release.TraineeListActivitySubcomponent create(TraineeListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TraineeListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * It receives the component-level dispatcher, so any injection the activity dispatches goes
   * through the app-wide map, not a per-activity one.
   */
  private final class TraineeListActivitySubcomponentImpl implements ActivityBindingModule_TraineeListActivity$squirrel_release.TraineeListActivitySubcomponent {
    private TraineeListActivitySubcomponentImpl(TraineeListActivity activity) {
    }

    @Override
    public void inject(TraineeListActivity activity) {
      injectTraineeListActivity(activity);
    }

    private TraineeListActivity injectTraineeListActivity(TraineeListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for CoachAlbumActivity, with the same null check before construction.
   */
  private final class CoachAlbumActivitySubcomponentFactory implements ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent create(CoachAlbumActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CoachAlbumActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The last of the stateless activity subcomponents. Its inject is identical in effect to the
   * others.
   */
  private final class CoachAlbumActivitySubcomponentImpl implements ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent {
    private CoachAlbumActivitySubcomponentImpl(CoachAlbumActivity activity) {
    }

    @Override
    public void inject(CoachAlbumActivity activity) {
      injectCoachAlbumActivity(activity);
    }

    private CoachAlbumActivity injectCoachAlbumActivity(CoachAlbumActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Unlike the other activity subcomponents, this one carries state for the level below
   * CoachMainActivity: providers for WorkFragment and MeFragment and for their subcomponent
   * factories. None of its fields has an initializer, so each stays null until initialize assigns
   * it.
   */
  private final class CoachMainActivitySubcomponentImpl implements ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent {
    /**
     * A dispatcher local to this subcomponent, separate from the component-level one the other
     * activities receive.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Supplies the factory that creates a WorkFragment subcomponent. Wrapping it in a Provider
     * defers obtaining the factory until get() is called.
     */
    private Provider<CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent.Factory> workFragmentSubcomponentFactoryProvider;

    /**
     * Supplies the factory that creates a MeFragment subcomponent, in the same deferred form as
     * the WorkFragment one.
     */
    private Provider<CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory> meFragmentSubcomponentFactoryProvider;

    /**
     * Supplies WorkFragment instances themselves, as distinct from the factory for their
     * subcomponent.
     */
    private Provider<WorkFragment> workFragmentProvider;

    /**
     * Supplies MeFragment instances, kept apart from the MeFragment subcomponent factory provider.
     */
    private Provider<MeFragment> meFragmentProvider;

    /**
     * Keyed by Class, the form DispatchingAndroidInjector uses to find the AndroidInjector.Factory
     * for an object by its runtime class. An object whose class has no entry cannot be injected
     * through that dispatcher.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private CoachMainActivitySubcomponentImpl(CoachMainActivity activity) {
      // Runs initialize inside the constructor so that every provider field is assigned before the
      // subcomponent can be used. Reading any field before this call would yield null.
      initialize(activity);
    }
  }
}
