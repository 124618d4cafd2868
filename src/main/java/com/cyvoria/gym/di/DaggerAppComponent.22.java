/*
 * Connects a fixed set of activities to the app's dependency graph, each through its own small
 * factory and subcomponent pair. An activity is passed to a factory's create method, which rejects
 * null and returns a subcomponent. Calling inject on that subcomponent writes two members into the
 * activity through BaseDaggerActivity_MembersInjector. The first is a view model factory taken
 * from the shared viewModelFactoryProvider. The second is the object returned by the outer
 * getDispatchingAndroidInjectorOfObject. All subcomponents read the same outer field, so every
 * activity draws its view model factory from one provider.
 */
package com.cyvoria.gym.di;
import androidx.lifecycle.ViewModelProvider;
import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;
import com.my.carey.cm.di.ViewModelFactory;
import com.cyvoria.gym.di.module.ActivityBindingModule_AddressManageActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_BodyDataActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_CoachDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_CoachListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ConfirmOrderActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ConnManageActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DeviceHomeActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DeviceManageActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_EditAddressActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_FriendDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_MemberDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ScanDeviceActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ShoppingCartActivity$squirrel_release;
import com.cyvoria.gym.ui.device.connect.ConnManageActivity;
import com.cyvoria.gym.ui.device.home.DeviceHomeActivity;
import com.cyvoria.gym.ui.device.manage.DeviceManageActivity;
import com.cyvoria.gym.ui.device.scan.ScanDeviceActivity;
import com.cyvoria.gym.ui.dynamic.publish.PublishDynamicActivity;
import com.cyvoria.gym.ui.friend.FriendDetailActivity;
import com.cyvoria.gym.ui.gym.coach.detail.CoachDetailActivity;
import com.cyvoria.gym.ui.gym.coach.list.CoachListActivity;
import com.cyvoria.gym.ui.mall.address.edit.EditAddressActivity;
import com.cyvoria.gym.ui.mall.address.manage.AddressManageActivity;
import com.cyvoria.gym.ui.mall.cart.ShoppingCartActivity;
import com.cyvoria.gym.ui.mall.order.confirm.ConfirmOrderActivity;
import com.cyvoria.gym.ui.member.EditMemberActivity;
import com.cyvoria.gym.ui.member.body.data.BodyDataActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent, whose methods are declared elsewhere. Each nested subcomponent is an
 * inner, non-static class, so it reaches this instance's provider field and injector method
 * without keeping references of its own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the view model factory to every activity injected below. It is read through get()
   * once per injection, so whether activities share one factory instance depends on how this
   * provider was built. It must be set before any inject call, or that call fails with a
   * NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Creates subcomponents for ConfirmOrderActivity. Every factory below has the same two steps: a
   * null check, then a new subcomponent.
   */
  private final class ConfirmOrderActivitySubcomponentFactory implements ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent create(ConfirmOrderActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on a null activity, so the failure
      // appears at create time rather than later at inject time.
      Preconditions.checkNotNull(activity);
      // The activity is only passed to the constructor; the subcomponent does not store it, and
      // the activity to fill is given again to inject.
      return new ConfirmOrderActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for AddressManageActivity; a null activity throws before any
   * subcomponent is built.
   */
  private final class AddressManageActivitySubcomponentFactory implements ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent create(AddressManageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddressManageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for EditAddressActivity, following the same check-then-construct order
   * as the other factories.
   */
  private final class EditAddressActivitySubcomponentFactory implements ActivityBindingModule_EditAddressActivity$squirrel_release.EditAddressActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_EditAddressActivity$squirrel_release.EditAddressActivitySubcomponent create(EditAddressActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditAddressActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for ShoppingCartActivity; each call returns a new instance, and none is
   * cached.
   */
  private final class ShoppingCartActivitySubcomponentFactory implements ActivityBindingModule_ShoppingCartActivity$squirrel_release.ShoppingCartActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ShoppingCartActivity$squirrel_release.ShoppingCartActivitySubcomponent create(ShoppingCartActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShoppingCartActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for CoachDetailActivity.
   */
  private final class CoachDetailActivitySubcomponentFactory implements ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent create(CoachDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CoachDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for CoachListActivity.
   */
  private final class CoachListActivitySubcomponentFactory implements ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent create(CoachListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CoachListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for BodyDataActivity.
   */
  private final class BodyDataActivitySubcomponentFactory implements ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent create(BodyDataActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BodyDataActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The subcomponent interface for EditMemberActivity is nested in
   * ActivityBindingModule_MemberDetailActivity$squirrel_release, so changes to its bindings belong
   * in that module, not one named after EditMemberActivity.
   */
  private final class EditMemberActivitySubcomponentFactory implements ActivityBindingModule_MemberDetailActivity$squirrel_release.EditMemberActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MemberDetailActivity$squirrel_release.EditMemberActivitySubcomponent create(EditMemberActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditMemberActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for DeviceManageActivity.
   */
  private final class DeviceManageActivitySubcomponentFactory implements ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent create(DeviceManageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceManageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for ScanDeviceActivity.
   */
  private final class ScanDeviceActivitySubcomponentFactory implements ActivityBindingModule_ScanDeviceActivity$squirrel_release.ScanDeviceActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ScanDeviceActivity$squirrel_release.ScanDeviceActivitySubcomponent create(ScanDeviceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScanDeviceActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for ConnManageActivity.
   */
  private final class ConnManageActivitySubcomponentFactory implements ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent create(ConnManageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConnManageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for DeviceHomeActivity.
   */
  private final class DeviceHomeActivitySubcomponentFactory implements ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent create(DeviceHomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceHomeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The subcomponent interface for PublishDynamicActivity is nested in
   * ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release, so that module is where
   * its bindings are declared.
   */
  private final class PublishDynamicActivitySubcomponentFactory implements ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release.PublishDynamicActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release.PublishDynamicActivitySubcomponent create(PublishDynamicActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PublishDynamicActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for FriendDetailActivity; this is the last factory.
   */
  private final class FriendDetailActivitySubcomponentFactory implements ActivityBindingModule_FriendDetailActivity$squirrel_release.FriendDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_FriendDetailActivity$squirrel_release.FriendDetailActivitySubcomponent create(FriendDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FriendDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Fills a ConfirmOrderActivity's members. Every subcomponent below has this same shape: an empty
   * constructor, an inject method, and a private helper that sets the two members.
   */
  private final class ConfirmOrderActivitySubcomponentImpl implements ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent {
    /**
     * The constructor ignores its argument and keeps no fields, so the subcomponent depends only
     * on the outer component's state.
     */
    private ConfirmOrderActivitySubcomponentImpl(ConfirmOrderActivity activity) {
    }

    @Override
    public void inject(ConfirmOrderActivity activity) {
      // Delegates to the helper and drops the instance it returns; the activity is changed in
      // place.
      injectConfirmOrderActivity(activity);
    }

    /**
     * Sets the view model factory first and the Android injector second, then returns the same
     * object it was given.
     */
    private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
      // The provider's value is cast to ViewModelProvider.Factory because the injector method
      // takes that type. A ViewModelFactory that did not implement it would fail here with a
      // ClassCastException.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // The outer component supplies a fresh call result for each injection. The activity can then
      // use it to inject objects it creates later.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills an AddressManageActivity with the same two members, in the same order.
   */
  private final class AddressManageActivitySubcomponentImpl implements ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent {
    private AddressManageActivitySubcomponentImpl(AddressManageActivity activity) {
    }

    @Override
    public void inject(AddressManageActivity activity) {
      // The returned instance is not used; inject returns nothing.
      injectAddressManageActivity(activity);
    }

    private AddressManageActivity injectAddressManageActivity(AddressManageActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills an EditAddressActivity; its constructor likewise keeps nothing from the activity.
   */
  private final class EditAddressActivitySubcomponentImpl implements ActivityBindingModule_EditAddressActivity$squirrel_release.EditAddressActivitySubcomponent {
    private EditAddressActivitySubcomponentImpl(EditAddressActivity activity) {
    }

    @Override
    public void inject(EditAddressActivity activity) {
      injectEditAddressActivity(activity);
    }

    private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
      // Here too, a new get() from the shared provider is made on each injection.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

  }

  /**
   * Fills a ShoppingCartActivity with the view model factory and the Android injector.
   */
  private final class ShoppingCartActivitySubcomponentImpl implements ActivityBindingModule_ShoppingCartActivity$squirrel_release.ShoppingCartActivitySubcomponent {
    private ShoppingCartActivitySubcomponentImpl(ShoppingCartActivity activity) {
    }

    @Override
    public void inject(ShoppingCartActivity activity) {
      injectShoppingCartActivity(activity);
    }

    private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a CoachDetailActivity; inject can be called more than once, and each call overwrites
   * both members.
   */
  private final class CoachDetailActivitySubcomponentImpl implements ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent {
    private CoachDetailActivitySubcomponentImpl(CoachDetailActivity activity) {
    }

    @Override
    public void inject(CoachDetailActivity activity) {
      injectCoachDetailActivity(activity);
    }

    private CoachDetailActivity injectCoachDetailActivity(CoachDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a CoachListActivity.
   */
  private final class CoachListActivitySubcomponentImpl implements ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent {
    private CoachListActivitySubcomponentImpl(CoachListActivity activity) {
    }

    @Override
    public void inject(CoachListActivity activity) {
      injectCoachListActivity(activity);
    }

    private CoachListActivity injectCoachListActivity(CoachListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a BodyDataActivity.
   */
  private final class BodyDataActivitySubcomponentImpl implements ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent {
    private BodyDataActivitySubcomponentImpl(BodyDataActivity activity) {
    }

    @Override
    public void inject(BodyDataActivity activity) {
      injectBodyDataActivity(activity);
    }

    private BodyDataActivity injectBodyDataActivity(BodyDataActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills an EditMemberActivity, even though its interface sits under the MemberDetailActivity
   * module name.
   */
  private final class EditMemberActivitySubcomponentImpl implements ActivityBindingModule_MemberDetailActivity$squirrel_release.EditMemberActivitySubcomponent {
    private EditMemberActivitySubcomponentImpl(EditMemberActivity activity) {
    }

    @Override
    public void inject(EditMemberActivity activity) {
      injectEditMemberActivity(activity);
    }

    private EditMemberActivity injectEditMemberActivity(EditMemberActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a DeviceManageActivity.
   */
  private final class DeviceManageActivitySubcomponentImpl implements ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent {
    private DeviceManageActivitySubcomponentImpl(DeviceManageActivity activity) {
    }

    @Override
    public void inject(DeviceManageActivity activity) {
      injectDeviceManageActivity(activity);
    }

    private DeviceManageActivity injectDeviceManageActivity(DeviceManageActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a ScanDeviceActivity.
   */
  private final class ScanDeviceActivitySubcomponentImpl implements ActivityBindingModule_ScanDeviceActivity$squirrel_release.ScanDeviceActivitySubcomponent {
    private ScanDeviceActivitySubcomponentImpl(ScanDeviceActivity activity) {
    }

    @Override
    public void inject(ScanDeviceActivity activity) {
      injectScanDeviceActivity(activity);
    }

    private ScanDeviceActivity injectScanDeviceActivity(ScanDeviceActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a ConnManageActivity.
   */
  private final class ConnManageActivitySubcomponentImpl implements ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent {
    private ConnManageActivitySubcomponentImpl(ConnManageActivity activity) {
    }

    @Override
    public void inject(ConnManageActivity activity) {
      injectConnManageActivity(activity);
    }

    private ConnManageActivity injectConnManageActivity(ConnManageActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a DeviceHomeActivity.
   */
  private final class DeviceHomeActivitySubcomponentImpl implements ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent {
    private DeviceHomeActivitySubcomponentImpl(DeviceHomeActivity activity) {
    }

    @Override
    public void inject(DeviceHomeActivity activity) {
      injectDeviceHomeActivity(activity);
    }

    private DeviceHomeActivity injectDeviceHomeActivity(DeviceHomeActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a PublishDynamicActivity, whose interface is declared under the
   * PublishFitnessCircleActivity module name.
   */
  private final class PublishDynamicActivitySubcomponentImpl implements ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release.PublishDynamicActivitySubcomponent {
    private PublishDynamicActivitySubcomponentImpl(PublishDynamicActivity activity) {
    }

    @Override
    public void inject(PublishDynamicActivity activity) {
      injectPublishDynamicActivity(activity);
    }

    private PublishDynamicActivity injectPublishDynamicActivity(PublishDynamicActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a FriendDetailActivity. Adding another activity means writing a new factory and
   * subcomponent pair in this same shape and registering it wherever the factories are looked up.
   */
  private final class FriendDetailActivitySubcomponentImpl implements ActivityBindingModule_FriendDetailActivity$squirrel_release.FriendDetailActivitySubcomponent {
    private FriendDetailActivitySubcomponentImpl(FriendDetailActivity activity) {
    }

    @Override
    public void inject(FriendDetailActivity activity) {
      injectFriendDetailActivity(activity);
    }

    /**
     * Same two assignments as every helper above. The members are set only through
     * BaseDaggerActivity_MembersInjector, so the activity must extend the type that injector
     * targets.
     */
    private FriendDetailActivity injectFriendDetailActivity(FriendDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
