/*
 * Sets up the dependency graph that injects the app's Android activities and fragments. The
 * component keeps one provider per activity, and each provider yields the factory that creates
 * that activity's subcomponent. CoachMainActivitySubcomponentImpl collects those outer providers,
 * plus its own two fragment providers, into a map keyed by class. It then builds a
 * DispatchingAndroidInjector over that map, which finds the right factory for any object by
 * looking up the object's runtime class. The outer providers are read at the moment the coach
 * subcomponent initializes, so they must already be assigned by then.
 */
package com.cyvoria.gym.di;
import com.cyvoria.gym.coach.album.CoachAlbumActivity;
import com.cyvoria.gym.coach.main.CoachMainActivity;
import com.cyvoria.gym.coach.main.MeFragment;
import com.cyvoria.gym.coach.main.MeFragment_Factory;
import com.cyvoria.gym.coach.main.WorkFragment;
import com.cyvoria.gym.coach.main.WorkFragment_Factory;
import com.cyvoria.gym.coach.profile.EditProfileActivity;
import com.cyvoria.gym.coach.template.DietTemplateActivity;
import com.cyvoria.gym.coach.template.DietTemplateDetailActivity;
import com.cyvoria.gym.coach.template.TrainingTemplateActivity;
import com.cyvoria.gym.coach.template.TrainingTemplateDetailActivity;
import com.cyvoria.gym.coach.trainee.band.TraineeBandDataActivity;
import com.cyvoria.gym.coach.trainee.detail.TraineeDetailActivity;
import com.cyvoria.gym.coach.trainee.list.TraineeListActivity;
import com.cyvoria.gym.coach.trainee.list.TraineePickerActivity;
import com.cyvoria.gym.coach.trainee.training.add.AddDietPlanActivity;
import com.cyvoria.gym.coach.trainee.training.add.AddTrainingPlanActivity;
import com.cyvoria.gym.coach.trainee.training.list.TraineeDietLogListActivity;
import com.cyvoria.gym.coach.trainee.training.list.TraineeDietPlanListActivity;
import com.cyvoria.gym.coach.trainee.training.list.TraineeTrainingLogListActivity;
import com.cyvoria.gym.coach.trainee.training.list.TraineeTrainingPlanListActivity;
import com.cyvoria.gym.di.module.ActivityBindingModule_AboutActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_AddDietActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_AddDietPlanActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_AddTrainingActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_AddTrainingPlanActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_AddressManageActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_BeRewardRecordActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_BodyDataActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_BodyDataChartActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_CoachAlbumActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_CoachDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_CoachListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_CoachMainActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ConfirmOrderActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ConnManageActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DeviceHomeActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DeviceManageActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DietPlanHistoryActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DietTemplateActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DietTemplateDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DistCenterActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DistProductDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DistProductListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DistRecordListActivity$squirrel_release;
import com.cyvoria.gym.di.module.CoachMainModule_MeFragment$squirrel_release;
import com.cyvoria.gym.di.module.CoachMainModule_WorkFragment$squirrel_release;
import com.cyvoria.gym.ui.about.AboutActivity;
import com.cyvoria.gym.ui.account.RechargeActivity;
import com.cyvoria.gym.ui.account.RewardRecordActivity;
import com.cyvoria.gym.ui.account.WalletActivity;
import com.cyvoria.gym.ui.account.profit.MyProfitActivity;
import com.cyvoria.gym.ui.account.profit.RewardProfitRecordActivity;
import com.cyvoria.gym.ui.auth.login.LoginActivity;
import com.cyvoria.gym.ui.auth.register.RegisterActivity;
import com.cyvoria.gym.ui.auth.reset.password.ResetPasswordActivity;
import com.cyvoria.gym.ui.device.chart.kcal.CalorieIntakeChartActivity;
import com.cyvoria.gym.ui.device.connect.ConnManageActivity;
import com.cyvoria.gym.ui.device.home.DeviceHomeActivity;
import com.cyvoria.gym.ui.device.manage.DeviceManageActivity;
import com.cyvoria.gym.ui.device.scan.ScanDeviceActivity;
import com.cyvoria.gym.ui.dist.center.DistCenterActivity;
import com.cyvoria.gym.ui.dist.product.DistProductDetailActivity;
import com.cyvoria.gym.ui.dist.product.DistProductListActivity;
import com.cyvoria.gym.ui.dist.record.DistRecordListActivity;
import com.cyvoria.gym.ui.dynamic.friend.FriendDynamicActivity;
import com.cyvoria.gym.ui.dynamic.gym.GymDynamicActivity;
import com.cyvoria.gym.ui.dynamic.publish.PublishDynamicActivity;
import com.cyvoria.gym.ui.evaluation.EvaluationActivity;
import com.cyvoria.gym.ui.friend.BeRewardRecordActivity;
import com.cyvoria.gym.ui.friend.FriendDetailActivity;
import com.cyvoria.gym.ui.gym.GymDetailActivity;
import com.cyvoria.gym.ui.gym.coach.detail.CoachDetailActivity;
import com.cyvoria.gym.ui.gym.coach.list.CoachListActivity;
import com.cyvoria.gym.ui.gym.member.GymMemberListActivity;
import com.cyvoria.gym.ui.healthy.meal.order.confirm.TakeoutConfirmOrderActivity;
import com.cyvoria.gym.ui.healthy.meal.order.detai.TakeoutOrderDetailActivity;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopActivity;
import com.cyvoria.gym.ui.healthy.meal.shop.nearby.NearByShopActivity;
import com.cyvoria.gym.ui.location.LocationActivity;
import com.cyvoria.gym.ui.location.PickerAddressActivity;
import com.cyvoria.gym.ui.main.MainActivity;
import com.cyvoria.gym.ui.mall.address.edit.EditAddressActivity;
import com.cyvoria.gym.ui.mall.address.manage.AddressManageActivity;
import com.cyvoria.gym.ui.mall.cart.ShoppingCartActivity;
import com.cyvoria.gym.ui.mall.order.confirm.ConfirmOrderActivity;
import com.cyvoria.gym.ui.mall.order.detail.OrderDetailActivity;
import com.cyvoria.gym.ui.mall.order.list.OrderListActivity;
import com.cyvoria.gym.ui.mall.order.logistics.LogisticsActivity;
import com.cyvoria.gym.ui.mall.product.detail.ProductDetailActivity;
import com.cyvoria.gym.ui.mall.product.list.ProductListActivity;
import com.cyvoria.gym.ui.member.EditMemberActivity;
import com.cyvoria.gym.ui.member.body.data.BodyDataActivity;
import com.cyvoria.gym.ui.member.body.data.chart.BodyDataChartActivity;
import com.cyvoria.gym.ui.notice.NoticeListActivity;
import com.cyvoria.gym.ui.splash.SplashActivity;
import com.cyvoria.gym.ui.training.TrainingCenterActivity;
import com.cyvoria.gym.ui.training.add.AddDietActivity;
import com.cyvoria.gym.ui.training.add.AddTrainingActivity;
import com.cyvoria.gym.ui.training.list.DietPlanHistoryActivity;
import com.cyvoria.gym.ui.training.list.TrainingPlanHistoryActivity;
import com.cyvoria.gym.ui.training.picker.PickerActionActivity;
import com.cyvoria.gym.ui.training.picker.PickerCoachActivity;
import com.cyvoria.gym.ui.training.picker.PickerFoodActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Implements AppComponent and owns the providers that every subcomponent shares. Inner classes
 * such as CoachMainActivitySubcomponentImpl read these fields through DaggerAppComponent.this and
 * do not receive their own copies. Each field ends up as the value of one class key in an injector
 * map, so an activity is injected by whatever factory its field returns.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider of the AddDietActivity subcomponent factory. The coach map stores it under
   * AddDietActivity.class, so injecting that activity goes through the factory this returns.
   */
  private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory> addDietActivitySubcomponentFactoryProvider;

  /**
   * Provider for AddDietPlanActivity's subcomponent factory. It is a separate key from
   * AddDietActivity, because lookups use the exact class and never fall back to a similar one.
   */
  private Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory> addDietPlanActivitySubcomponentFactoryProvider;

  /**
   * Provider of the AddTrainingActivity subcomponent factory. It is read once when a coach
   * subcomponent builds its map; assigning a new provider here afterwards does not change maps
   * that were already built.
   */
  private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory> addTrainingActivitySubcomponentFactoryProvider;

  /**
   * Provider for AddTrainingPlanActivity's subcomponent factory. The map's put receives the
   * provider object itself, not a factory, so no factory is created until an injection for that
   * class asks for one.
   */
  private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory> addTrainingPlanActivitySubcomponentFactoryProvider;

  /**
   * Provider for DeviceHomeActivity. The device screens DeviceHomeActivity, ConnManageActivity and
   * DeviceManageActivity each have their own field and map entry, so a lookup for one never
   * reaches another's factory.
   */
  private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory> deviceHomeActivitySubcomponentFactoryProvider;

  /**
   * Provider for ConnManageActivity's subcomponent factory. It is placed in the map next to
   * ScanDeviceActivity's entry, which is read from a different outer field.
   */
  private Provider<ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory> connManageActivitySubcomponentFactoryProvider;

  /**
   * Provider for DeviceManageActivity's subcomponent factory. Like its neighbours, it is cast to a
   * raw Provider when added to the map, because its declared Factory type differs from the map's
   * value type.
   */
  private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory> deviceManageActivitySubcomponentFactoryProvider;

  /**
   * Provider for BodyDataActivity. BodyDataChartActivity has its own separate provider below, so
   * the two body-data screens are injected by different factories.
   */
  private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory> bodyDataActivitySubcomponentFactoryProvider;

  /**
   * Provider of the CoachListActivity subcomponent factory, which the map stores under
   * CoachListActivity.class.
   */
  private Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory> coachListActivitySubcomponentFactoryProvider;

  /**
   * Provider of the CoachDetailActivity subcomponent factory. It has its own key, separate from
   * CoachListActivity, even though the two share a package.
   */
  private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory> coachDetailActivitySubcomponentFactoryProvider;

  /**
   * Provider for AddressManageActivity's subcomponent factory. EditAddressActivity is bound
   * through a different outer field.
   */
  private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory> addressManageActivitySubcomponentFactoryProvider;

  /**
   * Provider for ConfirmOrderActivity's subcomponent factory. The takeout screen
   * TakeoutConfirmOrderActivity has its own key and provider, so the two order-confirmation
   * screens never share a factory.
   */
  private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory> confirmOrderActivitySubcomponentFactoryProvider;

  /**
   * Provider for BeRewardRecordActivity's subcomponent factory, which is distinct from
   * RewardRecordActivity's entry in the map.
   */
  private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory> beRewardRecordActivitySubcomponentFactoryProvider;

  /**
   * Provider of the AboutActivity subcomponent factory, which is stored under AboutActivity.class.
   */
  private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  /**
   * Provider of the factory that creates CoachMainActivitySubcomponent instances. The coach
   * subcomponent's own map also lists this field under CoachMainActivity.class, so that injector
   * can reach the factory for the activity that hosts it.
   */
  private Provider<ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory> coachMainActivitySubcomponentFactoryProvider;

  /**
   * Provider for CoachAlbumActivity's subcomponent factory. It is one of the coach-side screens
   * the map registers, along with the trainee and template screens.
   */
  private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory> coachAlbumActivitySubcomponentFactoryProvider;

  /**
   * Provider for BodyDataChartActivity's subcomponent factory.
   */
  private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory> bodyDataChartActivitySubcomponentFactoryProvider;

  /**
   * Provider for DistCenterActivity. The four Dist screens (center, product list, product detail
   * and record list) each have their own field and key.
   */
  private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory> distCenterActivitySubcomponentFactoryProvider;

  /**
   * Provider for DistProductListActivity's subcomponent factory.
   */
  private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory> distProductListActivitySubcomponentFactoryProvider;

  /**
   * Provider for DistProductDetailActivity's subcomponent factory.
   */
  private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory> distProductDetailActivitySubcomponentFactoryProvider;

  /**
   * Provider for DistRecordListActivity's subcomponent factory.
   */
  private Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory> distRecordListActivitySubcomponentFactoryProvider;

  /**
   * Provider for CalorieIntakeChartActivity's subcomponent factory, which is stored under that
   * class in the map.
   */
  private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory> calorieIntakeChartActivitySubcomponentFactoryProvider;

  /**
   * Provider for DietPlanHistoryActivity. TrainingPlanHistoryActivity uses its own provider and
   * key.
   */
  private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory> dietPlanHistoryActivitySubcomponentFactoryProvider;

  /**
   * Provider for DietTemplateActivity. To add a screen, declare a provider like this one, assign
   * it, add a matching put in the coach map, and raise the size passed to that map's builder by
   * one.
   */
  private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory> dietTemplateActivitySubcomponentFactoryProvider;

  /**
   * Provider for DietTemplateDetailActivity's subcomponent factory. It is a separate key from
   * DietTemplateActivity.
   */
  private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory> dietTemplateDetailActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for a CoachMainActivity. As a non-static inner class it reads the outer
   * component's providers when it initializes. It adds bindings that exist only inside it:
   * factories for WorkFragment and MeFragment, and one shared instance of each of those fragments.
   */
  private final class CoachMainActivitySubcomponentImpl implements ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent {
    /**
     * The injector provider for this subcomponent. Because it is built from this subcomponent's
     * map, it recognises the 74 activity classes plus WorkFragment and MeFragment, and nothing
     * else.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    // Wires the fragment factories and the injector map (all activities plus the two coach fragments).
    private void initialize(final CoachMainActivity activity) {
      // Assigned before the map is built, because the WorkFragment.class put reads this field at
      // that moment. If it were moved below the build call, the builder would receive a null
      // provider.
      workFragmentSubcomponentFactoryProvider =
          new Provider<CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent.Factory>() {
        // Each call to get returns a new WorkFragmentSubcomponentFactory. The factory is therefore
        // created only when the injector looks up WorkFragment, and it is not reused between
        // lookups.
        @Override
        public CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent.Factory get() {
          return new WorkFragmentSubcomponentFactory();
        }
      };
      // Like the WorkFragment provider, this must be assigned before the map is built, so that the
      // MeFragment.class entry holds this provider and not null.
      meFragmentSubcomponentFactoryProvider =
          new Provider<CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory>() {
        @Override
        public CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory get() {
          // A new MeFragment subcomponent factory is created on every get. Nothing here caches it,
          // so two injections of MeFragment go through two separate factory objects.
          return new CMM_MF$__MeFragmentSubcomponentFactory();
        }
      };
      // builder(76) sizes the map for the 76 puts that follow: 74 activity providers read from
      // DaggerAppComponent.this, plus the two fragment providers of this subcomponent. Each value
      // needs a raw (Provider) cast because each field is typed to its own Factory, and Java
      // generics do not convert that to Provider<AndroidInjector.Factory<?>>. The keys are the
      // exact classes that an injection will be looked up by.
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider =
          MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(76)
              .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
              .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
              .put(RegisterActivity.class, (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)
              .put(ResetPasswordActivity.class, (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)
              .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(AddTrainingPlanActivity.class, (Provider) DaggerAppComponent.this.addTrainingPlanActivitySubcomponentFactoryProvider)
              .put(AddTrainingActivity.class, (Provider) DaggerAppComponent.this.addTrainingActivitySubcomponentFactoryProvider)
              .put(AddDietPlanActivity.class, (Provider) DaggerAppComponent.this.addDietPlanActivitySubcomponentFactoryProvider)
              .put(AddDietActivity.class, (Provider) DaggerAppComponent.this.addDietActivitySubcomponentFactoryProvider)
              .put(PickerActionActivity.class, (Provider) DaggerAppComponent.this.pickerActionActivitySubcomponentFactoryProvider)
              .put(PickerFoodActivity.class, (Provider) DaggerAppComponent.this.pickerFoodActivitySubcomponentFactoryProvider)
              .put(ProductDetailActivity.class, (Provider) DaggerAppComponent.this.productDetailActivitySubcomponentFactoryProvider)
              .put(GymDynamicActivity.class, (Provider) DaggerAppComponent.this.gymDynamicActivitySubcomponentFactoryProvider)
              .put(FriendDetailActivity.class, (Provider) DaggerAppComponent.this.friendDetailActivitySubcomponentFactoryProvider)
              .put(PublishDynamicActivity.class, (Provider) DaggerAppComponent.this.publishDynamicActivitySubcomponentFactoryProvider)
              .put(DeviceHomeActivity.class, (Provider) DaggerAppComponent.this.deviceHomeActivitySubcomponentFactoryProvider)
              .put(ConnManageActivity.class, (Provider) DaggerAppComponent.this.connManageActivitySubcomponentFactoryProvider)
              .put(ScanDeviceActivity.class, (Provider) DaggerAppComponent.this.scanDeviceActivitySubcomponentFactoryProvider)
              .put(DeviceManageActivity.class, (Provider) DaggerAppComponent.this.deviceManageActivitySubcomponentFactoryProvider)
              .put(EditMemberActivity.class, (Provider) DaggerAppComponent.this.editMemberActivitySubcomponentFactoryProvider)
              .put(BodyDataActivity.class, (Provider) DaggerAppComponent.this.bodyDataActivitySubcomponentFactoryProvider)
              .put(CoachListActivity.class, (Provider) DaggerAppComponent.this.coachListActivitySubcomponentFactoryProvider)
              .put(CoachDetailActivity.class, (Provider) DaggerAppComponent.this.coachDetailActivitySubcomponentFactoryProvider)
              .put(ShoppingCartActivity.class, (Provider) DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider)
              .put(EditAddressActivity.class, (Provider) DaggerAppComponent.this.editAddressActivitySubcomponentFactoryProvider)
              .put(AddressManageActivity.class, (Provider) DaggerAppComponent.this.addressManageActivitySubcomponentFactoryProvider)
              .put(ConfirmOrderActivity.class, (Provider) DaggerAppComponent.this.confirmOrderActivitySubcomponentFactoryProvider)
              .put(OrderListActivity.class, (Provider) DaggerAppComponent.this.orderListActivitySubcomponentFactoryProvider)
              .put(OrderDetailActivity.class, (Provider) DaggerAppComponent.this.orderDetailActivitySubcomponentFactoryProvider)
              .put(GymDetailActivity.class, (Provider) DaggerAppComponent.this.gymDetailActivitySubcomponentFactoryProvider)
              .put(GymMemberListActivity.class, (Provider) DaggerAppComponent.this.gymMemberListActivitySubcomponentFactoryProvider)
              .put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
              .put(RechargeActivity.class, (Provider) DaggerAppComponent.this.rechargeActivitySubcomponentFactoryProvider)
              .put(RewardRecordActivity.class, (Provider) DaggerAppComponent.this.rewardRecordActivitySubcomponentFactoryProvider)
              .put(BeRewardRecordActivity.class, (Provider) DaggerAppComponent.this.beRewardRecordActivitySubcomponentFactoryProvider)
              .put(FriendDynamicActivity.class, (Provider) DaggerAppComponent.this.friendDynamicActivitySubcomponentFactoryProvider)
              .put(NoticeListActivity.class, (Provider) DaggerAppComponent.this.noticeListActivitySubcomponentFactoryProvider)
              .put(AboutActivity.class, (Provider) DaggerAppComponent.this.aboutActivitySubcomponentFactoryProvider)
              .put(CoachMainActivity.class, (Provider) DaggerAppComponent.this.coachMainActivitySubcomponentFactoryProvider)
              .put(CoachAlbumActivity.class, (Provider) DaggerAppComponent.this.coachAlbumActivitySubcomponentFactoryProvider)
              .put(TraineeListActivity.class, (Provider) DaggerAppComponent.this.traineeListActivitySubcomponentFactoryProvider)
              .put(TraineeDetailActivity.class, (Provider) DaggerAppComponent.this.traineeDetailActivitySubcomponentFactoryProvider)
              .put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
              .put(TraineeTrainingLogListActivity.class, (Provider) DaggerAppComponent.this.traineeTrainingLogListActivitySubcomponentFactoryProvider)
              .put(TraineeTrainingPlanListActivity.class, (Provider) DaggerAppComponent.this.traineeTrainingPlanListActivitySubcomponentFactoryProvider)
              .put(TraineeDietPlanListActivity.class, (Provider) DaggerAppComponent.this.traineeDietPlanListActivitySubcomponentFactoryProvider)
              .put(TraineeDietLogListActivity.class, (Provider) DaggerAppComponent.this.traineeDietLogListActivitySubcomponentFactoryProvider)
              .put(TraineeBandDataActivity.class, (Provider) DaggerAppComponent.this.traineeBandDataActivitySubcomponentFactoryProvider)
              .put(PickerCoachActivity.class, (Provider) DaggerAppComponent.this.pickerCoachActivitySubcomponentFactoryProvider)
              .put(BodyDataChartActivity.class, (Provider) DaggerAppComponent.this.bodyDataChartActivitySubcomponentFactoryProvider)
              .put(ProductListActivity.class, (Provider) DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider)
              .put(LogisticsActivity.class, (Provider) DaggerAppComponent.this.logisticsActivitySubcomponentFactoryProvider)
              .put(DistCenterActivity.class, (Provider) DaggerAppComponent.this.distCenterActivitySubcomponentFactoryProvider)
              .put(DistProductListActivity.class, (Provider) DaggerAppComponent.this.distProductListActivitySubcomponentFactoryProvider)
              .put(DistProductDetailActivity.class, (Provider) DaggerAppComponent.this.distProductDetailActivitySubcomponentFactoryProvider)
              .put(DistRecordListActivity.class, (Provider) DaggerAppComponent.this.distRecordListActivitySubcomponentFactoryProvider)
              .put(CalorieIntakeChartActivity.class, (Provider) DaggerAppComponent.this.calorieIntakeChartActivitySubcomponentFactoryProvider)
              .put(MyProfitActivity.class, (Provider) DaggerAppComponent.this.myProfitActivitySubcomponentFactoryProvider)
              .put(NearByShopActivity.class, (Provider) DaggerAppComponent.this.nearByShopActivitySubcomponentFactoryProvider)
              .put(PickerAddressActivity.class, (Provider) DaggerAppComponent.this.pickerAddressActivitySubcomponentFactoryProvider)
              .put(TakeoutShopActivity.class, (Provider) DaggerAppComponent.this.takeoutShopActivitySubcomponentFactoryProvider)
              .put(TakeoutConfirmOrderActivity.class, (Provider) DaggerAppComponent.this.takeoutConfirmOrderActivitySubcomponentFactoryProvider)
              .put(TakeoutOrderDetailActivity.class, (Provider) DaggerAppComponent.this.takeoutOrderDetailActivitySubcomponentFactoryProvider)
              .put(LocationActivity.class, (Provider) DaggerAppComponent.this.locationActivitySubcomponentFactoryProvider)
              .put(TrainingCenterActivity.class, (Provider) DaggerAppComponent.this.trainingCenterActivitySubcomponentFactoryProvider)
              .put(EvaluationActivity.class, (Provider) DaggerAppComponent.this.evaluationActivitySubcomponentFactoryProvider)
              .put(DietPlanHistoryActivity.class, (Provider) DaggerAppComponent.this.dietPlanHistoryActivitySubcomponentFactoryProvider)
              .put(TrainingPlanHistoryActivity.class, (Provider) DaggerAppComponent.this.trainingPlanHistoryActivitySubcomponentFactoryProvider)
              .put(RewardProfitRecordActivity.class, (Provider) DaggerAppComponent.this.rewardProfitRecordActivitySubcomponentFactoryProvider)
              .put(TrainingTemplateActivity.class, (Provider) DaggerAppComponent.this.trainingTemplateActivitySubcomponentFactoryProvider)
              .put(TrainingTemplateDetailActivity.class, (Provider) DaggerAppComponent.this.trainingTemplateDetailActivitySubcomponentFactoryProvider)
              .put(DietTemplateActivity.class, (Provider) DaggerAppComponent.this.dietTemplateActivitySubcomponentFactoryProvider)
              .put(DietTemplateDetailActivity.class, (Provider) DaggerAppComponent.this.dietTemplateDetailActivitySubcomponentFactoryProvider)
              .put(TraineePickerActivity.class, (Provider) DaggerAppComponent.this.traineePickerActivitySubcomponentFactoryProvider)
              .put(WorkFragment.class, (Provider) workFragmentSubcomponentFactoryProvider)
              .put(MeFragment.class, (Provider) meFragmentSubcomponentFactoryProvider)
              .build();
      // The second argument is the string-keyed map, and it is left empty, so lookups rely only on
      // the class keys above. The injector finds a factory by the exact runtime class of the
      // target. An activity or fragment whose class has no entry here cannot be injected through
      // it.
      dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
      // DoubleCheck.provider memoizes the result. The first get creates the WorkFragment through
      // WorkFragment_Factory with the injector provider, and every later get on this subcomponent
      // returns that same instance, with locking so that concurrent first calls still produce only
      // one. This line must follow the injector assignment, because create captures the provider
      // object as it is at that moment.
      workFragmentProvider = DoubleCheck.provider(WorkFragment_Factory.create(dispatchingAndroidInjectorProvider));
      // Applies the same memoization to MeFragment, so each coach subcomponent holds at most one
      // MeFragment. Both fragment factories receive the same injector provider, so both see the
      // same 76-entry map.
      meFragmentProvider = DoubleCheck.provider(MeFragment_Factory.create(dispatchingAndroidInjectorProvider));
    }

  }
}
