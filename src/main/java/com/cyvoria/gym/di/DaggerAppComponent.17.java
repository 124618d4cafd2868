/*
 * Connects each listed activity to its dependencies. For every activity type, a factory takes a
 * non-null activity and builds a subcomponent, and that subcomponent's inject method fills the
 * activity's fields. Every inject writes two base-class fields: a view model factory read from the
 * enclosing component's shared viewModelFactoryProvider, and a dispatching Android injector. The
 * address picker also receives a LocationSearchFragment that its subcomponent creates at most
 * once. All subcomponents are inner classes, so they read the enclosing component's provider at
 * injection time, and that field must be assigned before any inject call.
 */
package com.cyvoria.gym.di;

import androidx.lifecycle.ViewModelProvider;
import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;
import com.my.carey.cm.di.ViewModelFactory;
import com.cyvoria.gym.di.module.ActivityBindingModule_BodyDataChartActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DistCenterActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DistProductDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DistProductListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DistRecordListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_LogisticsActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_MyProfitActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_PickerAddressActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_PickerCoachActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ProductListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutShopsActivity$squirrel_release;
import com.cyvoria.gym.di.module.LocationSearchModule_LocationSearchFragment$squirrel_release;
import com.cyvoria.gym.ui.account.profit.MyProfitActivity;
import com.cyvoria.gym.ui.device.chart.kcal.CalorieIntakeChartActivity;
import com.cyvoria.gym.ui.dist.center.DistCenterActivity;
import com.cyvoria.gym.ui.dist.product.DistProductDetailActivity;
import com.cyvoria.gym.ui.dist.product.DistProductListActivity;
import com.cyvoria.gym.ui.dist.record.DistRecordListActivity;
import com.cyvoria.gym.ui.healthy.meal.shop.nearby.NearByShopActivity;
import com.cyvoria.gym.ui.location.LocationSearchFragment;
import com.cyvoria.gym.ui.location.LocationSearchFragment_Factory;
import com.cyvoria.gym.ui.location.PickerAddressActivity;
import com.cyvoria.gym.ui.location.PickerAddressActivity_MembersInjector;
import com.cyvoria.gym.ui.mall.order.logistics.LogisticsActivity;
import com.cyvoria.gym.ui.mall.product.list.ProductListActivity;
import com.cyvoria.gym.ui.member.body.data.chart.BodyDataChartActivity;
import com.cyvoria.gym.ui.training.picker.PickerCoachActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component. The factory and subcomponent pairs below are inner classes so that every
 * injection can reach the shared viewModelFactoryProvider field through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read on every injection by every subcomponent, so it must be non-null before any inject runs
   * or get() throws NullPointerException. Whether activities share one factory object depends on
   * how this provider was built.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Entry point for the address picker: it accepts the activity and returns a fresh subcomponent,
   * so each call yields its own fragment provider.
   */
  private final class PickerAddressActivitySubcomponentFactory
      implements ActivityBindingModule_PickerAddressActivity$squirrel_release.PickerAddressActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PickerAddressActivity$squirrel_release.PickerAddressActivitySubcomponent create(
        PickerAddressActivity instance) {
      // Rejects a null activity with NullPointerException before anything is built.
      Preconditions.checkNotNull(instance);
      return new PickerAddressActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The only subcomponent here with state of its own: a provider for the nested fragment
   * subcomponent factory and a once-only fragment provider, both set in initialize.
   */
  private final class PickerAddressActivitySubcomponentImpl
      implements ActivityBindingModule_PickerAddressActivity$squirrel_release.PickerAddressActivitySubcomponent {
    /**
     * Not read anywhere in this class, but initialize sets it alongside the fragment provider.
     */
    private Provider<LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory> locationSearchFragmentSubcomponentFactoryProvider;

    /**
     * Wrapped in DoubleCheck, so repeated injections through this subcomponent hand out the same
     * LocationSearchFragment.
     */
    private Provider<LocationSearchFragment> locationSearchFragmentProvider;

    /**
     * The activity is passed on to initialize, which does not keep it, so the subcomponent holds
     * no reference to the activity.
     */
    private PickerAddressActivitySubcomponentImpl(PickerAddressActivity instance) {
      initialize(instance);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call from the class-keyed injector map and
     * an empty string-keyed map. Each activity therefore gets its own dispatcher object rather
     * than a shared one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Must run before inject, because injectPickerAddressActivity calls get() on
     * locationSearchFragmentProvider, and without it that call would throw NullPointerException.
     */
    private void initialize(PickerAddressActivity instance) {
      // The anonymous provider does no caching: each get() returns a new nested factory bound to
      // this subcomponent instance.
      this.locationSearchFragmentSubcomponentFactoryProvider = new Provider<LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory>() {
            @Override
            public LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory get() {
              return new LocationSearchFragmentSubcomponentFactory();
            }
          };
      // DoubleCheck.provider memoizes the first LocationSearchFragment_Factory result. For
      // example, two inject calls on the same subcomponent give both activities one fragment
      // instance, while a second subcomponent creates a different one.
      this.locationSearchFragmentProvider = DoubleCheck.provider(LocationSearchFragment_Factory.create());
    }

    @Override
    public void inject(PickerAddressActivity instance) {
      // The returned activity is discarded; the helper returns it only so it can be chained.
      injectPickerAddressActivity(instance);
    }

    /**
     * Writes the two base-class fields first and then the activity's own fragment field, all on
     * the instance passed in.
     */
    private PickerAddressActivity injectPickerAddressActivity(PickerAddressActivity instance) {
      // The cast adapts the provided object to the parameter type the base injector expects. If
      // the object were not a ViewModelProvider.Factory, this would throw ClassCastException at
      // injection time.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // Calls this subcomponent's own dispatcher builder, not the one used by the other
      // activities.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Because the provider is memoized, this is the same fragment object every time this
      // subcomponent injects.
      PickerAddressActivity_MembersInjector.injectLocationSearchFragment(instance, locationSearchFragmentProvider.get());
      return instance;
    }

    /**
     * Declared inside the picker's subcomponent, so fragment subcomponents can only be created
     * through a picker subcomponent instance.
     */
    private final class LocationSearchFragmentSubcomponentFactory
        implements LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory {
      @Override
      public LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent create(
          LocationSearchFragment instance) {
        // Same null guard as the activity factories: a null fragment fails here rather than later.
        Preconditions.checkNotNull(instance);
        return new LocationSearchFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds nothing and keeps no reference to the fragment it was created for.
     */
    private final class LocationSearchFragmentSubcomponentImpl
        implements LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent {
      /**
       * The argument is accepted to satisfy the factory contract but is not stored.
       */
      private LocationSearchFragmentSubcomponentImpl(LocationSearchFragment instance) {
      }

      /**
       * Leaves the fragment unchanged. Any fields the fragment has are set elsewhere, such as by
       * the memoized provider above.
       */
      @Override
      public void inject(LocationSearchFragment instance) {
      }
    }
  }

  /**
   * Serves NearByShopActivity, although the factory interface it implements is nested in the
   * TakeoutShopsActivity binding module.
   */
  private final class NearByShopActivitySubcomponentFactory
      implements ActivityBindingModule_TakeoutShopsActivity$squirrel_release.NearByShopActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TakeoutShopsActivity$squirrel_release.NearByShopActivitySubcomponent create(
        NearByShopActivity instance) {
      // Throws NullPointerException on a null activity, so inject never sees null from this path.
      Preconditions.checkNotNull(instance);
      return new NearByShopActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless. Every dependency is fetched when inject runs, not when the subcomponent is created.
   */
  private final class NearByShopActivitySubcomponentImpl
      implements ActivityBindingModule_TakeoutShopsActivity$squirrel_release.NearByShopActivitySubcomponent {
    /**
     * The activity parameter is ignored; only the later inject call touches the activity.
     */
    private NearByShopActivitySubcomponentImpl(NearByShopActivity instance) {
    }

    @Override
    public void inject(NearByShopActivity instance) {
      injectNearByShopActivity(instance);
    }

    /**
     * Injects only the two base-class fields, so this activity gets nothing screen-specific here.
     */
    private NearByShopActivity injectNearByShopActivity(NearByShopActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // This unqualified call resolves to the enclosing component's dispatcher method, because the
      // picker subcomponent's method is a private member of a sibling class and is not in scope.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Same pattern as the other plain screens: a null-checked factory paired with a stateless
   * subcomponent.
   */
  private final class MyProfitActivitySubcomponentFactory
      implements ActivityBindingModule_MyProfitActivity$squirrel_release.MyProfitActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MyProfitActivity$squirrel_release.MyProfitActivitySubcomponent create(
        MyProfitActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyProfitActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Fetches both base dependencies anew on each inject call.
   */
  private final class MyProfitActivitySubcomponentImpl
      implements ActivityBindingModule_MyProfitActivity$squirrel_release.MyProfitActivitySubcomponent {
    private MyProfitActivitySubcomponentImpl(MyProfitActivity instance) {
    }

    @Override
    public void inject(MyProfitActivity instance) {
      injectMyProfitActivity(instance);
    }

    /**
     * A second inject on the same activity overwrites both fields with freshly fetched values.
     */
    private MyProfitActivity injectMyProfitActivity(MyProfitActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the calorie chart screen; it holds no state, so creating many subcomponents costs
   * one small object each.
   */
  private final class CalorieIntakeChartActivitySubcomponentFactory
      implements ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent create(
        CalorieIntakeChartActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CalorieIntakeChartActivitySubcomponentImpl(instance);
    }
  }

  private final class CalorieIntakeChartActivitySubcomponentImpl
      implements ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent {
    private CalorieIntakeChartActivitySubcomponentImpl(CalorieIntakeChartActivity instance) {
    }

    @Override
    public void inject(CalorieIntakeChartActivity instance) {
      injectCalorieIntakeChartActivity(instance);
    }

    /**
     * Assigns the view model factory before the Android injector, the same order used in every
     * other injector here.
     */
    private CalorieIntakeChartActivity injectCalorieIntakeChartActivity(CalorieIntakeChartActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Null-checked factory for the record list screen.
   */
  private final class DistRecordListActivitySubcomponentFactory
      implements ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent create(
        DistRecordListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DistRecordListActivitySubcomponentImpl(instance);
    }
  }

  private final class DistRecordListActivitySubcomponentImpl
      implements ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent {
    private DistRecordListActivitySubcomponentImpl(DistRecordListActivity instance) {
    }

    @Override
    public void inject(DistRecordListActivity instance) {
      injectDistRecordListActivity(instance);
    }

    /**
     * Only the base-class fields are written; nothing on the activity class itself.
     */
    private DistRecordListActivity injectDistRecordListActivity(DistRecordListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the product detail screen, built like the other base-only screens.
   */
  private final class DistProductDetailActivitySubcomponentFactory
      implements ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent create(
        DistProductDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DistProductDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class DistProductDetailActivitySubcomponentImpl
      implements ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent {
    private DistProductDetailActivitySubcomponentImpl(DistProductDetailActivity instance) {
    }

    @Override
    public void inject(DistProductDetailActivity instance) {
      injectDistProductDetailActivity(instance);
    }

    /**
     * The view model factory comes from viewModelFactoryProvider on each call, so this screen gets
     * whatever object that provider returns at that moment.
     */
    private DistProductDetailActivity injectDistProductDetailActivity(DistProductDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the product list in the dist package, separate from the mall product list further
   * down.
   */
  private final class DistProductListActivitySubcomponentFactory
      implements ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent create(
        DistProductListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DistProductListActivitySubcomponentImpl(instance);
    }
  }

  private final class DistProductListActivitySubcomponentImpl
      implements ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent {
    private DistProductListActivitySubcomponentImpl(DistProductListActivity instance) {
    }

    @Override
    public void inject(DistProductListActivity instance) {
      injectDistProductListActivity(instance);
    }

    /**
     * Same two writes as the other base-only screens.
     */
    private DistProductListActivity injectDistProductListActivity(DistProductListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Null-checked factory for the center screen.
   */
  private final class DistCenterActivitySubcomponentFactory
      implements ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent create(
        DistCenterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DistCenterActivitySubcomponentImpl(instance);
    }
  }

  private final class DistCenterActivitySubcomponentImpl
      implements ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent {
    private DistCenterActivitySubcomponentImpl(DistCenterActivity instance) {
    }

    @Override
    public void inject(DistCenterActivity instance) {
      injectDistCenterActivity(instance);
    }

    /**
     * The returned instance is the argument itself; no copy is made.
     */
    private DistCenterActivity injectDistCenterActivity(DistCenterActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the logistics screen; each call yields an independent, stateless subcomponent.
   */
  private final class LogisticsActivitySubcomponentFactory
      implements ActivityBindingModule_LogisticsActivity$squirrel_release.LogisticsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LogisticsActivity$squirrel_release.LogisticsActivitySubcomponent create(
        LogisticsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LogisticsActivitySubcomponentImpl(instance);
    }
  }

  private final class LogisticsActivitySubcomponentImpl
      implements ActivityBindingModule_LogisticsActivity$squirrel_release.LogisticsActivitySubcomponent {
    private LogisticsActivitySubcomponentImpl(LogisticsActivity instance) {
    }

    @Override
    public void inject(LogisticsActivity instance) {
      injectLogisticsActivity(instance);
    }

    /**
     * Both values come from the enclosing component, so this subcomponent adds no bindings of its
     * own.
     */
    private LogisticsActivity injectLogisticsActivity(LogisticsActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Mall product list factory, distinct from the DistProductListActivity pair above.
   */
  private final class ProductListActivitySubcomponentFactory
      implements ActivityBindingModule_ProductListActivity$squirrel_release.ProductListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProductListActivity$squirrel_release.ProductListActivitySubcomponent create(
        ProductListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProductListActivitySubcomponentImpl(instance);
    }
  }

  private final class ProductListActivitySubcomponentImpl
      implements ActivityBindingModule_ProductListActivity$squirrel_release.ProductListActivitySubcomponent {
    private ProductListActivitySubcomponentImpl(ProductListActivity instance) {
    }

    @Override
    public void inject(ProductListActivity instance) {
      injectProductListActivity(instance);
    }

    /**
     * Same two base-class writes; nothing on the activity class itself.
     */
    private ProductListActivity injectProductListActivity(ProductListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the body data chart screen, following the same null-check-then-construct pattern.
   */
  private final class BodyDataChartActivitySubcomponentFactory
      implements ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent create(
        BodyDataChartActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BodyDataChartActivitySubcomponentImpl(instance);
    }
  }

  private final class BodyDataChartActivitySubcomponentImpl
      implements ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent {
    private BodyDataChartActivitySubcomponentImpl(BodyDataChartActivity instance) {
    }

    @Override
    public void inject(BodyDataChartActivity instance) {
      injectBodyDataChartActivity(instance);
    }

    /**
     * The view model factory goes in first and the Android injector second, matching the order
     * used in the other injectors here.
     */
    private BodyDataChartActivity injectBodyDataChartActivity(BodyDataChartActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the coach picker; unlike the address picker, its subcomponent holds no fragment
   * provider.
   */
  private final class PickerCoachActivitySubcomponentFactory
      implements ActivityBindingModule_PickerCoachActivity$squirrel_release.PickerCoachActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PickerCoachActivity$squirrel_release.PickerCoachActivitySubcomponent create(
        PickerCoachActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PickerCoachActivitySubcomponentImpl(instance);
    }
  }

  private final class PickerCoachActivitySubcomponentImpl
      implements ActivityBindingModule_PickerCoachActivity$squirrel_release.PickerCoachActivitySubcomponent {
    private PickerCoachActivitySubcomponentImpl(PickerCoachActivity instance) {
    }

    @Override
    public void inject(PickerCoachActivity instance) {
      injectPickerCoachActivity(instance);
    }

    /**
     * Writes only the two base-class fields, so this picker gets no fragment from injection.
     */
    private PickerCoachActivity injectPickerCoachActivity(PickerCoachActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
