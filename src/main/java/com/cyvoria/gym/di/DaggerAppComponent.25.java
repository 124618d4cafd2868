/*
 * Wires the app's dependency graph with Dagger's Android extension. The app component keeps one
 * Provider per activity, and that Provider's get() yields a subcomponent factory. The MainActivity
 * subcomponent gathers those providers, plus four fragment providers of its own, into a
 * class-keyed map. That map feeds a DispatchingAndroidInjector, which looks up the class of an
 * activity or fragment being injected and asks the matching factory for a subcomponent. The same
 * injector provider then goes to the Home, Mall, Dynamic and Me fragment factories, each wrapped
 * in DoubleCheck so one fragment instance is kept per MainActivity subcomponent.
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
import com.cyvoria.gym.di.module.MainModule_DynamicFragment$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_HomeFragment$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_MallFragment$squirrel_release;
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
import com.cyvoria.gym.ui.main.DynamicFragment_Factory;
import com.cyvoria.gym.ui.main.HomeFragment;
import com.cyvoria.gym.ui.main.HomeFragment_Factory;
import com.cyvoria.gym.ui.main.MainActivity;
import com.cyvoria.gym.ui.main.MallFragment;
import com.cyvoria.gym.ui.main.MallFragment_Factory;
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
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Root of the graph, holding the activity-level factory providers. Inner subcomponents read these
 * fields through DaggerAppComponent.this at the moment they build their injector map rather than
 * being handed them, so every field must already hold its provider before any MainActivity
 * subcomponent runs initialize.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Goes into the injector map under AboutActivity.class. Holding a Provider instead of the
   * factory means a factory is only asked for when an AboutActivity is actually injected, not when
   * the graph is wired.
   */
  private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  /**
   * Keyed by AddDietActivity.class from the ui.training.add package. The next field is a separate
   * key, AddDietPlanActivity from coach.trainee.training.add, so the two screens get distinct
   * subcomponents even though their names are close.
   */
  private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory> addDietActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory> addDietPlanActivitySubcomponentFactoryProvider;

  /**
   * Keyed by AddTrainingActivity.class; the next field serves AddTrainingPlanActivity under the
   * coach package, again a different key despite the similar name.
   */
  private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory> addTrainingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory> addTrainingPlanActivitySubcomponentFactoryProvider;

  /**
   * Keyed by AddressManageActivity.class. EditAddressActivity and PickerAddressActivity have their
   * own keys in the map, so this provider is only consulted for the manage screen itself.
   */
  private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory> addressManageActivitySubcomponentFactoryProvider;

  /**
   * Keyed by BeRewardRecordActivity from the ui.friend package, which is a different map key from
   * RewardRecordActivity in ui.account; a lookup never falls back from one to the other.
   */
  private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory> beRewardRecordActivitySubcomponentFactoryProvider;

  /**
   * Keyed by BodyDataActivity.class, while BodyDataChartActivity in the next field has its own
   * entry even though it sits in a sub-package of the same area.
   */
  private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory> bodyDataActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory> bodyDataChartActivitySubcomponentFactoryProvider;

  /**
   * Keyed by CalorieIntakeChartActivity.class from the ui.device.chart.kcal package.
   */
  private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory> calorieIntakeChartActivitySubcomponentFactoryProvider;

  /**
   * Keyed by CoachAlbumActivity.class. Like the other coach-package screens, it is reached through
   * the same map as member screens, because one injector serves all 78 keys.
   */
  private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory> coachAlbumActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory> coachDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory> coachListActivitySubcomponentFactoryProvider;

  /**
   * Keyed by CoachMainActivity.class; CoachMainActivity and MainActivity are separate keys, so
   * each gets its own subcomponent.
   */
  private Provider<ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory> coachMainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory> confirmOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory> connManageActivitySubcomponentFactoryProvider;

  /**
   * Keyed by DeviceHomeActivity.class. ConnManageActivity, DeviceManageActivity and
   * ScanDeviceActivity from the same device area are each looked up under their own class.
   */
  private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory> deviceHomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory> deviceManageActivitySubcomponentFactoryProvider;

  /**
   * Keyed by DietPlanHistoryActivity.class, separate from the coach-side
   * TraineeDietPlanListActivity key.
   */
  private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory> dietPlanHistoryActivitySubcomponentFactoryProvider;

  /**
   * Keyed by DietTemplateActivity.class; the detail screen in the next field is a separate key, so
   * opening either screen asks only its own provider.
   */
  private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory> dietTemplateActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory> dietTemplateDetailActivitySubcomponentFactoryProvider;

  /**
   * First of four providers for the ui.dist screens: center, product detail, product list and
   * record list. Each has its own map key, so adding a fifth screen there needs its own field and
   * put.
   */
  private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory> distCenterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory> distProductDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory> distProductListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory> distRecordListActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent created for a MainActivity. Because it is a non-static inner class it can read
   * the outer activity providers through DaggerAppComponent.this, and everything it assigns in
   * initialize lives exactly as long as this subcomponent instance.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$squirrel_release.MainActivitySubcomponent {
    /**
     * Shared by the Home, Mall, Dynamic and Me fragment factories. It is assigned as a side effect
     * inside the argument of HomeFragment_Factory.create, so it stays null until that statement
     * has finished.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Builds the fragment graph in three dependent steps. First the four fragment factory
     * providers are assigned, since the map below reads these fields at put time and would capture
     * whatever they held before. Then one statement builds the class-keyed map, turns it into a
     * DispatchingAndroidInjector factory and hands that to HomeFragment_Factory, storing the map
     * and injector provider in fields along the way. Last, the Mall, Dynamic and Me providers
     * reuse the stored injector provider, so none of the three can move above the HomeFragment
     * statement.
     */
    private void initialize(MainActivity activity) {
      // The anonymous providers keep no state: every get() constructs a new
      // HomeFragmentSubcomponentFactory, so each time the injector handles a HomeFragment it
      // receives a fresh factory rather than a shared one.
      homeFragmentSubcomponentFactoryProvider = new Provider<MainModule_HomeFragment$squirrel_release.HomeFragmentSubcomponent.Factory>() {
          @Override
          public MainModule_HomeFragment$squirrel_release.HomeFragmentSubcomponent.Factory get() {
            return new HomeFragmentSubcomponentFactory();
          }
        };
      // Registered in the map under com.cyvoria.gym.ui.main.MeFragment.class, written with its full
      // package name because MeFragment is not among the imports.
      meFragmentSubcomponentFactoryProvider = new Provider<MainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory>() {
          @Override
          public MainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory get() {
            // Returns a new MM_MF$__MeFragmentSubcomponentFactory on every call, the same
            // no-caching pattern as the other three fragment providers.
            return new MM_MF$__MeFragmentSubcomponentFactory();
          }
        };
      // Serves the MallFragment.class key. Like the Home and Dynamic providers, it must be
      // assigned here, before the map is built, for the map to hold it.
      mallFragmentSubcomponentFactoryProvider = new Provider<MainModule_MallFragment$squirrel_release.MallFragmentSubcomponent.Factory>() {
          @Override
          public MainModule_MallFragment$squirrel_release.MallFragmentSubcomponent.Factory get() {
            return new MallFragmentSubcomponentFactory();
          }
        };
      // Last fragment provider set before the map. The builder that follows is given 78, which
      // equals its 78 put calls: 74 activity keys taken from the outer component plus these 4
      // fragment keys. Keep the two in step when a screen is added or removed.
      dynamicFragmentSubcomponentFactoryProvider = new Provider<MainModule_DynamicFragment$squirrel_release.DynamicFragmentSubcomponent.Factory>() {
          @Override
          public MainModule_DynamicFragment$squirrel_release.DynamicFragmentSubcomponent.Factory get() {
            return new DynamicFragmentSubcomponentFactory();
          }
        };
      // Injector factories keyed by the activity or fragment class they inject.
      homeFragmentProvider = DoubleCheck.provider(HomeFragment_Factory.create(
          dispatchingAndroidInjectorProvider =
              DispatchingAndroidInjector_Factory.create(
                  mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider =
                      MapProviderFactory.builder(78)
                          .put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
                          .put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
                          .put(RegisterActivity.class, DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)
                          .put(ResetPasswordActivity.class, DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)
                          .put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
                          .put(AddTrainingPlanActivity.class, DaggerAppComponent.this.addTrainingPlanActivitySubcomponentFactoryProvider)
                          .put(AddTrainingActivity.class, DaggerAppComponent.this.addTrainingActivitySubcomponentFactoryProvider)
                          .put(AddDietPlanActivity.class, DaggerAppComponent.this.addDietPlanActivitySubcomponentFactoryProvider)
                          .put(AddDietActivity.class, DaggerAppComponent.this.addDietActivitySubcomponentFactoryProvider)
                          .put(PickerActionActivity.class, DaggerAppComponent.this.pickerActionActivitySubcomponentFactoryProvider)
                          .put(PickerFoodActivity.class, DaggerAppComponent.this.pickerFoodActivitySubcomponentFactoryProvider)
                          .put(ProductDetailActivity.class, DaggerAppComponent.this.productDetailActivitySubcomponentFactoryProvider)
                          .put(GymDynamicActivity.class, DaggerAppComponent.this.gymDynamicActivitySubcomponentFactoryProvider)
                          .put(FriendDetailActivity.class, DaggerAppComponent.this.friendDetailActivitySubcomponentFactoryProvider)
                          .put(PublishDynamicActivity.class, DaggerAppComponent.this.publishDynamicActivitySubcomponentFactoryProvider)
                          .put(DeviceHomeActivity.class, DaggerAppComponent.this.deviceHomeActivitySubcomponentFactoryProvider)
                          .put(ConnManageActivity.class, DaggerAppComponent.this.connManageActivitySubcomponentFactoryProvider)
                          .put(ScanDeviceActivity.class, DaggerAppComponent.this.scanDeviceActivitySubcomponentFactoryProvider)
                          .put(DeviceManageActivity.class, DaggerAppComponent.this.deviceManageActivitySubcomponentFactoryProvider)
                          .put(EditMemberActivity.class, DaggerAppComponent.this.editMemberActivitySubcomponentFactoryProvider)
                          .put(BodyDataActivity.class, DaggerAppComponent.this.bodyDataActivitySubcomponentFactoryProvider)
                          .put(CoachListActivity.class, DaggerAppComponent.this.coachListActivitySubcomponentFactoryProvider)
                          .put(CoachDetailActivity.class, DaggerAppComponent.this.coachDetailActivitySubcomponentFactoryProvider)
                          .put(ShoppingCartActivity.class, DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider)
                          .put(EditAddressActivity.class, DaggerAppComponent.this.editAddressActivitySubcomponentFactoryProvider)
                          .put(AddressManageActivity.class, DaggerAppComponent.this.addressManageActivitySubcomponentFactoryProvider)
                          .put(ConfirmOrderActivity.class, DaggerAppComponent.this.confirmOrderActivitySubcomponentFactoryProvider)
                          .put(OrderListActivity.class, DaggerAppComponent.this.orderListActivitySubcomponentFactoryProvider)
                          .put(OrderDetailActivity.class, DaggerAppComponent.this.orderDetailActivitySubcomponentFactoryProvider)
                          .put(GymDetailActivity.class, DaggerAppComponent.this.gymDetailActivitySubcomponentFactoryProvider)
                          .put(GymMemberListActivity.class, DaggerAppComponent.this.gymMemberListActivitySubcomponentFactoryProvider)
                          .put(WalletActivity.class, DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
                          .put(RechargeActivity.class, DaggerAppComponent.this.rechargeActivitySubcomponentFactoryProvider)
                          .put(RewardRecordActivity.class, DaggerAppComponent.this.rewardRecordActivitySubcomponentFactoryProvider)
                          .put(BeRewardRecordActivity.class, DaggerAppComponent.this.beRewardRecordActivitySubcomponentFactoryProvider)
                          .put(FriendDynamicActivity.class, DaggerAppComponent.this.friendDynamicActivitySubcomponentFactoryProvider)
                          .put(NoticeListActivity.class, DaggerAppComponent.this.noticeListActivitySubcomponentFactoryProvider)
                          .put(AboutActivity.class, DaggerAppComponent.this.aboutActivitySubcomponentFactoryProvider)
                          .put(CoachMainActivity.class, DaggerAppComponent.this.coachMainActivitySubcomponentFactoryProvider)
                          .put(CoachAlbumActivity.class, DaggerAppComponent.this.coachAlbumActivitySubcomponentFactoryProvider)
                          .put(TraineeListActivity.class, DaggerAppComponent.this.traineeListActivitySubcomponentFactoryProvider)
                          .put(TraineeDetailActivity.class, DaggerAppComponent.this.traineeDetailActivitySubcomponentFactoryProvider)
                          .put(EditProfileActivity.class, DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
                          .put(TraineeTrainingLogListActivity.class, DaggerAppComponent.this.traineeTrainingLogListActivitySubcomponentFactoryProvider)
                          .put(TraineeTrainingPlanListActivity.class, DaggerAppComponent.this.traineeTrainingPlanListActivitySubcomponentFactoryProvider)
                          .put(TraineeDietPlanListActivity.class, DaggerAppComponent.this.traineeDietPlanListActivitySubcomponentFactoryProvider)
                          .put(TraineeDietLogListActivity.class, DaggerAppComponent.this.traineeDietLogListActivitySubcomponentFactoryProvider)
                          .put(TraineeBandDataActivity.class, DaggerAppComponent.this.traineeBandDataActivitySubcomponentFactoryProvider)
                          .put(PickerCoachActivity.class, DaggerAppComponent.this.pickerCoachActivitySubcomponentFactoryProvider)
                          .put(BodyDataChartActivity.class, DaggerAppComponent.this.bodyDataChartActivitySubcomponentFactoryProvider)
                          .put(ProductListActivity.class, DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider)
                          .put(LogisticsActivity.class, DaggerAppComponent.this.logisticsActivitySubcomponentFactoryProvider)
                          .put(DistCenterActivity.class, DaggerAppComponent.this.distCenterActivitySubcomponentFactoryProvider)
                          .put(DistProductListActivity.class, DaggerAppComponent.this.distProductListActivitySubcomponentFactoryProvider)
                          .put(DistProductDetailActivity.class, DaggerAppComponent.this.distProductDetailActivitySubcomponentFactoryProvider)
                          .put(DistRecordListActivity.class, DaggerAppComponent.this.distRecordListActivitySubcomponentFactoryProvider)
                          .put(CalorieIntakeChartActivity.class, DaggerAppComponent.this.calorieIntakeChartActivitySubcomponentFactoryProvider)
                          .put(MyProfitActivity.class, DaggerAppComponent.this.myProfitActivitySubcomponentFactoryProvider)
                          .put(NearByShopActivity.class, DaggerAppComponent.this.nearByShopActivitySubcomponentFactoryProvider)
                          .put(PickerAddressActivity.class, DaggerAppComponent.this.pickerAddressActivitySubcomponentFactoryProvider)
                          .put(TakeoutShopActivity.class, DaggerAppComponent.this.takeoutShopActivitySubcomponentFactoryProvider)
                          .put(TakeoutConfirmOrderActivity.class, DaggerAppComponent.this.takeoutConfirmOrderActivitySubcomponentFactoryProvider)
                          .put(TakeoutOrderDetailActivity.class, DaggerAppComponent.this.takeoutOrderDetailActivitySubcomponentFactoryProvider)
                          .put(LocationActivity.class, DaggerAppComponent.this.locationActivitySubcomponentFactoryProvider)
                          .put(TrainingCenterActivity.class, DaggerAppComponent.this.trainingCenterActivitySubcomponentFactoryProvider)
                          .put(EvaluationActivity.class, DaggerAppComponent.this.evaluationActivitySubcomponentFactoryProvider)
                          .put(DietPlanHistoryActivity.class, DaggerAppComponent.this.dietPlanHistoryActivitySubcomponentFactoryProvider)
                          .put(TrainingPlanHistoryActivity.class, DaggerAppComponent.this.trainingPlanHistoryActivitySubcomponentFactoryProvider)
                          .put(RewardProfitRecordActivity.class, DaggerAppComponent.this.rewardProfitRecordActivitySubcomponentFactoryProvider)
                          .put(TrainingTemplateActivity.class, DaggerAppComponent.this.trainingTemplateActivitySubcomponentFactoryProvider)
                          .put(TrainingTemplateDetailActivity.class, DaggerAppComponent.this.trainingTemplateDetailActivitySubcomponentFactoryProvider)
                          .put(DietTemplateActivity.class, DaggerAppComponent.this.dietTemplateActivitySubcomponentFactoryProvider)
                          .put(DietTemplateDetailActivity.class, DaggerAppComponent.this.dietTemplateDetailActivitySubcomponentFactoryProvider)
                          .put(TraineePickerActivity.class, DaggerAppComponent.this.traineePickerActivitySubcomponentFactoryProvider)
                          .put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider)
                          .put(com.cyvoria.gym.ui.main.MeFragment.class, meFragmentSubcomponentFactoryProvider)
                          .put(MallFragment.class, mallFragmentSubcomponentFactoryProvider)
                          .put(DynamicFragment.class, dynamicFragmentSubcomponentFactoryProvider)
                          .build(), MapFactory.emptyMapProvider())));
      // Must follow the HomeFragment statement, which is what stores
      // dispatchingAndroidInjectorProvider; placed earlier it would pass null. That injector was
      // built from the class-keyed map and MapFactory.emptyMapProvider() as its second map, so no
      // entries come from that second map and lookups rely on the Class keys alone. DoubleCheck
      // memoizes the result: the first get() creates the MallFragment, and later calls return that
      // same instance for this subcomponent.
      mallFragmentProvider = DoubleCheck.provider(MallFragment_Factory.create(dispatchingAndroidInjectorProvider));
      // Same wiring as the Mall provider, one DynamicFragment per MainActivity subcomponent. The
      // injector provider it receives is the one shared with the other three fragments, so all
      // four resolve their own injections against the same 78-entry map.
      dynamicFragmentProvider = DoubleCheck.provider(DynamicFragment_Factory.create(
          dispatchingAndroidInjectorProvider));
      // Completes the four fragment providers. It is referenced by full package name like its map
      // key above, takes the same shared injector provider, and is wrapped in DoubleCheck so
      // repeated requests within this subcomponent return one MeFragment.
      meFragmentProvider = DoubleCheck.provider(com.cyvoria.gym.ui.main.MeFragment_Factory.create(dispatchingAndroidInjectorProvider));
    }
  }
}
