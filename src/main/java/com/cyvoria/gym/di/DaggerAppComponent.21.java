/*
 * Builds the objects that fill in the injected fields of each screen. For every activity there is
 * a factory that checks the instance is not null and returns a subcomponent, whose inject method
 * writes the shared view model factory and a dispatching android injector into that activity. The
 * coach main screen's subcomponent goes one level further: it makes new WorkFragment and
 * MeFragment instances for the activity and has its own fragment factories, which inject those
 * fragments through the activity subcomponent's injector. The one piece of state shared by every
 * screen is viewModelFactoryProvider, and it is read again on each injection.
 */
package com.cyvoria.gym.di;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;
import com.my.carey.cm.base.DaggerFragment_MembersInjector;
import com.my.carey.cm.di.ViewModelFactory;
import com.cyvoria.gym.coach.main.CoachMainActivity;
import com.cyvoria.gym.coach.main.CoachMainActivity_MembersInjector;
import com.cyvoria.gym.coach.main.MeFragment;
import com.cyvoria.gym.coach.main.WorkFragment;
import com.cyvoria.gym.di.module.ActivityBindingModule_AboutActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_BeRewardRecordActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_CoachMainActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ConfirmOrderActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_FriendDynamicActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_GymDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_GymMemberListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_NoticeListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_OrderDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_OrderListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_RechargeActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_SendRecordActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_WalletActivity$squirrel_release;
import com.cyvoria.gym.di.module.CoachMainModule_MeFragment$squirrel_release;
import com.cyvoria.gym.di.module.CoachMainModule_WorkFragment$squirrel_release;
import com.cyvoria.gym.ui.about.AboutActivity;
import com.cyvoria.gym.ui.account.RechargeActivity;
import com.cyvoria.gym.ui.account.RewardRecordActivity;
import com.cyvoria.gym.ui.account.WalletActivity;
import com.cyvoria.gym.ui.dynamic.friend.FriendDynamicActivity;
import com.cyvoria.gym.ui.friend.BeRewardRecordActivity;
import com.cyvoria.gym.ui.gym.GymDetailActivity;
import com.cyvoria.gym.ui.gym.member.GymMemberListActivity;
import com.cyvoria.gym.ui.mall.order.confirm.ConfirmOrderActivity;
import com.cyvoria.gym.ui.mall.order.detail.OrderDetailActivity;
import com.cyvoria.gym.ui.mall.order.list.OrderListActivity;
import com.cyvoria.gym.ui.notice.NoticeListActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger application component. Its activity and fragment subcomponents inject members into
 * each screen using the shared view model factory and the dispatching android injector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity subcomponent in this component. Each inject call asks it for a value,
   * so whether screens share one ViewModelFactory depends on how this provider is bound, not on
   * the subcomponents.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Created once per CoachMainActivity instance by CoachMainActivitySubcomponentFactory. Its inner
   * fragment factories and fragment subcomponents are non-static, so they reach this
   * subcomponent's injector through the enclosing instance.
   */
  private final class CoachMainActivitySubcomponentImpl
      implements ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent {
    /**
     * Filled in by the constructor. Every get() returns a fresh WorkFragment, so two inject calls
     * on the same activity would give it two different fragments.
     */
    private Provider<WorkFragment> workFragmentProvider;

    /**
     * Same behaviour as workFragmentProvider, for MeFragment: no instance is cached between calls.
     */
    private Provider<MeFragment> meFragmentProvider;

    /**
     * The activity argument is not stored. The subcomponent keeps only the two fragment providers,
     * so it can be reused to inject any CoachMainActivity.
     */
    private CoachMainActivitySubcomponentImpl(CoachMainActivity activity) {
      // Each injection hands the activity a new fragment instance.
      this.workFragmentProvider = new javax.inject.Provider<WorkFragment>() {
            @Override
            public WorkFragment get() {
              // Uses the no-argument constructor, so the fragment gets no arguments or injected
              // fields here. Its own fields are filled later by WorkFragmentSubcomponentImpl, when
              // the fragment is injected.
              return new WorkFragment();
            }
          };
      this.meFragmentProvider = new javax.inject.Provider<MeFragment>() {
            @Override
            public MeFragment get() {
              // As with WorkFragment, this is a bare instance. Injection of its fields happens
              // later through CMM_MF$__MeFragmentSubcomponentImpl.
              return new MeFragment();
            }
          };
    }

    @Override
    public void inject(CoachMainActivity activity) {
      // Injection returns its instance, but the result is dropped here because inject is void.
      injectCoachMainActivity(activity);
    }

    /**
     * Sets the two inherited BaseDaggerActivity fields first, then the two CoachMainActivity
     * fragment fields. Each call pulls new values from the providers, so repeat injection replaces
     * all four references.
     */
    private CoachMainActivity injectCoachMainActivity(CoachMainActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // getDispatchingAndroidInjectorOfObject here is the one on this activity subcomponent, which
      // the fragment subcomponents below also call. The activity and its fragments therefore share
      // one source of fragment injection.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Gives the activity the fragment object it will show. Because that object is only
      // constructed at this point, its own fields stay unset until something injects it through
      // WorkFragmentSubcomponentFactory.
      CoachMainActivity_MembersInjector.injectInjectWorkFragment(instance, workFragmentProvider.get());
      // Mirrors the line above for MeFragment. A new instance is created on every injection.
      CoachMainActivity_MembersInjector.injectInjectMeFragment(instance, meFragmentProvider.get());
      return instance;
    }

    /**
     * Declared inside the activity subcomponent, so every WorkFragmentSubcomponent it creates is
     * bound to this CoachMainActivitySubcomponentImpl.
     */
    private final class WorkFragmentSubcomponentFactory implements CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent.Factory {//工厂
      @Override
      public CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent create(WorkFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new WorkFragmentSubcomponentImpl(instance);//这是WorkFragmentSubcomponentImpl和subcompent的实现类,由其注入并最终调用实例的injectWorkFragment方法
      }
    }

    /**
     * Same contract as WorkFragmentSubcomponentFactory, for MeFragment: it rejects null and
     * returns a new subcomponent on each call.
     */
    private final class CMM_MF$__MeFragmentSubcomponentFactory implements CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory {
      @Override
      public CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent create(MeFragment instance) {
        // Fails fast on a null MeFragment, so the subcomponent below is never built with null.
        Preconditions.checkNotNull(instance);
        return new CMM_MF$__MeFragmentSubcomponentImpl(instance);
      }
    }

    private final class WorkFragmentSubcomponentImpl implements CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent {//在subcompent实现
      /**
       * The fragment passed in is ignored. The fragment that gets injected is the one handed to
       * inject.
       */
      private WorkFragmentSubcomponentImpl(WorkFragment fragment) {
      }

      @Override//subcompent实现中放注入..
      public void inject(WorkFragment fragment) {
        // The injected instance returned by the helper is discarded, because the interface method
        // is void.
        injectWorkFragment(fragment);
      }

      /**
       * Sets only the inherited DaggerFragment androidInjector field. WorkFragment receives no
       * ViewModelFactory from this path.
       */
      private WorkFragment injectWorkFragment(WorkFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CoachMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class CMM_MF$__MeFragmentSubcomponentImpl implements CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent {
      /**
       * As in WorkFragmentSubcomponentImpl, the constructor argument is unused and nothing is
       * stored.
       */
      private CMM_MF$__MeFragmentSubcomponentImpl(MeFragment fragment) {

      }

      @Override
      public void inject(MeFragment fragment) {
        injectMeFragment(fragment);
      }

      /**
       * Like injectWorkFragment, this sets only the androidInjector field on the fragment. Nothing
       * else on MeFragment is written.
       */
      private MeFragment injectMeFragment(MeFragment instance) {
        // Uses the enclosing activity subcomponent's injector, so any fragment that MeFragment
        // itself injects is resolved through the coach main activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CoachMainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  /**
   * Entry point for CoachMainActivity. Each create call builds a new subcomponent, so nothing,
   * including the fragment providers, is shared between two activity instances.
   */
  private final class CoachMainActivitySubcomponentFactory implements ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent create(CoachMainActivity instance) {
      // A null activity throws NullPointerException here, and no fragment providers are built.
      Preconditions.checkNotNull(instance);
      // The activity is passed in but not kept by the subcomponent. The caller then runs inject on
      // the returned object.
      return new CoachMainActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds no state. Injection uses only viewModelFactoryProvider and this component's dispatching
   * injector, the same pattern repeated by every plain activity subcomponent below.
   */
  private final class AboutActivitySubcomponentImpl implements ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivity activity) {

    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    /**
     * Writes two inherited BaseDaggerActivity fields and nothing specific to AboutActivity. If
     * AboutActivity gains its own injected fields, this method would have to write them as well.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      // A fresh get() on each injection. Whether an activity recreated after a configuration
      // change receives the same factory depends on how the provider is bound.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Rejects a null AboutActivity and returns a new stateless subcomponent on every call.
   */
  private final class AboutActivitySubcomponentFactory implements ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent create(AboutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AboutActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same two-field injection as AboutActivitySubcomponentImpl. The constructor argument is not
   * kept.
   */
  private final class NoticeListActivitySubcomponentImpl implements ActivityBindingModule_NoticeListActivity$squirrel_release.NoticeListActivitySubcomponent {
    private NoticeListActivitySubcomponentImpl(NoticeListActivity activity) {

    }

    @Override
    public void inject(NoticeListActivity activity) {
      injectNoticeListActivity(activity);
    }

    /**
     * The ViewModelFactory is set before the android injector. Both come from sources shared by
     * all activities, so NoticeListActivity gets no screen-specific bindings here.
     */
    private NoticeListActivity injectNoticeListActivity(NoticeListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Validates the instance and returns a new subcomponent. Null input throws before construction.
   */
  private final class NoticeListActivitySubcomponentFactory implements ActivityBindingModule_NoticeListActivity$squirrel_release.NoticeListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_NoticeListActivity$squirrel_release.NoticeListActivitySubcomponent create(NoticeListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NoticeListActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless. Apart from the types it works on, it matches the other plain activity
   * subcomponents.
   */
  private final class FriendDynamicActivitySubcomponentImpl implements ActivityBindingModule_FriendDynamicActivity$squirrel_release.FriendDynamicActivitySubcomponent {
    private FriendDynamicActivitySubcomponentImpl(FriendDynamicActivity activity) {

    }

    @Override
    public void inject(FriendDynamicActivity activity) {
      injectFriendDynamicActivity(activity);
    }

    /**
     * Only the BaseDaggerActivity fields are set. Any fragments this activity hosts are injected
     * through the dispatching injector passed here.
     */
    private FriendDynamicActivity injectFriendDynamicActivity(FriendDynamicActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per call. A null FriendDynamicActivity causes a NullPointerException.
   */
  private final class FriendDynamicActivitySubcomponentFactory implements ActivityBindingModule_FriendDynamicActivity$squirrel_release.FriendDynamicActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_FriendDynamicActivity$squirrel_release.FriendDynamicActivitySubcomponent create(FriendDynamicActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FriendDynamicActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Injects BeRewardRecordActivity with the shared view model factory and the dispatching
   * injector. No other fields are written.
   */
  private final class BeRewardRecordActivitySubcomponentImpl implements ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent {
    private BeRewardRecordActivitySubcomponentImpl(BeRewardRecordActivity activity) {

    }

    @Override
    public void inject(BeRewardRecordActivity activity) {
      injectBeRewardRecordActivity(activity);
    }

    /**
     * Returns the same instance it received after setting its two fields.
     */
    private BeRewardRecordActivity injectBeRewardRecordActivity(BeRewardRecordActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The null check comes before construction, so a subcomponent is never made for a missing
   * activity.
   */
  private final class BeRewardRecordActivitySubcomponentFactory implements ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent create(BeRewardRecordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BeRewardRecordActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Serves RewardRecordActivity, but its interface types come from
   * ActivityBindingModule_SendRecordActivity$squirrel_release. Keep this pairing when changing
   * either that module or this activity.
   */
  private final class RewardRecordActivitySubcomponentImpl implements ActivityBindingModule_SendRecordActivity$squirrel_release.RewardRecordActivitySubcomponent {
    private RewardRecordActivitySubcomponentImpl(RewardRecordActivity activity) {

    }

    @Override
    public void inject(RewardRecordActivity activity) {
      injectRewardRecordActivity(activity);
    }

    /**
     * Two-field injection, the same as the other plain activities.
     */
    private RewardRecordActivity injectRewardRecordActivity(RewardRecordActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds the RewardRecordActivity subcomponent through the SendRecordActivity binding module's
   * Factory type, so renaming one side without the other breaks this match.
   */
  private final class RewardRecordActivitySubcomponentFactory implements ActivityBindingModule_SendRecordActivity$squirrel_release.RewardRecordActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SendRecordActivity$squirrel_release.RewardRecordActivitySubcomponent create(RewardRecordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RewardRecordActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless subcomponent for RechargeActivity. The activity argument is not stored.
   */
  private final class RechargeActivitySubcomponentImpl implements ActivityBindingModule_RechargeActivity$squirrel_release.RechargeActivitySubcomponent {
    private RechargeActivitySubcomponentImpl(RechargeActivity activity) {

    }

    @Override
    public void inject(RechargeActivity activity) {
      injectRechargeActivity(activity);
    }

    /**
     * Writes only the inherited fields, in the same order as the other activities.
     */
    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * A null RechargeActivity throws NullPointerException. Otherwise it returns a new subcomponent.
   */
  private final class RechargeActivitySubcomponentFactory implements ActivityBindingModule_RechargeActivity$squirrel_release.RechargeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_RechargeActivity$squirrel_release.RechargeActivitySubcomponent create(RechargeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RechargeActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless subcomponent for WalletActivity, with the same two-field injection.
   */
  private final class WalletActivitySubcomponentImpl implements ActivityBindingModule_WalletActivity$squirrel_release.WalletActivitySubcomponent {
    private WalletActivitySubcomponentImpl(WalletActivity activity) {

    }

    @Override
    public void inject(WalletActivity activity) {
      injectWalletActivity(activity);
    }

    /**
     * Returns the instance unchanged apart from the two BaseDaggerActivity fields.
     */
    private WalletActivity injectWalletActivity(WalletActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * A new subcomponent is created for each activity, and null input is rejected first.
   */
  private final class WalletActivitySubcomponentFactory implements ActivityBindingModule_WalletActivity$squirrel_release.WalletActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_WalletActivity$squirrel_release.WalletActivitySubcomponent create(WalletActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WalletActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same two-field injection pattern, for GymMemberListActivity.
   */
  private final class GymMemberListActivitySubcomponentImpl implements ActivityBindingModule_GymMemberListActivity$squirrel_release.GymMemberListActivitySubcomponent {
    private GymMemberListActivitySubcomponentImpl(GymMemberListActivity activity) {

    }

    @Override
    public void inject(GymMemberListActivity activity) {
      injectGymMemberListActivity(activity);
    }

    /**
     * Sets the ViewModelFactory and the dispatching injector, and nothing else.
     */
    private GymMemberListActivity injectGymMemberListActivity(GymMemberListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Checks for null, then builds the subcomponent.
   */
  private final class GymMemberListActivitySubcomponentFactory implements ActivityBindingModule_GymMemberListActivity$squirrel_release.GymMemberListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_GymMemberListActivity$squirrel_release.GymMemberListActivitySubcomponent create(GymMemberListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GymMemberListActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless subcomponent for GymDetailActivity. The constructor argument is ignored.
   */
  private final class GymDetailActivitySubcomponentImpl implements ActivityBindingModule_GymDetailActivity$squirrel_release.GymDetailActivitySubcomponent {
    private GymDetailActivitySubcomponentImpl(GymDetailActivity activity) {

    }

    @Override
    public void inject(GymDetailActivity activity) {
      injectGymDetailActivity(activity);
    }

    /**
     * Sets only the inherited fields. The returned value is dropped by inject.
     */
    private GymDetailActivity injectGymDetailActivity(GymDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Returns a new subcomponent per call and throws on a null activity.
   */
  private final class GymDetailActivitySubcomponentFactory implements ActivityBindingModule_GymDetailActivity$squirrel_release.GymDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_GymDetailActivity$squirrel_release.GymDetailActivitySubcomponent create(GymDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GymDetailActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same pattern, for OrderDetailActivity.
   */
  private final class OrderDetailActivitySubcomponentImpl implements ActivityBindingModule_OrderDetailActivity$squirrel_release.OrderDetailActivitySubcomponent {
    private OrderDetailActivitySubcomponentImpl(OrderDetailActivity activity) {

    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    /**
     * Writes the shared ViewModelFactory and then the android injector.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Validates the instance and then builds the subcomponent.
   */
  private final class OrderDetailActivitySubcomponentFactory implements ActivityBindingModule_OrderDetailActivity$squirrel_release.OrderDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_OrderDetailActivity$squirrel_release.OrderDetailActivitySubcomponent create(OrderDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OrderDetailActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same pattern, for OrderListActivity.
   */
  private final class OrderListActivitySubcomponentImpl implements ActivityBindingModule_OrderListActivity$squirrel_release.OrderListActivitySubcomponent {
    private OrderListActivitySubcomponentImpl(OrderListActivity activity) {

    }

    @Override
    public void inject(OrderListActivity activity) {
      injectOrderListActivity(activity);
    }

    /**
     * Writes only the two BaseDaggerActivity fields.
     */
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Null input throws. Each call otherwise returns a new subcomponent.
   */
  private final class OrderListActivitySubcomponentFactory implements ActivityBindingModule_OrderListActivity$squirrel_release.OrderListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_OrderListActivity$squirrel_release.OrderListActivitySubcomponent create(OrderListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OrderListActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Declares the ConfirmOrderActivitySubcomponent interface, but the class body shown contains
   * only a constructor and no inject method.
   */
  private final class ConfirmOrderActivitySubcomponentImpl implements ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent {
    /**
     * The activity argument is not stored, matching the other activity subcomponents.
     */
    private ConfirmOrderActivitySubcomponentImpl(ConfirmOrderActivity activity) {

    }


  }
}
