/*
 * Connects Android activities, plus two fragments, to the Dagger factories that build their
 * injectors. The outer component keeps one Provider per activity subcomponent factory in instance
 * fields. The nested takeout-shop subcomponent reads those same fields through its enclosing
 * instance. Its map method turns them into a lookup table keyed by Class, so code holding only an
 * activity or fragment class can fetch the matching provider and, through it, a factory. Because
 * the table stores providers rather than factories, a factory is obtained only when a lookup calls
 * get on the chosen provider.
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
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutShopActivity$squirrel_release;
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
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopDetailFragment;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopOrderFragment;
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
 * Implements AppComponent by holding the per-activity factory providers as instance state. The
 * fields are not final, so each holds null, the Java default, until it is assigned. The nested
 * subcomponent sees whatever value a field has at the moment its map is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is typed with its exact subcomponent Factory, nested inside the matching
   * binding-module type. That exact typing is why the map below needs a raw cast to store it under
   * the shared AndroidInjector.Factory value type. The field name repeats the activity name, and
   * the map pairs this one with AboutActivity.class.
   */
  private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;
  /**
   * Keyed under AddDietActivity.class from the ui.training.add package. The next field is keyed
   * under AddDietPlanActivity.class from coach.trainee.training.add, so the two screens resolve to
   * different factories even though their names differ by one word.
   */
  private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory> addDietActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory> addDietPlanActivitySubcomponentFactoryProvider;
  /**
   * Keyed under AddTrainingActivity.class from ui.training.add. The following field belongs to
   * AddTrainingPlanActivity from the coach trainee package, mirroring the diet pair above.
   */
  private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory> addTrainingActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory> addTrainingPlanActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory> addressManageActivitySubcomponentFactoryProvider;
  /**
   * Keyed under BeRewardRecordActivity.class from the ui.friend package. RewardRecordActivity from
   * ui.account is a separate map key with its own provider, so the two reward screens never share
   * a factory.
   */
  private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory> beRewardRecordActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory> bodyDataActivitySubcomponentFactoryProvider;
  /**
   * Keyed under BodyDataChartActivity.class. BodyDataActivity, on the previous field, is its own
   * entry; each class must have an exact key, because a Class-keyed map does not match subclasses
   * or related screens.
   */
  private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory> bodyDataChartActivitySubcomponentFactoryProvider;
  /**
   * Keyed under CalorieIntakeChartActivity.class from ui.device.chart.kcal. It sits beside the
   * device providers in the map even though its field falls alphabetically among the coach ones
   * here.
   */
  private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory> calorieIntakeChartActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory> coachAlbumActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory> coachDetailActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory> coachListActivitySubcomponentFactoryProvider;
  /**
   * Keyed under CoachMainActivity.class from the coach.main package. Together with the album,
   * profile and trainee screens, it forms the coach-side entries of the table.
   */
  private Provider<ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory> coachMainActivitySubcomponentFactoryProvider;
  /**
   * Keyed under the mall's ConfirmOrderActivity.class. TakeoutConfirmOrderActivity uses a
   * different key and provider, so changing this field affects only the mall checkout screen.
   */
  private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory> confirmOrderActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory> connManageActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory> deviceHomeActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory> deviceManageActivitySubcomponentFactoryProvider;
  /**
   * Keyed under DietPlanHistoryActivity.class from ui.training.list. The coach-side
   * TraineeDietPlanListActivity is a separate entry.
   */
  private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory> dietPlanHistoryActivitySubcomponentFactoryProvider;
  /**
   * The template pair, DietTemplateActivity and DietTemplateDetailActivity, are separate map
   * entries. They appear near the end of the table alongside the training template pair.
   */
  private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory> dietTemplateActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory> dietTemplateDetailActivitySubcomponentFactoryProvider;
  /**
   * The four Dist* providers appear in the map in the order center, product list, product detail,
   * record list, which differs from the alphabetical field order here. Lookup is by key, so this
   * ordering does not change which factory is found.
   */
  private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory> distCenterActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory> distProductDetailActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory> distProductListActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory> distRecordListActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for the takeout shop activity. Being a non-static inner class, an instance can
   * exist only alongside an enclosing DaggerAppComponent. Every provider it places in its map is
   * read from that enclosing object's fields each time the map is built.
   */
  private final class TakeoutShopActivitySubcomponentImpl implements ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent {

    // Maps each injectable activity and fragment class to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds a new map on every call, sized up front for its 76 entries: 74 activity classes
      // plus TakeoutShopOrderFragment and TakeoutShopDetailFragment. Each (Provider) cast is raw
      // because Java generics are invariant. A Provider of one specific Factory type is not a
      // Provider<AndroidInjector.Factory<?>>, so the raw type is what lets it be stored, at the
      // cost of an unchecked conversion. When adding an injectable class, add a put here and raise
      // the 76 so the capacity hint keeps matching the entry count.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AddTrainingPlanActivity.class, (Provider) addTrainingPlanActivitySubcomponentFactoryProvider).put(AddTrainingActivity.class, (Provider) addTrainingActivitySubcomponentFactoryProvider).put(AddDietPlanActivity.class, (Provider) addDietPlanActivitySubcomponentFactoryProvider).put(AddDietActivity.class, (Provider) addDietActivitySubcomponentFactoryProvider).put(PickerActionActivity.class, (Provider) pickerActionActivitySubcomponentFactoryProvider).put(PickerFoodActivity.class, (Provider) pickerFoodActivitySubcomponentFactoryProvider).put(ProductDetailActivity.class, (Provider) productDetailActivitySubcomponentFactoryProvider).put(GymDynamicActivity.class, (Provider) gymDynamicActivitySubcomponentFactoryProvider).put(FriendDetailActivity.class, (Provider) friendDetailActivitySubcomponentFactoryProvider).put(PublishDynamicActivity.class, (Provider) publishDynamicActivitySubcomponentFactoryProvider).put(DeviceHomeActivity.class, (Provider) deviceHomeActivitySubcomponentFactoryProvider).put(ConnManageActivity.class, (Provider) connManageActivitySubcomponentFactoryProvider).put(ScanDeviceActivity.class, (Provider) scanDeviceActivitySubcomponentFactoryProvider).put(DeviceManageActivity.class, (Provider) deviceManageActivitySubcomponentFactoryProvider).put(EditMemberActivity.class, (Provider) editMemberActivitySubcomponentFactoryProvider).put(BodyDataActivity.class, (Provider) bodyDataActivitySubcomponentFactoryProvider).put(CoachListActivity.class, (Provider) coachListActivitySubcomponentFactoryProvider).put(CoachDetailActivity.class, (Provider) coachDetailActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider).put(EditAddressActivity.class, (Provider) editAddressActivitySubcomponentFactoryProvider).put(AddressManageActivity.class, (Provider) addressManageActivitySubcomponentFactoryProvider).put(ConfirmOrderActivity.class, (Provider) confirmOrderActivitySubcomponentFactoryProvider).put(OrderListActivity.class, (Provider) orderListActivitySubcomponentFactoryProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentFactoryProvider).put(GymDetailActivity.class, (Provider) gymDetailActivitySubcomponentFactoryProvider).put(GymMemberListActivity.class, (Provider) gymMemberListActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider).put(RechargeActivity.class, (Provider) rechargeActivitySubcomponentFactoryProvider).put(RewardRecordActivity.class, (Provider) rewardRecordActivitySubcomponentFactoryProvider).put(BeRewardRecordActivity.class, (Provider) beRewardRecordActivitySubcomponentFactoryProvider).put(FriendDynamicActivity.class, (Provider) friendDynamicActivitySubcomponentFactoryProvider).put(NoticeListActivity.class, (Provider) noticeListActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(CoachMainActivity.class, (Provider) coachMainActivitySubcomponentFactoryProvider).put(CoachAlbumActivity.class, (Provider) coachAlbumActivitySubcomponentFactoryProvider).put(TraineeListActivity.class, (Provider) traineeListActivitySubcomponentFactoryProvider).put(TraineeDetailActivity.class, (Provider) traineeDetailActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(TraineeTrainingLogListActivity.class, (Provider) traineeTrainingLogListActivitySubcomponentFactoryProvider).put(TraineeTrainingPlanListActivity.class, (Provider) traineeTrainingPlanListActivitySubcomponentFactoryProvider).put(TraineeDietPlanListActivity.class, (Provider) traineeDietPlanListActivitySubcomponentFactoryProvider).put(TraineeDietLogListActivity.class, (Provider) traineeDietLogListActivitySubcomponentFactoryProvider).put(TraineeBandDataActivity.class, (Provider) traineeBandDataActivitySubcomponentFactoryProvider).put(PickerCoachActivity.class, (Provider) pickerCoachActivitySubcomponentFactoryProvider).put(BodyDataChartActivity.class, (Provider) bodyDataChartActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider).put(LogisticsActivity.class, (Provider) logisticsActivitySubcomponentFactoryProvider).put(DistCenterActivity.class, (Provider) distCenterActivitySubcomponentFactoryProvider).put(DistProductListActivity.class, (Provider) distProductListActivitySubcomponentFactoryProvider).put(DistProductDetailActivity.class, (Provider) distProductDetailActivitySubcomponentFactoryProvider).put(DistRecordListActivity.class, (Provider) distRecordListActivitySubcomponentFactoryProvider).put(CalorieIntakeChartActivity.class, (Provider) calorieIntakeChartActivitySubcomponentFactoryProvider).put(MyProfitActivity.class, (Provider) myProfitActivitySubcomponentFactoryProvider).put(NearByShopActivity.class, (Provider) nearByShopActivitySubcomponentFactoryProvider).put(PickerAddressActivity.class, (Provider) pickerAddressActivitySubcomponentFactoryProvider).put(TakeoutShopActivity.class, (Provider) takeoutShopActivitySubcomponentFactoryProvider).put(TakeoutConfirmOrderActivity.class, (Provider) takeoutConfirmOrderActivitySubcomponentFactoryProvider).put(TakeoutOrderDetailActivity.class, (Provider) takeoutOrderDetailActivitySubcomponentFactoryProvider).put(LocationActivity.class, (Provider) locationActivitySubcomponentFactoryProvider).put(TrainingCenterActivity.class, (Provider) trainingCenterActivitySubcomponentFactoryProvider).put(EvaluationActivity.class, (Provider) evaluationActivitySubcomponentFactoryProvider).put(DietPlanHistoryActivity.class, (Provider) dietPlanHistoryActivitySubcomponentFactoryProvider).put(TrainingPlanHistoryActivity.class, (Provider) trainingPlanHistoryActivitySubcomponentFactoryProvider).put(RewardProfitRecordActivity.class, (Provider) rewardProfitRecordActivitySubcomponentFactoryProvider).put(TrainingTemplateActivity.class, (Provider) trainingTemplateActivitySubcomponentFactoryProvider).put(TrainingTemplateDetailActivity.class, (Provider) trainingTemplateDetailActivitySubcomponentFactoryProvider).put(DietTemplateActivity.class, (Provider) dietTemplateActivitySubcomponentFactoryProvider).put(DietTemplateDetailActivity.class, (Provider) dietTemplateDetailActivitySubcomponentFactoryProvider).put(TraineePickerActivity.class, (Provider) traineePickerActivitySubcomponentFactoryProvider).put(TakeoutShopOrderFragment.class, (Provider) takeoutShopOrderFragmentSubcomponentFactoryProvider).put(TakeoutShopDetailFragment.class, (Provider) takeoutShopDetailFragmentSubcomponentFactoryProvider).build();
    }
  }
}
