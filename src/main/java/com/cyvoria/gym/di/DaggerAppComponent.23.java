/*
 * Wires the app's screens into Dagger's Android injection: the component holds one view-model
 * factory provider, and each activity gets a nested factory that turns that activity into a
 * subcomponent whose inject call fills in its fields. The path is factory.create(activity), then
 * subcomponent.inject(activity), which sets the view-model factory and a dispatching Android
 * injector through BaseDaggerActivity_MembersInjector. Every simple activity subcomponent reads
 * the enclosing component's viewModelFactoryProvider and getDispatchingAndroidInjectorOfObject, so
 * both must be ready before any inject runs. The main activity's subcomponent instead keeps its
 * own providers for its four fragments and its own dispatching injector.
 */
package com.cyvoria.gym.di;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;
import com.my.carey.cm.di.ViewModelFactory;
import com.cyvoria.gym.coach.trainee.training.add.AddDietPlanActivity;
import com.cyvoria.gym.coach.trainee.training.add.AddTrainingPlanActivity;
import com.cyvoria.gym.di.module.ActivityBindingModule_AddDietActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_AddDietPlanActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_AddTrainingActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_AddTrainingPlanActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_GymDynamicActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_MainActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_PickerActionActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_PickerFoodActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ProductDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_DynamicFragment$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_HomeFragment$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_MallFragment$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_MeFragment$squirrel_release;
import com.cyvoria.gym.ui.dynamic.gym.GymDynamicActivity;
import com.cyvoria.gym.ui.main.DynamicFragment;
import com.cyvoria.gym.ui.main.HomeFragment;
import com.cyvoria.gym.ui.main.MainActivity;
import com.cyvoria.gym.ui.main.MallFragment;
import com.cyvoria.gym.ui.mall.product.detail.ProductDetailActivity;
import com.cyvoria.gym.ui.training.add.AddDietActivity;
import com.cyvoria.gym.ui.training.add.AddTrainingActivity;
import com.cyvoria.gym.ui.training.picker.PickerActionActivity;
import com.cyvoria.gym.ui.training.picker.PickerFoodActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * All subcomponents are private inner classes, so they read this instance's fields and methods
 * directly instead of taking them as constructor arguments.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity subcomponent below, and get() is called on it again for each inject.
   * Whether screens share one ViewModelFactory therefore depends on this provider's own binding.
   * The field is not final, so it must be assigned before the first inject, or that call throws
   * NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Dagger's Android support calls this to get an injector for GymDynamicActivity. create binds
   * one activity instance to a new subcomponent.
   */
  private final class GymDynamicActivitySubcomponentFactory
      implements ActivityBindingModule_GymDynamicActivity$squirrel_release.GymDynamicActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_GymDynamicActivity$squirrel_release.GymDynamicActivitySubcomponent create(GymDynamicActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new GymDynamicActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor keeps nothing from the activity, so this subcomponent holds no state. Every
   * injected value comes from the enclosing DaggerAppComponent at inject time.
   */
  private final class GymDynamicActivitySubcomponentImpl
      implements ActivityBindingModule_GymDynamicActivity$squirrel_release.GymDynamicActivitySubcomponent {
    private GymDynamicActivitySubcomponentImpl(GymDynamicActivity activity) {

    }

    @Override
    public void inject(GymDynamicActivity activity) {
      // The public inject delegates to a private helper that returns the same instance, so the
      // field writes live in one place.
      injectGymDynamicActivity(activity);
    }

    /**
     * Writes the two members that BaseDaggerActivity_MembersInjector sets, changing the instance
     * in place and returning that same object.
     */
    private GymDynamicActivity injectGymDynamicActivity(GymDynamicActivity instance) {
      // The factory comes from the outer provider, so this activity receives whatever instance
      // that provider hands out on this particular call.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The dispatching injector comes from the outer component. Any injection this activity
      // dispatches therefore goes through application-level bindings, unlike MainActivity's
      // subcomponent, which keeps its own.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Follows the same create-then-inject pattern as GymDynamicActivity, here for
   * ProductDetailActivity, with the same null check.
   */
  private final class ProductDetailActivitySubcomponentFactory
      implements ActivityBindingModule_ProductDetailActivity$squirrel_release.ProductDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProductDetailActivity$squirrel_release.ProductDetailActivitySubcomponent create(ProductDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects view-model factory first, then the outer dispatching injector, both taken from the
   * enclosing component as for the other simple screens.
   */
  private final class ProductDetailActivitySubcomponentImpl
      implements ActivityBindingModule_ProductDetailActivity$squirrel_release.ProductDetailActivitySubcomponent {
    private ProductDetailActivitySubcomponentImpl(ProductDetailActivity activity) {

    }

    @Override
    public void inject(ProductDetailActivity activity) {
      injectProductDetailActivity(activity);
    }

    private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The factory for PickerFoodActivity rejects a null activity and otherwise returns a fresh
   * subcomponent on every call.
   */
  private final class PickerFoodActivitySubcomponentFactory
      implements ActivityBindingModule_PickerFoodActivity$squirrel_release.PickerFoodActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PickerFoodActivity$squirrel_release.PickerFoodActivitySubcomponent create(PickerFoodActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PickerFoodActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injection for PickerFoodActivity is a copy of the shared two-field pattern; changing what
   * BaseDaggerActivity needs means changing every one of these helpers.
   */
  private final class PickerFoodActivitySubcomponentImpl
      implements ActivityBindingModule_PickerFoodActivity$squirrel_release.PickerFoodActivitySubcomponent {
    private PickerFoodActivitySubcomponentImpl(PickerFoodActivity activity) {

    }

    @Override
    public void inject(PickerFoodActivity activity) {
      injectPickerFoodActivity(activity);
    }

    private PickerFoodActivity injectPickerFoodActivity(PickerFoodActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The PickerActionActivity factory behaves exactly like the PickerFoodActivity one beside it:
   * null check, then a new subcomponent.
   */
  private final class PickerActionActivitySubcomponentFactory
      implements ActivityBindingModule_PickerActionActivity$squirrel_release.PickerActionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PickerActionActivity$squirrel_release.PickerActionActivitySubcomponent create(PickerActionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PickerActionActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless, like the other simple subcomponents; each inject reads the outer provider again
   * rather than caching a factory here.
   */
  private final class PickerActionActivitySubcomponentImpl
      implements ActivityBindingModule_PickerActionActivity$squirrel_release.PickerActionActivitySubcomponent {
    private PickerActionActivitySubcomponentImpl(PickerActionActivity activity) {

    }

    @Override
    public void inject(PickerActionActivity activity) {
      injectPickerActionActivity(activity);
    }

    private PickerActionActivity injectPickerActionActivity(PickerActionActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The AddDietActivity factory checks for null and builds a new subcomponent per call.
   */
  private final class AddDietActivitySubcomponentFactory
      implements ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent create(AddDietActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddDietActivitySubcomponentImpl(activity);
    }
  }

  /**
   * AddDietActivity gets the same view-model factory provider and outer dispatching injector as
   * the other trainee screens.
   */
  private final class AddDietActivitySubcomponentImpl
      implements ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent {
    private AddDietActivitySubcomponentImpl(AddDietActivity activity) {

    }

    @Override
    public void inject(AddDietActivity activity) {
      injectAddDietActivity(activity);
    }

    private AddDietActivity injectAddDietActivity(AddDietActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * AddDietPlanActivity lives under the coach package, yet it is wired exactly like the other
   * screens and shares the same view-model factory provider.
   */
  private final class AddDietPlanActivitySubcomponentFactory
      implements ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent create(AddDietPlanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddDietPlanActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Uses the same two writes as every other simple subcomponent, so coach and trainee screens
   * cannot be given different factories from here.
   */
  private final class AddDietPlanActivitySubcomponentImpl
      implements ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent {
    private AddDietPlanActivitySubcomponentImpl(AddDietPlanActivity activity) {

    }

    @Override
    public void inject(AddDietPlanActivity activity) {
      injectAddDietPlanActivity(activity);
    }

    private AddDietPlanActivity injectAddDietPlanActivity(AddDietPlanActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The AddTrainingActivity factory applies the same null check and builds a new subcomponent per
   * call.
   */
  private final class AddTrainingActivitySubcomponentFactory
      implements ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent create(AddTrainingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddTrainingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injection for AddTrainingActivity reads both values from the enclosing component at inject
   * time.
   */
  private final class AddTrainingActivitySubcomponentImpl
      implements ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent {
    private AddTrainingActivitySubcomponentImpl(AddTrainingActivity activity) {

    }

    @Override
    public void inject(AddTrainingActivity activity) {
      injectAddTrainingActivity(activity);
    }

    private AddTrainingActivity injectAddTrainingActivity(AddTrainingActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The AddTrainingPlanActivity factory is the last of the simple activity factories, with
   * identical behaviour.
   */
  private final class AddTrainingPlanActivitySubcomponentFactory
      implements ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent create(AddTrainingPlanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddTrainingPlanActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Mirrors AddDietPlanActivitySubcomponentImpl for the training plan screen, with no per-screen
   * bindings.
   */
  private final class AddTrainingPlanActivitySubcomponentImpl
      implements ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent {
    private AddTrainingPlanActivitySubcomponentImpl(AddTrainingPlanActivity activity) {

    }

    @Override
    public void inject(AddTrainingPlanActivity activity) {
      injectAddTrainingPlanActivity(activity);
    }

    private AddTrainingPlanActivity injectAddTrainingPlanActivity(AddTrainingPlanActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Unlike the simpler activity subcomponents, this one keeps providers as fields, because
   * MainActivity hosts the home, dynamic, mall and me fragments. Those fragments need their own
   * subcomponent factories and an injector scoped to this activity.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$squirrel_release.MainActivitySubcomponent {
    /**
     * Each field wraps one fragment subcomponent factory. A Provider lets the factory be obtained
     * when requested instead of being held as a built object.
     */
    private Provider<MainModule_HomeFragment$squirrel_release.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_DynamicFragment$squirrel_release.DynamicFragmentSubcomponent.Factory> dynamicFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_MallFragment$squirrel_release.MallFragmentSubcomponent.Factory> mallFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory> meFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by class, with Provider values, so a dispatching injector can pick a factory by an
     * object's class without building every factory first.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * A dispatching injector local to this subcomponent, separate from the outer
     * getDispatchingAndroidInjectorOfObject used by the simpler activities.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * These providers yield fragment objects themselves, unlike the subcomponent factory providers
     * above.
     */
    private Provider<HomeFragment> homeFragmentProvider;

    private Provider<DynamicFragment> dynamicFragmentProvider;

    private Provider<MallFragment> mallFragmentProvider;

    /**
     * Written with its full package name because MeFragment is not imported, though it sits in the
     * same com.cyvoria.gym.ui.main package as the other three fragments.
     */
    private Provider<com.cyvoria.gym.ui.main.MeFragment> meFragmentProvider;

    /**
     * All provider fields start null and are only set through initialize, so nothing may read them
     * before this constructor returns.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);
    }
  }
}
