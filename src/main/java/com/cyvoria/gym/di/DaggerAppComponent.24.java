/*
 * Builds the table that maps each activity and fragment class to the provider of the factory that
 * creates its injector subcomponent. The outer component holds one Provider field per activity
 * factory, and the inner MainActivitySubcomponentImpl adds a provider for MeFragment. The map
 * method puts all of these under their class key in one fixed sequence. Because only providers are
 * stored, building the map creates no subcomponent; a factory is obtained only when a provider's
 * get() is called. This is the shape dagger.android expects for dispatching injection: find the
 * entry by the instance's class, get the factory, create the subcomponent, inject.
 */
package com.cyvoria.gym.di;

import com.cyvoria.gym.coach.album.CoachAlbumActivity;
import com.cyvoria.gym.coach.main.CoachMainActivity;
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
import com.cyvoria.gym.di.module.ActivityBindingModule_MainActivity$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_MeFragment$squirrel_release;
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
import com.cyvoria.gym.ui.main.DynamicFragment;
import com.cyvoria.gym.ui.main.HomeFragment;
import com.cyvoria.gym.ui.main.MainActivity;
import com.cyvoria.gym.ui.main.MallFragment;
import com.cyvoria.gym.ui.main.MeFragment;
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
 * Holds the activity-level factory providers as instance fields, so every inner subcomponent
 * created from one DaggerAppComponent reads the same set of providers. Because
 * MainActivitySubcomponentImpl is a non-static inner class, it can read these fields directly
 * while building its map. Other dependency graphs built from separate DaggerAppComponent instances
 * do not share these providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these Provider fields is final or has an initializer, so each is null until something
   * assigns it. The map built below stores whatever reference a field holds at the moment the map
   * method runs. Each field type names the nested Factory of a subcomponent declared inside an
   * ActivityBindingModule_…$squirrel_release type, and that factory type must match the activity
   * key it is stored under.
   */
  private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;
  /**
   * Stored under AddDietActivity.class. AddDietPlanActivity has its own separate provider on the
   * next line, so the two screens never share a factory even though their names are close.
   */
  private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory> addDietActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory> addDietPlanActivitySubcomponentFactoryProvider;
  /**
   * Stored under AddTrainingActivity.class, separate from AddTrainingPlanActivity's provider. Each
   * key in the map pairs one activity class with one factory provider.
   */
  private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory> addTrainingActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory> addTrainingPlanActivitySubcomponentFactoryProvider;
  /**
   * Keyed by AddressManageActivity.class. EditAddressActivity has its own entry in the map, so
   * changing one of these providers does not affect injection of the other screen.
   */
  private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory> addressManageActivitySubcomponentFactoryProvider;
  /**
   * Stored under BeRewardRecordActivity from the friend package. RewardRecordActivity and
   * RewardProfitRecordActivity are distinct keys with their own providers, so these three reward
   * screens resolve separately.
   */
  private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory> beRewardRecordActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory> bodyDataActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory> bodyDataChartActivitySubcomponentFactoryProvider;
  /**
   * Keyed by CalorieIntakeChartActivity, which is in the device chart package.
   * BodyDataChartActivity is a different key with its own provider, on the line before.
   */
  private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory> calorieIntakeChartActivitySubcomponentFactoryProvider;
  /**
   * Coach screens such as CoachAlbumActivity and CoachMainActivity go into the same map as member
   * screens. A single lookup table therefore covers both sides of the app, and every key in it
   * must be unique.
   */
  private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory> coachAlbumActivitySubcomponentFactoryProvider;
  /**
   * Stored under CoachDetailActivity from the gym coach package. Renaming or moving that activity
   * class changes the Class key, so this entry would stop matching instances of the old class.
   */
  private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory> coachDetailActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory> coachListActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory> coachMainActivitySubcomponentFactoryProvider;
  /**
   * Keyed by ConfirmOrderActivity.class only. A map get with a Class key uses exact equality, so
   * TakeoutConfirmOrderActivity or any subclass needs its own entry and cannot reach this factory
   * through lookup.
   */
  private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory> confirmOrderActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory> connManageActivitySubcomponentFactoryProvider;
  /**
   * DeviceHomeActivity, ConnManageActivity and DeviceManageActivity each have a separate provider.
   * ScanDeviceActivity, from the same device area, also has its own entry in the map.
   */
  private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory> deviceHomeActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory> deviceManageActivitySubcomponentFactoryProvider;
  /**
   * Stored under DietPlanHistoryActivity. TrainingPlanHistoryActivity is put as a separate key
   * right after it, so the two history screens never share a factory.
   */
  private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory> dietPlanHistoryActivitySubcomponentFactoryProvider;
  /**
   * DietTemplateActivity and DietTemplateDetailActivity, from the coach template package, each
   * need their own provider. This is because the map holds exactly one provider per class key.
   */
  private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory> dietTemplateActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory> dietTemplateDetailActivitySubcomponentFactoryProvider;
  /**
   * The four dist providers on this and the next three lines are put into the map one after
   * another: center, product list, product detail, then record list.
   */
  private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory> distCenterActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory> distProductDetailActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory> distProductListActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory> distRecordListActivitySubcomponentFactoryProvider;

  /**
   * Non-static inner class, so its methods can read the enclosing DaggerAppComponent's provider
   * fields. Every instance shares those outer providers but also has its own fields, such as the
   * MeFragment provider.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$squirrel_release.MainActivitySubcomponent {
    /**
     * Declared in this inner class rather than the outer one, so the MeFragment entry in the map
     * comes from this MainActivitySubcomponentImpl instance. Other MainActivitySubcomponentImpl
     * objects may hold different values. It stays null until assigned.
     */
    private Provider<MainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory> meFragmentSubcomponentFactoryProvider;

    // Injector factories keyed by the activity or fragment class they inject.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint 78 matches the number of put calls: 74 activity classes followed by 4
      // fragment classes (Home, Me, Mall, Dynamic). Adding or removing an entry should keep the
      // hint and the count equal. Entries keep their insertion sequence, and build() returns the
      // finished map. The TraineePickerActivity entry qualifies its field with
      // DaggerAppComponent.this to name the outer field explicitly; unqualified names resolve the
      // same way unless this class declares a field with that name. MeFragment is the one key here
      // whose provider comes from this inner class's own field.
      return MapBuilder
              .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(78)
              .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
              .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
              .put(RegisterActivity.class, registerActivitySubcomponentFactoryProvider)
              .put(ResetPasswordActivity.class, resetPasswordActivitySubcomponentFactoryProvider)
              .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
              .put(
                  AddTrainingPlanActivity.class,
                  addTrainingPlanActivitySubcomponentFactoryProvider)
              .put(AddTrainingActivity.class, addTrainingActivitySubcomponentFactoryProvider)
              .put(AddDietPlanActivity.class, addDietPlanActivitySubcomponentFactoryProvider)
              .put(AddDietActivity.class, addDietActivitySubcomponentFactoryProvider)
              .put(PickerActionActivity.class, pickerActionActivitySubcomponentFactoryProvider)
              .put(PickerFoodActivity.class, pickerFoodActivitySubcomponentFactoryProvider)
              .put(ProductDetailActivity.class, productDetailActivitySubcomponentFactoryProvider)
              .put(GymDynamicActivity.class, gymDynamicActivitySubcomponentFactoryProvider)
              .put(FriendDetailActivity.class, friendDetailActivitySubcomponentFactoryProvider)
              .put(PublishDynamicActivity.class, publishDynamicActivitySubcomponentFactoryProvider)
              .put(DeviceHomeActivity.class, deviceHomeActivitySubcomponentFactoryProvider)
              .put(ConnManageActivity.class, connManageActivitySubcomponentFactoryProvider)
              .put(ScanDeviceActivity.class, scanDeviceActivitySubcomponentFactoryProvider)
              .put(DeviceManageActivity.class, deviceManageActivitySubcomponentFactoryProvider)
              .put(EditMemberActivity.class, editMemberActivitySubcomponentFactoryProvider)
              .put(BodyDataActivity.class, bodyDataActivitySubcomponentFactoryProvider)
              .put(CoachListActivity.class, coachListActivitySubcomponentFactoryProvider)
              .put(CoachDetailActivity.class, coachDetailActivitySubcomponentFactoryProvider)
              .put(ShoppingCartActivity.class, shoppingCartActivitySubcomponentFactoryProvider)
              .put(EditAddressActivity.class, editAddressActivitySubcomponentFactoryProvider)
              .put(AddressManageActivity.class, addressManageActivitySubcomponentFactoryProvider)
              .put(ConfirmOrderActivity.class, confirmOrderActivitySubcomponentFactoryProvider)
              .put(OrderListActivity.class, orderListActivitySubcomponentFactoryProvider)
              .put(OrderDetailActivity.class, orderDetailActivitySubcomponentFactoryProvider)
              .put(GymDetailActivity.class, gymDetailActivitySubcomponentFactoryProvider)
              .put(GymMemberListActivity.class, gymMemberListActivitySubcomponentFactoryProvider)
              .put(WalletActivity.class, walletActivitySubcomponentFactoryProvider)
              .put(RechargeActivity.class, rechargeActivitySubcomponentFactoryProvider)
              .put(RewardRecordActivity.class, rewardRecordActivitySubcomponentFactoryProvider)
              .put(BeRewardRecordActivity.class, beRewardRecordActivitySubcomponentFactoryProvider)
              .put(FriendDynamicActivity.class, friendDynamicActivitySubcomponentFactoryProvider)
              .put(NoticeListActivity.class, noticeListActivitySubcomponentFactoryProvider)
              .put(AboutActivity.class, aboutActivitySubcomponentFactoryProvider)
              .put(CoachMainActivity.class, coachMainActivitySubcomponentFactoryProvider)
              .put(CoachAlbumActivity.class, coachAlbumActivitySubcomponentFactoryProvider)
              .put(TraineeListActivity.class, traineeListActivitySubcomponentFactoryProvider)
              .put(TraineeDetailActivity.class, traineeDetailActivitySubcomponentFactoryProvider)
              .put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider)
              .put(
                  TraineeTrainingLogListActivity.class,
                  traineeTrainingLogListActivitySubcomponentFactoryProvider)
              .put(
                  TraineeTrainingPlanListActivity.class,
                  traineeTrainingPlanListActivitySubcomponentFactoryProvider)
              .put(
                  TraineeDietPlanListActivity.class,
                  traineeDietPlanListActivitySubcomponentFactoryProvider)
              .put(
                  TraineeDietLogListActivity.class,
                  traineeDietLogListActivitySubcomponentFactoryProvider)
              .put(TraineeBandDataActivity.class, traineeBandDataActivitySubcomponentFactoryProvider)
              .put(PickerCoachActivity.class, pickerCoachActivitySubcomponentFactoryProvider)
              .put(BodyDataChartActivity.class, bodyDataChartActivitySubcomponentFactoryProvider)
              .put(ProductListActivity.class, productListActivitySubcomponentFactoryProvider)
              .put(LogisticsActivity.class, logisticsActivitySubcomponentFactoryProvider)
              .put(DistCenterActivity.class, distCenterActivitySubcomponentFactoryProvider)
              .put(DistProductListActivity.class, distProductListActivitySubcomponentFactoryProvider)
              .put(
                  DistProductDetailActivity.class,
                  distProductDetailActivitySubcomponentFactoryProvider)
              .put(DistRecordListActivity.class, distRecordListActivitySubcomponentFactoryProvider)
              .put(
                  CalorieIntakeChartActivity.class,
                  calorieIntakeChartActivitySubcomponentFactoryProvider)
              .put(MyProfitActivity.class, myProfitActivitySubcomponentFactoryProvider)
              .put(NearByShopActivity.class, nearByShopActivitySubcomponentFactoryProvider)
              .put(PickerAddressActivity.class, pickerAddressActivitySubcomponentFactoryProvider)
              .put(TakeoutShopActivity.class, takeoutShopActivitySubcomponentFactoryProvider)
              .put(
                  TakeoutConfirmOrderActivity.class,
                  takeoutConfirmOrderActivitySubcomponentFactoryProvider)
              .put(
                  TakeoutOrderDetailActivity.class,
                  takeoutOrderDetailActivitySubcomponentFactoryProvider)
              .put(LocationActivity.class, locationActivitySubcomponentFactoryProvider)
              .put(TrainingCenterActivity.class, trainingCenterActivitySubcomponentFactoryProvider)
              .put(EvaluationActivity.class, evaluationActivitySubcomponentFactoryProvider)
              .put(DietPlanHistoryActivity.class, dietPlanHistoryActivitySubcomponentFactoryProvider)
              .put(
                  TrainingPlanHistoryActivity.class,
                  trainingPlanHistoryActivitySubcomponentFactoryProvider)
              .put(
                  RewardProfitRecordActivity.class,
                  rewardProfitRecordActivitySubcomponentFactoryProvider)
              .put(
                  TrainingTemplateActivity.class,
                  trainingTemplateActivitySubcomponentFactoryProvider)
              .put(
                  TrainingTemplateDetailActivity.class,
                  trainingTemplateDetailActivitySubcomponentFactoryProvider)
              .put(DietTemplateActivity.class, dietTemplateActivitySubcomponentFactoryProvider)
              .put(
                  DietTemplateDetailActivity.class,
                  dietTemplateDetailActivitySubcomponentFactoryProvider)
              .put(
                  TraineePickerActivity.class,
                  DaggerAppComponent.this.traineePickerActivitySubcomponentFactoryProvider)
              .put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider)
              .put(MeFragment.class, meFragmentSubcomponentFactoryProvider)
              .put(MallFragment.class, mallFragmentSubcomponentFactoryProvider)
              .put(DynamicFragment.class, dynamicFragmentSubcomponentFactoryProvider)
              .build();
    }
  }
}
