/*
 * Sets up dependency injection for the app's screens. The component keeps one Provider per
 * activity, and each Provider yields the factory for that activity's subcomponent. The inner
 * location subcomponent reads those same Provider fields through its enclosing instance. It
 * collects them into a single map keyed by the class being injected: 75 entries, covering the
 * activities plus LocationSearchFragment. Injecting an object only works if its exact class is a
 * key in that map. The map holds the Provider objects themselves, so every field must be set
 * before the map is built.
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
import com.cyvoria.gym.di.module.ActivityBindingModule_LocationActivity$squirrel_release;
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
import com.cyvoria.gym.ui.location.LocationSearchFragment;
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
 * Implements AppComponent by holding a factory provider per screen class. The fields are not final
 * and are read fresh each time the location subcomponent builds its map, so they must already be
 * set when that happens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the factory for AddTrainingPlanActivity, from the coach trainee training add package.
   * Its map key is kept apart from AddTrainingActivity, so each screen gets its own injector.
   */
  private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory>
      addTrainingPlanActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for AddTrainingActivity under ui.training.add. It is the only value
   * stored under that class's key, so a null or wrong provider here affects only that screen's
   * injection.
   */
  private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory>
      addTrainingActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for AddDietPlanActivity. It is paired in the map with the
   * AddDietPlanActivity class, separate from the AddDietActivity entry that follows.
   */
  private Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory>
      addDietPlanActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for AddDietActivity under ui.training.add. Its map key is distinct from
   * AddDietPlanActivity's, even though the names differ only slightly.
   */
  private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory>
      addDietActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for DeviceHomeActivity. It is one of four device screens (home,
   * connection, scan and manage), and each has its own provider and map entry.
   */
  private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory>
      deviceHomeActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for ConnManageActivity. The map places it right after DeviceHomeActivity,
   * but lookups go by key, so order does not matter for finding it.
   */
  private Provider<ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory>
      connManageActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for DeviceManageActivity. Its type names the DeviceManageActivity
   * subcomponent factory, which the map widens by a raw cast.
   */
  private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory>
      deviceManageActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for BodyDataActivity. This is separate from the BodyDataChartActivity
   * provider, so the data screen and the chart screen are injected independently.
   */
  private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory>
      bodyDataActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for CoachListActivity. It is keyed by that class alone;
   * CoachDetailActivity has its own field below.
   */
  private Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory>
      coachListActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for CoachDetailActivity. It is stored in the map under
   * CoachDetailActivity.class next to the coach list entry.
   */
  private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory>
      coachDetailActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for AddressManageActivity. It sits in the map beside the
   * EditAddressActivity entry but is not shared with it.
   */
  private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory>
      addressManageActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for ConfirmOrderActivity in the mall order flow. It is separate from
   * TakeoutConfirmOrderActivity, which has its own key.
   */
  private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory>
      confirmOrderActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for BeRewardRecordActivity. It is distinct from RewardRecordActivity and
   * RewardProfitRecordActivity, each of which is keyed separately.
   */
  private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory>
      beRewardRecordActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for AboutActivity. Like every field here, it is read through the
   * enclosing instance when the location subcomponent assembles its map.
   */
  private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory>
      aboutActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for CoachMainActivity, the first of the coach package screens registered
   * in the map.
   */
  private Provider<ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory>
      coachMainActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for CoachAlbumActivity, which is mapped right after CoachMainActivity.
   */
  private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory>
      coachAlbumActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for BodyDataChartActivity. It is keyed apart from BodyDataActivity even
   * though both share the ui.member.body.data package root.
   */
  private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory>
      bodyDataChartActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for DistCenterActivity. It is the first of four dist screens (center,
   * product list, product detail and record list), each with its own provider.
   */
  private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory>
      distCenterActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for DistProductListActivity. It is separate from the mall
   * ProductListActivity key, even though the names overlap.
   */
  private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory>
      distProductListActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for DistProductDetailActivity. It is separate from the mall
   * ProductDetailActivity entry.
   */
  private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory>
      distProductDetailActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for DistRecordListActivity, the last of the dist screens in the map.
   */
  private Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory>
      distRecordListActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for CalorieIntakeChartActivity under ui.device.chart.kcal. It is keyed by
   * that class only.
   */
  private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory>
      calorieIntakeChartActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for DietPlanHistoryActivity. It sits next to TrainingPlanHistoryActivity
   * in the map, but each has its own provider.
   */
  private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory>
      dietPlanHistoryActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for DietTemplateActivity. It is separate from DietTemplateDetailActivity
   * and from the training template pair.
   */
  private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory>
      dietTemplateActivitySubcomponentFactoryProvider;

  /**
   * Supplies the factory for DietTemplateDetailActivity, the second-to-last activity registered
   * before TraineePickerActivity and LocationSearchFragment.
   */
  private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory>
      dietTemplateDetailActivitySubcomponentFactoryProvider;

  /**
   * A non-static inner class, so its unqualified field names resolve to the enclosing
   * DaggerAppComponent's providers. Every map it builds therefore shares those Provider instances
   * rather than holding copies.
   */
  private final class LocationActivitySubcomponentImpl
      implements ActivityBindingModule_LocationActivity$squirrel_release.LocationActivitySubcomponent {
    /**
     * Builds a new map on every call, with no caching, from each screen class to the provider of
     * its injector factory. Keys are Class<?>, which lets LocationSearchFragment sit alongside the
     * activities. A lookup succeeds only for the exact class used as a key; a subclass of a listed
     * screen matches no entry unless it is added itself. The unchecked warning is suppressed
     * because every value goes in through a raw Provider cast.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Sizes the builder for 75 entries, which matches the 75 put calls below, from
      // SplashActivity through LocationSearchFragment. Adding or removing an entry should keep
      // that number in step. Each raw (Provider) cast is needed because Java generics are
      // invariant, so a Provider of a specific subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>>. The cast is unchecked at compile time, so a provider
      // whose value is not such a factory would fail only when it is used.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(75)
          .put(
              SplashActivity.class,
              (Provider) splashActivitySubcomponentFactoryProvider)
          .put(
              LoginActivity.class,
              (Provider) loginActivitySubcomponentFactoryProvider)
          .put(
              RegisterActivity.class,
              (Provider) registerActivitySubcomponentFactoryProvider)
          .put(
              ResetPasswordActivity.class,
              (Provider) resetPasswordActivitySubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) mainActivitySubcomponentFactoryProvider)
          .put(
              AddTrainingPlanActivity.class,
              (Provider) addTrainingPlanActivitySubcomponentFactoryProvider)
          .put(
              AddTrainingActivity.class,
              (Provider) addTrainingActivitySubcomponentFactoryProvider)
          .put(
              AddDietPlanActivity.class,
              (Provider) addDietPlanActivitySubcomponentFactoryProvider)
          .put(
              AddDietActivity.class,
              (Provider) addDietActivitySubcomponentFactoryProvider)
          .put(
              PickerActionActivity.class,
              (Provider) pickerActionActivitySubcomponentFactoryProvider)
          .put(
              PickerFoodActivity.class,
              (Provider) pickerFoodActivitySubcomponentFactoryProvider)
          .put(
              ProductDetailActivity.class,
              (Provider) productDetailActivitySubcomponentFactoryProvider)
          .put(
              GymDynamicActivity.class,
              (Provider) gymDynamicActivitySubcomponentFactoryProvider)
          .put(
              FriendDetailActivity.class,
              (Provider) friendDetailActivitySubcomponentFactoryProvider)
          .put(
              PublishDynamicActivity.class,
              (Provider) publishDynamicActivitySubcomponentFactoryProvider)
          .put(
              DeviceHomeActivity.class,
              (Provider) deviceHomeActivitySubcomponentFactoryProvider)
          .put(
              ConnManageActivity.class,
              (Provider) connManageActivitySubcomponentFactoryProvider)
          .put(
              ScanDeviceActivity.class,
              (Provider) scanDeviceActivitySubcomponentFactoryProvider)
          .put(
              DeviceManageActivity.class,
              (Provider) deviceManageActivitySubcomponentFactoryProvider)
          .put(
              EditMemberActivity.class,
              (Provider) editMemberActivitySubcomponentFactoryProvider)
          .put(
              BodyDataActivity.class,
              (Provider) bodyDataActivitySubcomponentFactoryProvider)
          .put(
              CoachListActivity.class,
              (Provider) coachListActivitySubcomponentFactoryProvider)
          .put(
              CoachDetailActivity.class,
              (Provider) coachDetailActivitySubcomponentFactoryProvider)
          .put(
              ShoppingCartActivity.class,
              (Provider) shoppingCartActivitySubcomponentFactoryProvider)
          .put(
              EditAddressActivity.class,
              (Provider) editAddressActivitySubcomponentFactoryProvider)
          .put(
              AddressManageActivity.class,
              (Provider) addressManageActivitySubcomponentFactoryProvider)
          .put(
              ConfirmOrderActivity.class,
              (Provider) confirmOrderActivitySubcomponentFactoryProvider)
          .put(
              OrderListActivity.class,
              (Provider) orderListActivitySubcomponentFactoryProvider)
          .put(
              OrderDetailActivity.class,
              (Provider) orderDetailActivitySubcomponentFactoryProvider)
          .put(
              GymDetailActivity.class,
              (Provider) gymDetailActivitySubcomponentFactoryProvider)
          .put(
              GymMemberListActivity.class,
              (Provider) gymMemberListActivitySubcomponentFactoryProvider)
          .put(
              WalletActivity.class,
              (Provider) walletActivitySubcomponentFactoryProvider)
          .put(
              RechargeActivity.class,
              (Provider) rechargeActivitySubcomponentFactoryProvider)
          .put(
              RewardRecordActivity.class,
              (Provider) rewardRecordActivitySubcomponentFactoryProvider)
          .put(
              BeRewardRecordActivity.class,
              (Provider) beRewardRecordActivitySubcomponentFactoryProvider)
          .put(
              FriendDynamicActivity.class,
              (Provider) friendDynamicActivitySubcomponentFactoryProvider)
          .put(
              NoticeListActivity.class,
              (Provider) noticeListActivitySubcomponentFactoryProvider)
          .put(
              AboutActivity.class,
              (Provider) aboutActivitySubcomponentFactoryProvider)
          .put(
              CoachMainActivity.class,
              (Provider) coachMainActivitySubcomponentFactoryProvider)
          .put(
              CoachAlbumActivity.class,
              (Provider) coachAlbumActivitySubcomponentFactoryProvider)
          .put(
              TraineeListActivity.class,
              (Provider) traineeListActivitySubcomponentFactoryProvider)
          .put(
              TraineeDetailActivity.class,
              (Provider) traineeDetailActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(
              TraineeTrainingLogListActivity.class,
              (Provider) traineeTrainingLogListActivitySubcomponentFactoryProvider)
          .put(
              TraineeTrainingPlanListActivity.class,
              (Provider) traineeTrainingPlanListActivitySubcomponentFactoryProvider)
          .put(
              TraineeDietPlanListActivity.class,
              (Provider) traineeDietPlanListActivitySubcomponentFactoryProvider)
          .put(
              TraineeDietLogListActivity.class,
              (Provider) traineeDietLogListActivitySubcomponentFactoryProvider)
          .put(
              TraineeBandDataActivity.class,
              (Provider) traineeBandDataActivitySubcomponentFactoryProvider)
          .put(
              PickerCoachActivity.class,
              (Provider) pickerCoachActivitySubcomponentFactoryProvider)
          .put(
              BodyDataChartActivity.class,
              (Provider) bodyDataChartActivitySubcomponentFactoryProvider)
          .put(
              ProductListActivity.class,
              (Provider) productListActivitySubcomponentFactoryProvider)
          .put(
              LogisticsActivity.class,
              (Provider) logisticsActivitySubcomponentFactoryProvider)
          .put(
              DistCenterActivity.class,
              (Provider) distCenterActivitySubcomponentFactoryProvider)
          .put(
              DistProductListActivity.class,
              (Provider) distProductListActivitySubcomponentFactoryProvider)
          .put(
              DistProductDetailActivity.class,
              (Provider) distProductDetailActivitySubcomponentFactoryProvider)
          .put(
              DistRecordListActivity.class,
              (Provider) distRecordListActivitySubcomponentFactoryProvider)
          .put(
              CalorieIntakeChartActivity.class,
              (Provider) calorieIntakeChartActivitySubcomponentFactoryProvider)
          .put(
              MyProfitActivity.class,
              (Provider) myProfitActivitySubcomponentFactoryProvider)
          .put(
              NearByShopActivity.class,
              (Provider) nearByShopActivitySubcomponentFactoryProvider)
          .put(
              PickerAddressActivity.class,
              (Provider) pickerAddressActivitySubcomponentFactoryProvider)
          .put(
              TakeoutShopActivity.class,
              (Provider) takeoutShopActivitySubcomponentFactoryProvider)
          .put(
              TakeoutConfirmOrderActivity.class,
              (Provider) takeoutConfirmOrderActivitySubcomponentFactoryProvider)
          .put(
              TakeoutOrderDetailActivity.class,
              (Provider) takeoutOrderDetailActivitySubcomponentFactoryProvider)
          .put(
              LocationActivity.class,
              (Provider) locationActivitySubcomponentFactoryProvider)
          .put(
              TrainingCenterActivity.class,
              (Provider) trainingCenterActivitySubcomponentFactoryProvider)
          .put(
              EvaluationActivity.class,
              (Provider) evaluationActivitySubcomponentFactoryProvider)
          .put(
              DietPlanHistoryActivity.class,
              (Provider) dietPlanHistoryActivitySubcomponentFactoryProvider)
          .put(
              TrainingPlanHistoryActivity.class,
              (Provider) trainingPlanHistoryActivitySubcomponentFactoryProvider)
          .put(
              RewardProfitRecordActivity.class,
              (Provider) rewardProfitRecordActivitySubcomponentFactoryProvider)
          .put(
              TrainingTemplateActivity.class,
              (Provider) trainingTemplateActivitySubcomponentFactoryProvider)
          .put(
              TrainingTemplateDetailActivity.class,
              (Provider) trainingTemplateDetailActivitySubcomponentFactoryProvider)
          .put(
              DietTemplateActivity.class,
              (Provider) dietTemplateActivitySubcomponentFactoryProvider)
          .put(
              DietTemplateDetailActivity.class,
              (Provider) dietTemplateDetailActivitySubcomponentFactoryProvider)
          .put(
              TraineePickerActivity.class,
              (Provider) traineePickerActivitySubcomponentFactoryProvider)
          .put(
              LocationSearchFragment.class,
              (Provider) locationSearchFragmentSubcomponentFactoryProvider)
          .build();
    }
  }
}
