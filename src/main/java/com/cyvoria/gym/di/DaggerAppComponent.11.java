/*
 * Wires dependency injection for several activities and one fragment. The outer component holds
 * the view-model factory provider. Each activity type gets a factory that takes a non-null
 * instance and builds a subcomponent, whose inject method then fills that activity's fields.
 * Subcomponents are non-static inner classes, so they read the outer viewModelFactoryProvider
 * directly, and the location subcomponent nests its own fragment factory and subcomponent the same
 * way. Control always runs factory create, then subcomponent construction, then inject. A
 * subcomponent's providers are assigned in its constructor, so they exist before inject runs.
 */
package com.cyvoria.gym.di;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;
import com.my.carey.cm.di.ViewModelFactory;
import com.cyvoria.gym.di.module.ActivityBindingModule_LocationActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutShopActivity$squirrel_release;
import com.cyvoria.gym.di.module.LocationSearchModule_LocationSearchFragment$squirrel_release;
import com.cyvoria.gym.di.module.TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release;
import com.cyvoria.gym.di.module.TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release;
import com.cyvoria.gym.ui.healthy.meal.order.confirm.TakeoutConfirmOrderActivity;
import com.cyvoria.gym.ui.healthy.meal.order.detai.TakeoutOrderDetailActivity;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopActivity;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopDetailFragment;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopOrderFragment;
import com.cyvoria.gym.ui.location.LocationActivity;
import com.cyvoria.gym.ui.location.LocationActivity_MembersInjector;
import com.cyvoria.gym.ui.location.LocationSearchFragment;
import com.cyvoria.gym.ui.location.LocationSearchFragment_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * AppComponent implementation whose nested classes all share this instance's providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity subcomponent; each inject call asks it for a ViewModelFactory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Produces a new order-detail subcomponent for each activity instance passed to create.
   */
  private final class TakeoutOrderDetailActivitySubcomponentFactory implements ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release.TakeoutOrderDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release.TakeoutOrderDetailActivitySubcomponent create(TakeoutOrderDetailActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new TakeoutOrderDetailActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds no state of its own; everything it injects comes from the enclosing component.
   */
  private final class TakeoutOrderDetailActivitySubcomponentImpl implements ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release.TakeoutOrderDetailActivitySubcomponent {
    /**
     * The activity is accepted but not stored, so one subcomponent could inject any instance
     * passed to inject.
     */
    private TakeoutOrderDetailActivitySubcomponentImpl(TakeoutOrderDetailActivity activity) {
    }

    @Override
    public void inject(TakeoutOrderDetailActivity activity) {
      injectTakeoutOrderDetailActivity(activity);
    }

    /**
     * Sets the two base-class fields, the view-model factory first and then the Android injector,
     * and returns the same instance it received.
     */
    private TakeoutOrderDetailActivity injectTakeoutOrderDetailActivity(TakeoutOrderDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Resolves to the enclosing component's dispatcher, since this subcomponent declares no
      // method of that name.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Same shape as the order-detail factory: a null check, then a fresh subcomponent on every call.
   */
  private final class TakeoutConfirmOrderActivitySubcomponentFactory implements ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release.TakeoutConfirmOrderActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release.TakeoutConfirmOrderActivitySubcomponent create(TakeoutConfirmOrderActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TakeoutConfirmOrderActivitySubcomponentImpl(instance);
    }
  }

  private final class TakeoutConfirmOrderActivitySubcomponentImpl implements ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release.TakeoutConfirmOrderActivitySubcomponent {
    private TakeoutConfirmOrderActivitySubcomponentImpl(TakeoutConfirmOrderActivity activity) {
    }

    @Override
    public void inject(TakeoutConfirmOrderActivity activity) {
      injectTakeoutConfirmOrderActivity(activity);
    }

    /**
     * Sets the same fields as the order-detail activity; only the activity type differs.
     */
    private TakeoutConfirmOrderActivity injectTakeoutConfirmOrderActivity(TakeoutConfirmOrderActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Keeps providers for its two fragments' subcomponent factories, the fragments themselves, a
   * class-keyed map of injector factories and a dispatching injector built on that map; the
   * constructor fills them through initialize.
   */
  private final class TakeoutShopActivitySubcomponentImpl implements ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent {
    private Provider<TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release.TakeoutShopDetailFragmentSubcomponent.Factory> takeoutShopDetailFragmentSubcomponentFactoryProvider;

    private Provider<TakeoutShopDetailFragment> takeoutShopDetailFragmentProvider;

    private Provider<TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release.TakeoutShopOrderFragmentSubcomponent.Factory> takeoutShopOrderFragmentSubcomponentFactoryProvider;

    private Provider<TakeoutShopOrderFragment> takeoutShopOrderFragmentProvider;

    /**
     * Keys are classes, and each value is a provider of the injector factory for that class.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private TakeoutShopActivitySubcomponentImpl(TakeoutShopActivity activity) {
      initialize(activity);
    }
  }

  private final class LocationActivitySubcomponentFactory implements ActivityBindingModule_LocationActivity$squirrel_release.LocationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LocationActivity$squirrel_release.LocationActivitySubcomponent create(LocationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LocationActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The only subcomponent here that injects a field beyond the base-class ones and nests a child
   * factory for LocationSearchFragment.
   */
  private final class LocationActivitySubcomponentImpl implements ActivityBindingModule_LocationActivity$squirrel_release.LocationActivitySubcomponent {
    private Provider<LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory> locationSearchFragmentSubcomponentFactoryProvider;

    private Provider<LocationSearchFragment> locationSearchFragmentProvider;

    /**
     * Providers are assigned here so they are non-null by the time inject runs.
     */
    private LocationActivitySubcomponentImpl(LocationActivity activity) {
      initialize(activity);
    }

    /**
     * Builds a new dispatcher on every call from the class-keyed factory map plus an empty
     * string-keyed map, so nothing is cached between injections.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final LocationActivity activity) {
      // Returns a new fragment subcomponent factory on each get; as an inner class, that factory
      // can reach this subcomponent's state.
      this.locationSearchFragmentSubcomponentFactoryProvider = new Provider<LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory>() {
        @Override
        public LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory get() {
          return new LocationSearchFragmentSubcomponentFactory();
        }
      };
      // DoubleCheck caches the first fragment it creates, so every inject on this subcomponent
      // receives that same LocationSearchFragment.
      this.locationSearchFragmentProvider = DoubleCheck.provider(LocationSearchFragment_Factory.create());
    }

    @Override
    public void inject(LocationActivity activity) {
      injectLocationActivity(activity);
    }

    private LocationActivity injectLocationActivity(LocationActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Java name lookup finds this class's own getDispatchingAndroidInjectorOfObject before the
      // outer one, so the activity gets a dispatcher built from this subcomponent's map.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Relies on initialize having run; for example, injecting the same activity twice hands it
      // one fragment both times because of the DoubleCheck wrapper.
      LocationActivity_MembersInjector.injectLocationSearchFragment(instance, locationSearchFragmentProvider.get());
      return instance;
    }

    /**
     * Null-checks the fragment and builds a fresh subcomponent for it on every create.
     */
    private final class LocationSearchFragmentSubcomponentFactory implements LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory {
      @Override
      public LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent create(LocationSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LocationSearchFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Its constructor does not store the fragment it is given.
     */
    private final class LocationSearchFragmentSubcomponentImpl implements LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent {
      private LocationSearchFragmentSubcomponentImpl(LocationSearchFragment fragment) {
      }

      @Override
      public void inject(LocationSearchFragment fragment) {
      }
    }
  }
}
