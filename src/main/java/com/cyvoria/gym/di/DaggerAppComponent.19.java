/*
 * Wires dependency injection for the app's screens using dagger.android. The component keeps one
 * provider per activity type, and each provider yields the factory for that activity's
 * subcomponent. The providers are plain mutable fields on the component. The nested coach-main
 * subcomponent reads them through the outer instance when it assembles its class-to-factory map,
 * so they must be assigned before any such map is built. The map is keyed by the concrete Activity
 * or Fragment class, and a map of this shape is what dagger.android's dispatching injector
 * consults to choose the factory for the object being injected. Building the map creates no
 * factory; only a later get() on a stored provider does.
 */
package com.cyvoria.gym.di;
import com.cyvoria.gym.coach.album.CoachAlbumActivity;
import com.cyvoria.gym.coach.main.CoachMainActivity;
import com.cyvoria.gym.coach.main.MeFragment;
import com.cyvoria.gym.coach.main.WorkFragment;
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
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. Its provider fields are the shared source of per-screen
 * subcomponent factories. Inner subcomponents reach those fields through DaggerAppComponent.this
 * instead of keeping their own, so every map they build holds the very provider objects the root
 * holds at that moment.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider of the factory for AboutActivity's subcomponent, stored under AboutActivity.class in
   * the map below. The field is non-final and has no initializer, so it stays null until the
   * component assigns it, and the map takes whatever it holds when the map method runs.
   */
  private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  /**
   * Backs the AddDietActivity.class entry from the ui.training.add package. That key is separate
   * from AddDietPlanActivity, so the two screens get distinct subcomponent factories despite their
   * similar names.
   */
  private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory> addDietActivitySubcomponentFactoryProvider;

  /**
   * Backs the AddDietPlanActivity.class entry from the coach trainee package. A factory comes from
   * calling get() on this provider, not from reading the field, so placing it in the map never
   * creates one.
   */
  private Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory> addDietPlanActivitySubcomponentFactoryProvider;

  /**
   * Backs the AddTrainingActivity.class entry. Like the other activity providers, the coach-main
   * subcomponent reads it through DaggerAppComponent.this, so assigning a different provider on
   * the root changes what maps built afterwards contain.
   */
  private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory> addTrainingActivitySubcomponentFactoryProvider;

  /**
   * Backs the AddTrainingPlanActivity.class entry from the coach trainee package. It and
   * AddTrainingActivity sit in the map as separate keys with separate providers.
   */
  private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory> addTrainingPlanActivitySubcomponentFactoryProvider;

  /**
   * Backs the AddressManageActivity.class entry. The neighbouring EditAddressActivity entry uses a
   * different provider, so the two address screens are injected by separate subcomponents.
   */
  private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory> addressManageActivitySubcomponentFactoryProvider;

  /**
   * Backs the BeRewardRecordActivity.class entry from the friend package. This key is distinct
   * from RewardRecordActivity in the account package, and each has its own factory provider.
   */
  private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory> beRewardRecordActivitySubcomponentFactoryProvider;

  /**
   * Backs the BodyDataActivity.class entry. The chart screen for the same data has its own field
   * and key just below.
   */
  private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory> bodyDataActivitySubcomponentFactoryProvider;

  /**
   * Backs the BodyDataChartActivity.class entry. Each Class object is its own map key, so this
   * provider is never returned for BodyDataActivity and the reverse also holds.
   */
  private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory> bodyDataChartActivitySubcomponentFactoryProvider;

  /**
   * Backs the CalorieIntakeChartActivity.class entry from the device chart package, one of the
   * four device screens that have a provider field here.
   */
  private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory> calorieIntakeChartActivitySubcomponentFactoryProvider;

  /**
   * Backs the CoachAlbumActivity.class entry from the coach album package. Its factory type is the
   * nested Factory of the matching ActivityBindingModule class, which the map widens to
   * AndroidInjector.Factory.
   */
  private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory> coachAlbumActivitySubcomponentFactoryProvider;

  /**
   * Backs the CoachDetailActivity.class entry from the gym coach detail package. It is kept apart
   * from the CoachListActivity entry in the field that follows.
   */
  private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory> coachDetailActivitySubcomponentFactoryProvider;

  /**
   * Backs the CoachListActivity.class entry from the gym coach list package.
   */
  private Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory> coachListActivitySubcomponentFactoryProvider;

  /**
   * Backs the CoachMainActivity.class entry. The map built inside
   * CoachMainActivitySubcomponentImpl also carries this provider, so an injector built from that
   * map can still resolve the factory for another CoachMainActivity.
   */
  private Provider<ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory> coachMainActivitySubcomponentFactoryProvider;

  /**
   * Backs the ConfirmOrderActivity.class entry from the mall order package.
   * TakeoutConfirmOrderActivity is a separate key with its own provider, so changing one leaves
   * the other untouched.
   */
  private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory> confirmOrderActivitySubcomponentFactoryProvider;

  /**
   * Backs the ConnManageActivity.class entry from the device connect package.
   */
  private Provider<ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory> connManageActivitySubcomponentFactoryProvider;

  /**
   * Backs the DeviceHomeActivity.class entry from the device home package.
   */
  private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory> deviceHomeActivitySubcomponentFactoryProvider;

  /**
   * Backs the DeviceManageActivity.class entry. ScanDeviceActivity, from the same device area,
   * maps to a different provider.
   */
  private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory> deviceManageActivitySubcomponentFactoryProvider;

  /**
   * Backs the DietPlanHistoryActivity.class entry. TrainingPlanHistoryActivity, from the same
   * package, is keyed separately with its own provider.
   */
  private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory> dietPlanHistoryActivitySubcomponentFactoryProvider;

  /**
   * Backs the DietTemplateActivity.class entry from the coach template package.
   */
  private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory> dietTemplateActivitySubcomponentFactoryProvider;

  /**
   * Backs the DietTemplateDetailActivity.class entry, a separate key from DietTemplateActivity
   * with its own factory.
   */
  private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory> dietTemplateDetailActivitySubcomponentFactoryProvider;

  /**
   * Backs the DistCenterActivity.class entry from the dist center package.
   */
  private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory> distCenterActivitySubcomponentFactoryProvider;

  /**
   * Backs the DistProductDetailActivity.class entry from the dist product package.
   */
  private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory> distProductDetailActivitySubcomponentFactoryProvider;

  /**
   * Backs the DistProductListActivity.class entry, which shares a package with
   * DistProductDetailActivity but is keyed separately.
   */
  private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory> distProductListActivitySubcomponentFactoryProvider;

  /**
   * Backs the DistRecordListActivity.class entry, the last of the four dist screens that appear in
   * the map below.
   */
  private Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory> distRecordListActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for CoachMainActivity. As a non-static inner class it exists only alongside a
   * DaggerAppComponent instance and reads that instance's provider fields each time its map method
   * runs. On top of the 74 activity entries, its map adds WorkFragment and MeFragment from the
   * coach main package, so those two fragments can find their factories through this subcomponent.
   */
  private final class CoachMainActivitySubcomponentImpl implements ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent {

    // The builder's key and value types are inferred as Object here, hence the raw cast on the result.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds one map from Activity or Fragment class to the provider of that class's injector
      // factory. It is presized for 76 entries, which matches the puts below: 74 activity classes
      // plus WorkFragment and MeFragment. Keep that count in step when editing the list. Only
      // Provider objects are stored, so no factory or subcomponent is created here. The activity
      // entries come from the outer component through DaggerAppComponent.this, while the two
      // fragment providers are named without that qualifier. Each call returns a freshly built map
      // over the current fields.
      return (Map) MapBuilder.newMapBuilder(76)
          .put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(RegisterActivity.class, DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)
          .put(ResetPasswordActivity.class,
          DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(AddTrainingPlanActivity.class,
          DaggerAppComponent.this.addTrainingPlanActivitySubcomponentFactoryProvider)
          .put(AddTrainingActivity.class,
          DaggerAppComponent.this.addTrainingActivitySubcomponentFactoryProvider)
          .put(AddDietPlanActivity.class,
          DaggerAppComponent.this.addDietPlanActivitySubcomponentFactoryProvider)
          .put(AddDietActivity.class, DaggerAppComponent.this.addDietActivitySubcomponentFactoryProvider)
          .put(PickerActionActivity.class,
          DaggerAppComponent.this.pickerActionActivitySubcomponentFactoryProvider)
          .put(PickerFoodActivity.class,
          DaggerAppComponent.this.pickerFoodActivitySubcomponentFactoryProvider)
          .put(ProductDetailActivity.class,
          DaggerAppComponent.this.productDetailActivitySubcomponentFactoryProvider)
          .put(GymDynamicActivity.class,
          DaggerAppComponent.this.gymDynamicActivitySubcomponentFactoryProvider)
          .put(FriendDetailActivity.class,
          DaggerAppComponent.this.friendDetailActivitySubcomponentFactoryProvider)
          .put(PublishDynamicActivity.class,
          DaggerAppComponent.this.publishDynamicActivitySubcomponentFactoryProvider)
          .put(DeviceHomeActivity.class,
          DaggerAppComponent.this.deviceHomeActivitySubcomponentFactoryProvider)
          .put(ConnManageActivity.class,
          DaggerAppComponent.this.connManageActivitySubcomponentFactoryProvider)
          .put(ScanDeviceActivity.class,
          DaggerAppComponent.this.scanDeviceActivitySubcomponentFactoryProvider)
          .put(DeviceManageActivity.class,
          DaggerAppComponent.this.deviceManageActivitySubcomponentFactoryProvider)
          .put(EditMemberActivity.class,
          DaggerAppComponent.this.editMemberActivitySubcomponentFactoryProvider)
          .put(BodyDataActivity.class, DaggerAppComponent.this.bodyDataActivitySubcomponentFactoryProvider)
          .put(CoachListActivity.class, DaggerAppComponent.this.coachListActivitySubcomponentFactoryProvider)
          .put(CoachDetailActivity.class,
          DaggerAppComponent.this.coachDetailActivitySubcomponentFactoryProvider)
          .put(ShoppingCartActivity.class,
          DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider)
          .put(EditAddressActivity.class,
          DaggerAppComponent.this.editAddressActivitySubcomponentFactoryProvider)
          .put(AddressManageActivity.class,
          DaggerAppComponent.this.addressManageActivitySubcomponentFactoryProvider)
          .put(ConfirmOrderActivity.class,
          DaggerAppComponent.this.confirmOrderActivitySubcomponentFactoryProvider)
          .put(OrderListActivity.class, DaggerAppComponent.this.orderListActivitySubcomponentFactoryProvider)
          .put(OrderDetailActivity.class,
          DaggerAppComponent.this.orderDetailActivitySubcomponentFactoryProvider)
          .put(GymDetailActivity.class, DaggerAppComponent.this.gymDetailActivitySubcomponentFactoryProvider)
          .put(GymMemberListActivity.class,
          DaggerAppComponent.this.gymMemberListActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
          .put(RechargeActivity.class, DaggerAppComponent.this.rechargeActivitySubcomponentFactoryProvider)
          .put(RewardRecordActivity.class,
          DaggerAppComponent.this.rewardRecordActivitySubcomponentFactoryProvider)
          .put(BeRewardRecordActivity.class,
          DaggerAppComponent.this.beRewardRecordActivitySubcomponentFactoryProvider)
          .put(FriendDynamicActivity.class,
          DaggerAppComponent.this.friendDynamicActivitySubcomponentFactoryProvider)
          .put(NoticeListActivity.class,
          DaggerAppComponent.this.noticeListActivitySubcomponentFactoryProvider)
          .put(AboutActivity.class, DaggerAppComponent.this.aboutActivitySubcomponentFactoryProvider)
          .put(CoachMainActivity.class, DaggerAppComponent.this.coachMainActivitySubcomponentFactoryProvider)
          .put(CoachAlbumActivity.class,
          DaggerAppComponent.this.coachAlbumActivitySubcomponentFactoryProvider)
          .put(TraineeListActivity.class,
          DaggerAppComponent.this.traineeListActivitySubcomponentFactoryProvider)
          .put(TraineeDetailActivity.class,
          DaggerAppComponent.this.traineeDetailActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class,
          DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(TraineeTrainingLogListActivity.class,
          DaggerAppComponent.this.traineeTrainingLogListActivitySubcomponentFactoryProvider)
          .put(TraineeTrainingPlanListActivity.class,
          DaggerAppComponent.this.traineeTrainingPlanListActivitySubcomponentFactoryProvider)
          .put(TraineeDietPlanListActivity.class,
          DaggerAppComponent.this.traineeDietPlanListActivitySubcomponentFactoryProvider)
          .put(TraineeDietLogListActivity.class,
          DaggerAppComponent.this.traineeDietLogListActivitySubcomponentFactoryProvider)
          .put(TraineeBandDataActivity.class,
          DaggerAppComponent.this.traineeBandDataActivitySubcomponentFactoryProvider)
          .put(PickerCoachActivity.class,
          DaggerAppComponent.this.pickerCoachActivitySubcomponentFactoryProvider)
          .put(BodyDataChartActivity.class,
          DaggerAppComponent.this.bodyDataChartActivitySubcomponentFactoryProvider)
          .put(ProductListActivity.class,
          DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider)
          .put(LogisticsActivity.class, DaggerAppComponent.this.logisticsActivitySubcomponentFactoryProvider)
          .put(DistCenterActivity.class,
          DaggerAppComponent.this.distCenterActivitySubcomponentFactoryProvider)
          .put(DistProductListActivity.class,
          DaggerAppComponent.this.distProductListActivitySubcomponentFactoryProvider)
          .put(DistProductDetailActivity.class,
          DaggerAppComponent.this.distProductDetailActivitySubcomponentFactoryProvider)
          .put(DistRecordListActivity.class,
          DaggerAppComponent.this.distRecordListActivitySubcomponentFactoryProvider)
          .put(CalorieIntakeChartActivity.class,
          DaggerAppComponent.this.calorieIntakeChartActivitySubcomponentFactoryProvider)
          .put(MyProfitActivity.class, DaggerAppComponent.this.myProfitActivitySubcomponentFactoryProvider)
          .put(NearByShopActivity.class,
          DaggerAppComponent.this.nearByShopActivitySubcomponentFactoryProvider)
          .put(PickerAddressActivity.class,
          DaggerAppComponent.this.pickerAddressActivitySubcomponentFactoryProvider)
          .put(TakeoutShopActivity.class,
          DaggerAppComponent.this.takeoutShopActivitySubcomponentFactoryProvider)
          .put(TakeoutConfirmOrderActivity.class,
          DaggerAppComponent.this.takeoutConfirmOrderActivitySubcomponentFactoryProvider)
          .put(TakeoutOrderDetailActivity.class,
          DaggerAppComponent.this.takeoutOrderDetailActivitySubcomponentFactoryProvider)
          .put(LocationActivity.class, DaggerAppComponent.this.locationActivitySubcomponentFactoryProvider)
          .put(TrainingCenterActivity.class,
          DaggerAppComponent.this.trainingCenterActivitySubcomponentFactoryProvider)
          .put(EvaluationActivity.class,
          DaggerAppComponent.this.evaluationActivitySubcomponentFactoryProvider)
          .put(DietPlanHistoryActivity.class,
          DaggerAppComponent.this.dietPlanHistoryActivitySubcomponentFactoryProvider)
          .put(TrainingPlanHistoryActivity.class,
          DaggerAppComponent.this.trainingPlanHistoryActivitySubcomponentFactoryProvider)
          .put(RewardProfitRecordActivity.class,
          DaggerAppComponent.this.rewardProfitRecordActivitySubcomponentFactoryProvider)
          .put(TrainingTemplateActivity.class,
          DaggerAppComponent.this.trainingTemplateActivitySubcomponentFactoryProvider)
          .put(TrainingTemplateDetailActivity.class,
          DaggerAppComponent.this.trainingTemplateDetailActivitySubcomponentFactoryProvider)
          .put(DietTemplateActivity.class,
          DaggerAppComponent.this.dietTemplateActivitySubcomponentFactoryProvider)
          .put(DietTemplateDetailActivity.class,
          DaggerAppComponent.this.dietTemplateDetailActivitySubcomponentFactoryProvider)
          .put(TraineePickerActivity.class,
          DaggerAppComponent.this.traineePickerActivitySubcomponentFactoryProvider)
          .put(WorkFragment.class, workFragmentSubcomponentFactoryProvider)
          .put(MeFragment.class, meFragmentSubcomponentFactoryProvider).build();
    }
  }
}
