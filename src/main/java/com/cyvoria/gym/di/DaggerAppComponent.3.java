/*
 * Builds the routing table that dagger-android uses to inject activities, and wraps it in a
 * DispatchingAndroidInjector. Each provider field holds a Provider of one activity's subcomponent
 * factory. getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf reads those fields and keys each
 * one by the activity class it serves. getDispatchingAndroidInjectorOfObject then hands that map,
 * along with an empty string-keyed map, to the injector factory. The fields must be assigned
 * before the map is built, because the map captures whatever each field holds at that moment.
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
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Final implementation of AppComponent. Its provider fields are shared state: the map builder
 * reads them every time it runs, so they must not be reassigned after injection starts if lookups
 * are expected to stay consistent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider of the factory for the AboutActivity subcomponent. The map stores it under
   * AboutActivity.class, so an AboutActivity instance is injected through whatever factory this
   * provider returns.
   */
  private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  /**
   * Stored under com.cyvoria.gym.ui.training.add.AddDietActivity.class. That class is a different
   * key from the coach-side AddDietPlanActivity, so the two screens never share a factory.
   */
  private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory> addDietActivitySubcomponentFactoryProvider;

  /**
   * Stored under AddDietPlanActivity.class, which is imported from the coach.trainee.training.add
   * package rather than ui.training.add.
   */
  private Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory> addDietPlanActivitySubcomponentFactoryProvider;

  /**
   * Stored under AddTrainingActivity.class from ui.training.add. It is kept apart from the
   * coach-side AddTrainingPlanActivity entry below.
   */
  private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory> addTrainingActivitySubcomponentFactoryProvider;

  /**
   * Stored under AddTrainingPlanActivity.class from coach.trainee.training.add.
   */
  private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory> addTrainingPlanActivitySubcomponentFactoryProvider;

  /**
   * Stored under AddressManageActivity.class from the mall address manage package.
   * EditAddressActivity gets a separate entry in the map.
   */
  private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory> addressManageActivitySubcomponentFactoryProvider;

  /**
   * Stored under BeRewardRecordActivity.class from ui.friend. This is a distinct key from
   * RewardRecordActivity in ui.account, even though the names overlap.
   */
  private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory> beRewardRecordActivitySubcomponentFactoryProvider;

  /**
   * Stored under BodyDataActivity.class. The chart screen for the same data has its own provider
   * and key just below.
   */
  private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory> bodyDataActivitySubcomponentFactoryProvider;

  /**
   * Stored under BodyDataChartActivity.class, a separate class in a subpackage of body.data, so it
   * needs its own entry.
   */
  private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory> bodyDataChartActivitySubcomponentFactoryProvider;

  /**
   * Stored under CalorieIntakeChartActivity.class from ui.device.chart.kcal.
   */
  private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory> calorieIntakeChartActivitySubcomponentFactoryProvider;

  /**
   * Stored under CoachAlbumActivity.class from the coach.album package.
   */
  private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory> coachAlbumActivitySubcomponentFactoryProvider;

  /**
   * Stored under CoachDetailActivity.class from ui.gym.coach.detail. CoachMainActivity on the
   * coach side is a different key.
   */
  private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory> coachDetailActivitySubcomponentFactoryProvider;

  /**
   * Stored under CoachListActivity.class from ui.gym.coach.list.
   */
  private Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory> coachListActivitySubcomponentFactoryProvider;

  /**
   * Stored under CoachMainActivity.class from coach.main.
   */
  private Provider<ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory> coachMainActivitySubcomponentFactoryProvider;

  /**
   * Stored under the mall ConfirmOrderActivity.class. TakeoutConfirmOrderActivity is a separate
   * class with its own provider, so injecting one never uses the other's factory.
   */
  private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory> confirmOrderActivitySubcomponentFactoryProvider;

  /**
   * Stored under ConnManageActivity.class from ui.device.connect.
   */
  private Provider<ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory> connManageActivitySubcomponentFactoryProvider;

  /**
   * Stored under DeviceHomeActivity.class from ui.device.home.
   */
  private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory> deviceHomeActivitySubcomponentFactoryProvider;

  /**
   * Stored under DeviceManageActivity.class from ui.device.manage.
   */
  private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory> deviceManageActivitySubcomponentFactoryProvider;

  /**
   * Stored under DietPlanHistoryActivity.class from ui.training.list. Its training counterpart,
   * TrainingPlanHistoryActivity, is keyed separately.
   */
  private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory> dietPlanHistoryActivitySubcomponentFactoryProvider;

  /**
   * Stored under DietTemplateActivity.class from coach.template. The detail screen has its own
   * entry next.
   */
  private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory> dietTemplateActivitySubcomponentFactoryProvider;

  /**
   * Stored under DietTemplateDetailActivity.class from coach.template.
   */
  private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory> dietTemplateDetailActivitySubcomponentFactoryProvider;

  /**
   * Stored under DistCenterActivity.class from ui.dist.center.
   */
  private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory> distCenterActivitySubcomponentFactoryProvider;

  /**
   * Stored under DistProductDetailActivity.class from ui.dist.product. This class shares its
   * package with DistProductListActivity but is a separate key.
   */
  private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory> distProductDetailActivitySubcomponentFactoryProvider;

  /**
   * Stored under DistProductListActivity.class from ui.dist.product.
   */
  private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory> distProductListActivitySubcomponentFactoryProvider;

  /**
   * Stored under DistRecordListActivity.class from ui.dist.record.
   */
  private Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory> distRecordListActivitySubcomponentFactoryProvider;

  /**
   * Returns a map from an activity's Class to a Provider of that activity's injector factory.
   * Lookups match the exact class of the object being injected, so an activity class that is not a
   * key here cannot be injected through this map. Nothing is cached: every call builds a new map
   * from the current field values.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The expected size of 74 equals the number of put calls: counting from SplashActivity through
    // TraineePickerActivity gives 74 distinct activity classes, each appearing once. Adding or
    // removing a put without changing the size still works, but the presizing stops matching. The
    // raw (Provider) cast is needed because Java generics are invariant: a Provider of a specific
    // subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, so each entry is widened
    // unchecked. Only providers are stored here; no subcomponent factory is created until an
    // injection calls get on one.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(74).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AddTrainingPlanActivity.class, (Provider) addTrainingPlanActivitySubcomponentFactoryProvider).put(AddTrainingActivity.class, (Provider) addTrainingActivitySubcomponentFactoryProvider).put(AddDietPlanActivity.class, (Provider) addDietPlanActivitySubcomponentFactoryProvider).put(AddDietActivity.class, (Provider) addDietActivitySubcomponentFactoryProvider).put(PickerActionActivity.class, (Provider) pickerActionActivitySubcomponentFactoryProvider).put(PickerFoodActivity.class, (Provider) pickerFoodActivitySubcomponentFactoryProvider).put(ProductDetailActivity.class, (Provider) productDetailActivitySubcomponentFactoryProvider).put(GymDynamicActivity.class, (Provider) gymDynamicActivitySubcomponentFactoryProvider).put(FriendDetailActivity.class, (Provider) friendDetailActivitySubcomponentFactoryProvider).put(PublishDynamicActivity.class, (Provider) publishDynamicActivitySubcomponentFactoryProvider).put(DeviceHomeActivity.class, (Provider) deviceHomeActivitySubcomponentFactoryProvider).put(ConnManageActivity.class, (Provider) connManageActivitySubcomponentFactoryProvider).put(ScanDeviceActivity.class, (Provider) scanDeviceActivitySubcomponentFactoryProvider).put(DeviceManageActivity.class, (Provider) deviceManageActivitySubcomponentFactoryProvider).put(EditMemberActivity.class, (Provider) editMemberActivitySubcomponentFactoryProvider).put(BodyDataActivity.class, (Provider) bodyDataActivitySubcomponentFactoryProvider).put(CoachListActivity.class, (Provider) coachListActivitySubcomponentFactoryProvider).put(CoachDetailActivity.class, (Provider) coachDetailActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider).put(EditAddressActivity.class, (Provider) editAddressActivitySubcomponentFactoryProvider).put(AddressManageActivity.class, (Provider) addressManageActivitySubcomponentFactoryProvider).put(ConfirmOrderActivity.class, (Provider) confirmOrderActivitySubcomponentFactoryProvider).put(OrderListActivity.class, (Provider) orderListActivitySubcomponentFactoryProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentFactoryProvider).put(GymDetailActivity.class, (Provider) gymDetailActivitySubcomponentFactoryProvider).put(GymMemberListActivity.class, (Provider) gymMemberListActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider).put(RechargeActivity.class, (Provider) rechargeActivitySubcomponentFactoryProvider).put(RewardRecordActivity.class, (Provider) rewardRecordActivitySubcomponentFactoryProvider).put(BeRewardRecordActivity.class, (Provider) beRewardRecordActivitySubcomponentFactoryProvider).put(FriendDynamicActivity.class, (Provider) friendDynamicActivitySubcomponentFactoryProvider).put(NoticeListActivity.class, (Provider) noticeListActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(CoachMainActivity.class, (Provider) coachMainActivitySubcomponentFactoryProvider).put(CoachAlbumActivity.class, (Provider) coachAlbumActivitySubcomponentFactoryProvider).put(TraineeListActivity.class, (Provider) traineeListActivitySubcomponentFactoryProvider).put(TraineeDetailActivity.class, (Provider) traineeDetailActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(TraineeTrainingLogListActivity.class, (Provider) traineeTrainingLogListActivitySubcomponentFactoryProvider).put(TraineeTrainingPlanListActivity.class, (Provider) traineeTrainingPlanListActivitySubcomponentFactoryProvider).put(TraineeDietPlanListActivity.class, (Provider) traineeDietPlanListActivitySubcomponentFactoryProvider).put(TraineeDietLogListActivity.class, (Provider) traineeDietLogListActivitySubcomponentFactoryProvider).put(TraineeBandDataActivity.class, (Provider) traineeBandDataActivitySubcomponentFactoryProvider).put(PickerCoachActivity.class, (Provider) pickerCoachActivitySubcomponentFactoryProvider).put(BodyDataChartActivity.class, (Provider) bodyDataChartActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider).put(LogisticsActivity.class, (Provider) logisticsActivitySubcomponentFactoryProvider).put(DistCenterActivity.class, (Provider) distCenterActivitySubcomponentFactoryProvider).put(DistProductListActivity.class, (Provider) distProductListActivitySubcomponentFactoryProvider).put(DistProductDetailActivity.class, (Provider) distProductDetailActivitySubcomponentFactoryProvider).put(DistRecordListActivity.class, (Provider) distRecordListActivitySubcomponentFactoryProvider).put(CalorieIntakeChartActivity.class, (Provider) calorieIntakeChartActivitySubcomponentFactoryProvider).put(MyProfitActivity.class, (Provider) myProfitActivitySubcomponentFactoryProvider).put(NearByShopActivity.class, (Provider) nearByShopActivitySubcomponentFactoryProvider).put(PickerAddressActivity.class, (Provider) pickerAddressActivitySubcomponentFactoryProvider).put(TakeoutShopActivity.class, (Provider) takeoutShopActivitySubcomponentFactoryProvider).put(TakeoutConfirmOrderActivity.class, (Provider) takeoutConfirmOrderActivitySubcomponentFactoryProvider).put(TakeoutOrderDetailActivity.class, (Provider) takeoutOrderDetailActivitySubcomponentFactoryProvider).put(LocationActivity.class, (Provider) locationActivitySubcomponentFactoryProvider).put(TrainingCenterActivity.class, (Provider) trainingCenterActivitySubcomponentFactoryProvider).put(EvaluationActivity.class, (Provider) evaluationActivitySubcomponentFactoryProvider).put(DietPlanHistoryActivity.class, (Provider) dietPlanHistoryActivitySubcomponentFactoryProvider).put(TrainingPlanHistoryActivity.class, (Provider) trainingPlanHistoryActivitySubcomponentFactoryProvider).put(RewardProfitRecordActivity.class, (Provider) rewardProfitRecordActivitySubcomponentFactoryProvider).put(TrainingTemplateActivity.class, (Provider) trainingTemplateActivitySubcomponentFactoryProvider).put(TrainingTemplateDetailActivity.class, (Provider) trainingTemplateDetailActivitySubcomponentFactoryProvider).put(DietTemplateActivity.class, (Provider) dietTemplateActivitySubcomponentFactoryProvider).put(DietTemplateDetailActivity.class, (Provider) dietTemplateDetailActivitySubcomponentFactoryProvider).put(TraineePickerActivity.class, (Provider) traineePickerActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Creates a new DispatchingAndroidInjector on every call from a freshly built class map. Two
   * calls therefore return separate injector instances over the same provider fields.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second argument is the string-keyed map of injector factories. Passing an empty map
    // means only the Class keys built above can resolve an injection, so every injectable activity
    // must be added to the class map.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }
}
