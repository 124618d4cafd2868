/*
 * Injects dependencies into a takeout shop activity and its fragments through nested subcomponent
 * objects, and holds a subcomponent for a picker address activity. A factory checks that the
 * activity is not null and builds a subcomponent. That subcomponent's inject call fills the
 * activity with the outer component's shared view model factory, an Android injector, and order
 * and detail fragment instances from its own providers. The fragment subcomponents are inner
 * classes, so they can reach the enclosing activity subcomponent. The picker address subcomponent
 * sets itself up at construction from the activity it is given.
 */
package com.cyvoria.gym.di;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;
import com.my.carey.cm.di.ViewModelFactory;
import com.cyvoria.gym.di.module.ActivityBindingModule_PickerAddressActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutShopActivity$squirrel_release;
import com.cyvoria.gym.di.module.LocationSearchModule_LocationSearchFragment$squirrel_release;
import com.cyvoria.gym.di.module.TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release;
import com.cyvoria.gym.di.module.TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopActivity;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopActivity_MembersInjector;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopDetailFragment;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopOrderFragment;
import com.cyvoria.gym.ui.location.LocationSearchFragment;
import com.cyvoria.gym.ui.location.PickerAddressActivity;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Subcomponent implementations and factories for the takeout shop activity and the
 * picker address activity, along with the injection logic they use.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity subcomponent and read through DaggerAppComponent.this, so each
   * activity injection calls get() at the moment it runs.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class TakeoutShopActivitySubcomponentFactory implements ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent create(
        TakeoutShopActivity activity) {
      // A null activity makes this throw before any subcomponent is built, so every subcomponent
      // made here starts from a non-null activity.
      Preconditions.checkNotNull(activity);
      return new TakeoutShopActivitySubcomponentImpl(activity);
    }
  }

  private final class TakeoutShopActivitySubcomponentImpl implements ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent {
    /**
     * Supplies the order fragment that injectTakeoutShopActivity stores on the activity; get() is
     * called once per injection.
     */
    private Provider<TakeoutShopOrderFragment> takeoutShopOrderFragmentProvider;

    private Provider<TakeoutShopDetailFragment> takeoutShopDetailFragmentProvider;

    /**
     * The activity argument is not stored; the instance to fill arrives later through inject.
     */
    private TakeoutShopActivitySubcomponentImpl(TakeoutShopActivity takeoutShopActivityArg0) {
    }

    @Override
    public void inject(TakeoutShopActivity takeoutShopActivity) {
      injectTakeoutShopActivity(takeoutShopActivity);
    }

    /**
     * Base-class members are filled first (view model factory, then Android injector), followed by
     * the two fragment fields. Each value comes from a provider's get() at this moment, so two
     * injections of different activities each receive whatever their providers yield at that time.
     */
    private TakeoutShopActivity injectTakeoutShopActivity(TakeoutShopActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      TakeoutShopActivity_MembersInjector.injectTakeoutShopOrderFragment(
          instance, takeoutShopOrderFragmentProvider.get());
      TakeoutShopActivity_MembersInjector.injectTakeoutShopDetailFragment(
          instance, takeoutShopDetailFragmentProvider.get());
      return instance;
    }

    /**
     * Inner and non-static, so the subcomponents it creates can reach state on the enclosing
     * activity subcomponent. A null fragment is rejected before construction.
     */
    private final class TakeoutShopOrderFragmentSubcomponentFactory implements TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release.TakeoutShopOrderFragmentSubcomponent.Factory {
      @Override
      public TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release.TakeoutShopOrderFragmentSubcomponent create(
          TakeoutShopOrderFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TakeoutShopOrderFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TakeoutShopOrderFragmentSubcomponentImpl implements TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release.TakeoutShopOrderFragmentSubcomponent {
      /**
       * The fragment argument is not kept, the same as in the activity subcomponent.
       */
      private TakeoutShopOrderFragmentSubcomponentImpl(TakeoutShopOrderFragment takeoutShopOrderFragmentArg0) {
      }

      /**
       * The body is empty, so injecting an order fragment through this subcomponent sets no fields
       * at all.
       */
      @Override
      public void inject(TakeoutShopOrderFragment takeoutShopOrderFragment) {
      }
    }

    private final class TakeoutShopDetailFragmentSubcomponentFactory implements TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release.TakeoutShopDetailFragmentSubcomponent.Factory {
      @Override
      public TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release.TakeoutShopDetailFragmentSubcomponent create(
          TakeoutShopDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TakeoutShopDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TakeoutShopDetailFragmentSubcomponentImpl implements TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release.TakeoutShopDetailFragmentSubcomponent {
      private TakeoutShopDetailFragmentSubcomponentImpl(TakeoutShopDetailFragment takeoutShopDetailFragmentArg0) {
      }

      @Override
      public void inject(TakeoutShopDetailFragment takeoutShopDetailFragment) {
        injectTakeoutShopDetailFragment(takeoutShopDetailFragment);
      }

      /**
       * The injector comes from the enclosing TakeoutShopActivitySubcomponentImpl.this, so
       * requests that the detail fragment later sends through it are resolved by the activity
       * subcomponent that built this fragment subcomponent.
       */
      private TakeoutShopDetailFragment injectTakeoutShopDetailFragment(TakeoutShopDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, TakeoutShopActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  private final class PickerAddressActivitySubcomponentImpl implements ActivityBindingModule_PickerAddressActivity$squirrel_release.PickerAddressActivitySubcomponent {
    /**
     * Holds a provider of factories for location search fragment subcomponents, so each fragment
     * can receive its own subcomponent.
     */
    private Provider<LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory> locationSearchFragmentSubcomponentFactoryProvider;

    private Provider<LocationSearchFragment> locationSearchFragmentProvider;

    private PickerAddressActivitySubcomponentImpl(PickerAddressActivity pickerAddressActivityArg0) {

      // Set-up runs during construction and is passed the picker address activity, unlike the
      // takeout shop subcomponent, which ignores its argument.
      initialize(pickerAddressActivityArg0);
    }
  }
}
