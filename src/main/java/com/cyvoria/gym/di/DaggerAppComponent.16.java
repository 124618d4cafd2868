/*
 * Builds the lookup table that ties each screen class to a provider of the factory that makes that
 * screen's injector. The outer component keeps one provider field per screen. The inner
 * subcomponent class is a non-static inner class, so its map method reads those fields straight
 * from the enclosing component instance rather than holding copies. Each provider is cast to a raw
 * Provider so every entry fits a single value type. The map is keyed by class object, and the last
 * key is a fragment class, not an activity. Because the method reads the fields when it runs,
 * every provider field must be assigned before the map is requested, or its entry holds null.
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
import com.cyvoria.gym.di.module.ActivityBindingModule_PickerAddressActivity$squirrel_release;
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
 * Both suppressions exist for the map below, where each specifically typed provider is cast to the
 * raw Provider type; without them every one of the 75 casts would raise an unchecked or raw-type
 * warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {

  // Value for the AboutActivity.class key in the map below. The field is not final and the map
  // copies whatever reference it holds when the map method runs, so if it is still unassigned at
  // that moment the AboutActivity entry is null.
  private Provider<
          ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory>
      aboutActivitySubcomponentFactoryProvider;

  // Value for the AddDietActivity.class key; same assignment-before-use rule as the provider
  // above.
  private Provider<
          ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory>
      addDietActivitySubcomponentFactoryProvider;

  // Value for the AddDietPlanActivity.class key, which maps the coach-side activity from the
  // trainee training add package.
  private Provider<
          ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory>
      addDietPlanActivitySubcomponentFactoryProvider;

  // Value for the AddTrainingActivity.class key, the member-side counterpart from the ui training
  // add package.
  private Provider<
          ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory>
      addTrainingActivitySubcomponentFactoryProvider;

  // Value for the AddTrainingPlanActivity.class key, the coach-side counterpart of the provider
  // above.
  private Provider<
          ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory>
      addTrainingPlanActivitySubcomponentFactoryProvider;

  // Value for the AddressManageActivity.class key, one of the mall address screens.
  private Provider<
          ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory>
      addressManageActivitySubcomponentFactoryProvider;

  // Value for the BeRewardRecordActivity.class key. It is distinct from the RewardRecordActivity
  // entry, whose provider is not among the fields listed here.
  private Provider<
          ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory>
      beRewardRecordActivitySubcomponentFactoryProvider;

  // Value for the BodyDataActivity.class key; its chart screen has its own provider just below.
  private Provider<
          ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory>
      bodyDataActivitySubcomponentFactoryProvider;

  // Value for the BodyDataChartActivity.class key, kept separate from the BodyDataActivity entry
  // so each screen gets its own factory.
  private Provider<
          ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory>
      bodyDataChartActivitySubcomponentFactoryProvider;

  // Value for the CalorieIntakeChartActivity.class key, from the device chart package.
  private Provider<
          ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory>
      calorieIntakeChartActivitySubcomponentFactoryProvider;

  // Value for the CoachAlbumActivity.class key, from the coach album package.
  private Provider<
          ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory>
      coachAlbumActivitySubcomponentFactoryProvider;

  // Value for the CoachDetailActivity.class key, the gym-side coach detail screen, not the coach's
  // own main screen.
  private Provider<
          ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory>
      coachDetailActivitySubcomponentFactoryProvider;

  // Value for the CoachListActivity.class key.
  private Provider<
          ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory>
      coachListActivitySubcomponentFactoryProvider;

  // Value for the CoachMainActivity.class key, from the coach main package.
  private Provider<
          ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory>
      coachMainActivitySubcomponentFactoryProvider;

  // Value for the ConfirmOrderActivity.class key, the mall order screen.
  // TakeoutConfirmOrderActivity is a different key with its own provider.
  private Provider<
          ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory>
      confirmOrderActivitySubcomponentFactoryProvider;

  // Value for the ConnManageActivity.class key, one of the device screens.
  private Provider<
          ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory>
      connManageActivitySubcomponentFactoryProvider;

  // Value for the DeviceHomeActivity.class key.
  private Provider<
          ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory>
      deviceHomeActivitySubcomponentFactoryProvider;

  // Value for the DeviceManageActivity.class key.
  private Provider<
          ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory>
      deviceManageActivitySubcomponentFactoryProvider;

  // Value for the DietPlanHistoryActivity.class key, from the ui training list package.
  private Provider<
          ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory>
      dietPlanHistoryActivitySubcomponentFactoryProvider;

  // Value for the DietTemplateActivity.class key, from the coach template package.
  private Provider<
          ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory>
      dietTemplateActivitySubcomponentFactoryProvider;

  // Value for the DietTemplateDetailActivity.class key; the list and detail template screens are
  // separate keys with separate providers.
  private Provider<
          ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory>
      dietTemplateDetailActivitySubcomponentFactoryProvider;

  // Value for the DistCenterActivity.class key.
  private Provider<
          ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory>
      distCenterActivitySubcomponentFactoryProvider;

  // Value for the DistProductDetailActivity.class key.
  private Provider<
          ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory>
      distProductDetailActivitySubcomponentFactoryProvider;

  // Value for the DistProductListActivity.class key.
  private Provider<
          ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory>
      distProductListActivitySubcomponentFactoryProvider;

  // Value for the DistRecordListActivity.class key, the last of the dist screens in the map.
  private Provider<
          ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory>
      distRecordListActivitySubcomponentFactoryProvider;

  // Subcomponent for PickerAddressActivity. As a non-static inner class it can read the enclosing
  // component's provider fields without passing them in, so the map it builds shares the outer
  // providers instead of making its own. It adds no state of its own.
  private final class PickerAddressActivitySubcomponentImpl
      implements ActivityBindingModule_PickerAddressActivity$squirrel_release
          .PickerAddressActivitySubcomponent {

    /**
     * Builds a new map on every call and returns it. The method does not cache, so two calls yield
     * two separate map objects with equal contents, as long as the fields have not changed in
     * between. Lookups use the exact class object as key. For example, asking with
     * LocationSearchFragment.class finds the last entry, but a subclass of any listed class finds
     * nothing, because Class equality is identity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 75 matches the 75 put calls that follow: the activity entries plus
      // the single LocationSearchFragment entry. Each value is cast to the raw Provider because
      // Java generics are invariant: a Provider of a specific subcomponent factory is not a
      // Provider<AndroidInjector.Factory<?>>, so it cannot be put without the cast. The cast is
      // unchecked here, so a provider of the wrong type would fail only when a caller uses it.
      // When a screen is added, its put and this size should change together.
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
          .put(LocationSearchFragment.class, (Provider) locationSearchFragmentSubcomponentFactoryProvider)
          .build();
    }

  }
}
