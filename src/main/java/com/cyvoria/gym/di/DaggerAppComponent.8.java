/*
 * Wires Dagger Android injection for the app's screens. The component keeps one provider per
 * activity, and each provider yields that activity's subcomponent factory. The
 * TrainingCenterActivity subcomponent adds its own booking, training and diet fragment factories
 * to these and builds one class-keyed map. That map feeds a dispatching injector, which the three
 * fragment factories receive as their dependency. The setup must run in this order: fragment
 * factory providers, then the map, then the injector, then the fragment providers, because each
 * step keeps the reference that the step before it produced.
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
import com.cyvoria.gym.di.module.ActivityBindingModule_TrainingCenterActivity$squirrel_release;
import com.cyvoria.gym.di.module.TrainingCenterModule_BookingFragment$squirrel_release;
import com.cyvoria.gym.di.module.TrainingCenterModule_DietFragment$squirrel_release;
import com.cyvoria.gym.di.module.TrainingCenterModule_TrainingFragment$squirrel_release;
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
import com.cyvoria.gym.ui.training.BookingFragment;
import com.cyvoria.gym.ui.training.BookingFragment_Factory;
import com.cyvoria.gym.ui.training.DietFragment;
import com.cyvoria.gym.ui.training.DietFragment_Factory;
import com.cyvoria.gym.ui.training.TrainingCenterActivity;
import com.cyvoria.gym.ui.training.TrainingFragment;
import com.cyvoria.gym.ui.training.TrainingFragment_Factory;
import com.cyvoria.gym.ui.training.add.AddDietActivity;
import com.cyvoria.gym.ui.training.add.AddTrainingActivity;
import com.cyvoria.gym.ui.training.list.DietPlanHistoryActivity;
import com.cyvoria.gym.ui.training.list.TrainingPlanHistoryActivity;
import com.cyvoria.gym.ui.training.picker.PickerActionActivity;
import com.cyvoria.gym.ui.training.picker.PickerCoachActivity;
import com.cyvoria.gym.ui.training.picker.PickerFoodActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Implements AppComponent and owns the activity-level subcomponent factory providers. Its private
 * inner subcomponent reads these fields directly when it builds its injector map, so all of them
 * must be set before that subcomponent initializes.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the factory that builds the AboutActivity injector subcomponent; it is stored in the
   * map under AboutActivity.class. The map keeps whatever reference this field holds when put
   * runs, so a null here at that moment would leave a null in the map, and a value assigned later
   * would never reach it.
   */
  private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory>
      aboutActivitySubcomponentFactoryProvider;

  /**
   * Supplies the AddDietActivity subcomponent factory; the dispatching injector reaches it through
   * the AddDietActivity.class key.
   */
  private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory>
      addDietActivitySubcomponentFactoryProvider;

  /**
   * Supplies the AddDietPlanActivity subcomponent factory. It is keyed by
   * AddDietPlanActivity.class, which sits under the coach trainee packages, not under
   * ui.training.add with AddDietActivity.
   */
  private Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory>
      addDietPlanActivitySubcomponentFactoryProvider;

  /**
   * Supplies the AddTrainingActivity subcomponent factory, registered under
   * AddTrainingActivity.class in the injector map.
   */
  private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory>
      addTrainingActivitySubcomponentFactoryProvider;

  /**
   * Supplies the AddTrainingPlanActivity subcomponent factory, registered under
   * AddTrainingPlanActivity.class; it is distinct from the AddTrainingActivity entry even though
   * both are training screens.
   */
  private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory>
      addTrainingPlanActivitySubcomponentFactoryProvider;

  /**
   * Supplies the AddressManageActivity subcomponent factory, mapped by AddressManageActivity.class
   * alongside the separate EditAddressActivity entry.
   */
  private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory>
      addressManageActivitySubcomponentFactoryProvider;

  /**
   * Supplies the BeRewardRecordActivity subcomponent factory, keyed by
   * BeRewardRecordActivity.class; it is separate from the RewardRecordActivity entry.
   */
  private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory>
      beRewardRecordActivitySubcomponentFactoryProvider;

  /**
   * Supplies the BodyDataActivity subcomponent factory, keyed by BodyDataActivity.class.
   */
  private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory>
      bodyDataActivitySubcomponentFactoryProvider;

  /**
   * Supplies the BodyDataChartActivity subcomponent factory. Its key class is
   * BodyDataChartActivity.class, which is a different class from BodyDataActivity, so each gets
   * its own entry.
   */
  private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory>
      bodyDataChartActivitySubcomponentFactoryProvider;

  /**
   * Supplies the CalorieIntakeChartActivity subcomponent factory, keyed by
   * CalorieIntakeChartActivity.class.
   */
  private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory>
      calorieIntakeChartActivitySubcomponentFactoryProvider;

  /**
   * Supplies the CoachAlbumActivity subcomponent factory, keyed by CoachAlbumActivity.class.
   */
  private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory>
      coachAlbumActivitySubcomponentFactoryProvider;

  /**
   * Supplies the CoachDetailActivity subcomponent factory, keyed by CoachDetailActivity.class.
   */
  private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory>
      coachDetailActivitySubcomponentFactoryProvider;

  /**
   * Supplies the CoachListActivity subcomponent factory, keyed by CoachListActivity.class.
   */
  private Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory>
      coachListActivitySubcomponentFactoryProvider;

  /**
   * Supplies the CoachMainActivity subcomponent factory, keyed by CoachMainActivity.class.
   */
  private Provider<ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory>
      coachMainActivitySubcomponentFactoryProvider;

  /**
   * Supplies the ConfirmOrderActivity subcomponent factory. The key is the mall's
   * ConfirmOrderActivity.class, which is distinct from TakeoutConfirmOrderActivity.
   */
  private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory>
      confirmOrderActivitySubcomponentFactoryProvider;

  /**
   * Supplies the ConnManageActivity subcomponent factory, keyed by ConnManageActivity.class.
   */
  private Provider<ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory>
      connManageActivitySubcomponentFactoryProvider;

  /**
   * Supplies the DeviceHomeActivity subcomponent factory, keyed by DeviceHomeActivity.class.
   */
  private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory>
      deviceHomeActivitySubcomponentFactoryProvider;

  /**
   * Supplies the DeviceManageActivity subcomponent factory, keyed by DeviceManageActivity.class.
   */
  private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory>
      deviceManageActivitySubcomponentFactoryProvider;

  /**
   * Supplies the DietPlanHistoryActivity subcomponent factory, keyed by
   * DietPlanHistoryActivity.class.
   */
  private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory>
      dietPlanHistoryActivitySubcomponentFactoryProvider;

  /**
   * Supplies the DietTemplateActivity subcomponent factory, keyed by DietTemplateActivity.class.
   */
  private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory>
      dietTemplateActivitySubcomponentFactoryProvider;

  /**
   * Supplies the DietTemplateDetailActivity subcomponent factory, keyed by
   * DietTemplateDetailActivity.class.
   */
  private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory>
      dietTemplateDetailActivitySubcomponentFactoryProvider;

  /**
   * Supplies the DistCenterActivity subcomponent factory, keyed by DistCenterActivity.class.
   */
  private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory>
      distCenterActivitySubcomponentFactoryProvider;

  /**
   * Supplies the DistProductDetailActivity subcomponent factory, keyed by
   * DistProductDetailActivity.class.
   */
  private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory>
      distProductDetailActivitySubcomponentFactoryProvider;

  /**
   * Supplies the DistProductListActivity subcomponent factory, keyed by
   * DistProductListActivity.class.
   */
  private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory>
      distProductListActivitySubcomponentFactoryProvider;

  /**
   * Supplies the DistRecordListActivity subcomponent factory, keyed by
   * DistRecordListActivity.class.
   */
  private Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory>
      distRecordListActivitySubcomponentFactoryProvider;

  /**
   * Serves as the injector subcomponent for TrainingCenterActivity. Because it is a non-static
   * inner class, its map reads the outer component's activity providers and also adds its own
   * fragment factories. A fragment class can therefore be resolved only through this
   * subcomponent's dispatching injector.
   */
  private final class TrainingCenterActivitySubcomponentImpl
      implements ActivityBindingModule_TrainingCenterActivity$squirrel_release.TrainingCenterActivitySubcomponent {
    /**
     * Scoped provider for BookingFragment: after initialize, every get on this subcomponent
     * returns the same fragment object.
     */
    private Provider<BookingFragment> bookingFragmentProvider;

    /**
     * Scoped provider for DietFragment; it has the same one-instance-per-subcomponent rule as the
     * booking fragment.
     */
    private Provider<DietFragment> dietFragmentProvider;

    /**
     * Must run before any of the fragment providers are used, because until then they are unset.
     * Each assignment below captures the one before it, so reordering the steps would pass nulls
     * or stale references along.
     */
    private void initialize(final TrainingCenterActivity activity) {
      // Each of these anonymous providers returns a fresh subcomponent factory on every get and
      // caches nothing. They have to be assigned before the map is built, because the map stores
      // these exact provider references.
      bookingFragmentSubcomponentFactoryProvider =
          new Provider<TrainingCenterModule_BookingFragment$squirrel_release.BookingFragmentSubcomponent.Factory>() {
            @Override
            public TrainingCenterModule_BookingFragment$squirrel_release.BookingFragmentSubcomponent.Factory get() {
              // A new BookingFragmentSubcomponentFactory is created per lookup. Two injections of
              // BookingFragment therefore use two separate factory objects.
              return new BookingFragmentSubcomponentFactory();
            }
          };
      trainingFragmentSubcomponentFactoryProvider =
          new Provider<TrainingCenterModule_TrainingFragment$squirrel_release.TrainingFragmentSubcomponent.Factory>() {
            @Override
            public TrainingCenterModule_TrainingFragment$squirrel_release.TrainingFragmentSubcomponent.Factory get() {
              // Like the booking case, this creates a new TrainingFragmentSubcomponentFactory on
              // each get.
              return new TrainingFragmentSubcomponentFactory();
            }
          };
      dietFragmentSubcomponentFactoryProvider =
          new Provider<TrainingCenterModule_DietFragment$squirrel_release.DietFragmentSubcomponent.Factory>() {
            @Override
            public TrainingCenterModule_DietFragment$squirrel_release.DietFragmentSubcomponent.Factory get() {
              // Like the other two, this creates a new DietFragmentSubcomponentFactory on each
              // get; this is the third fragment entry counted in the map size.
              return new DietFragmentSubcomponentFactory();
            }
          };
      // Injector factories for all activities plus this subcomponent's fragments
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider =
          MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(77)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(AddTrainingPlanActivity.class, (Provider) addTrainingPlanActivitySubcomponentFactoryProvider)
          .put(AddTrainingActivity.class, (Provider) addTrainingActivitySubcomponentFactoryProvider)
          .put(AddDietPlanActivity.class, (Provider) addDietPlanActivitySubcomponentFactoryProvider)
          .put(AddDietActivity.class, (Provider) addDietActivitySubcomponentFactoryProvider)
          .put(PickerActionActivity.class, (Provider) pickerActionActivitySubcomponentFactoryProvider)
          .put(PickerFoodActivity.class, (Provider) pickerFoodActivitySubcomponentFactoryProvider)
          .put(ProductDetailActivity.class, (Provider) productDetailActivitySubcomponentFactoryProvider)
          .put(GymDynamicActivity.class, (Provider) gymDynamicActivitySubcomponentFactoryProvider)
          .put(FriendDetailActivity.class, (Provider) friendDetailActivitySubcomponentFactoryProvider)
          .put(PublishDynamicActivity.class, (Provider) publishDynamicActivitySubcomponentFactoryProvider)
          .put(DeviceHomeActivity.class, (Provider) deviceHomeActivitySubcomponentFactoryProvider)
          .put(ConnManageActivity.class, (Provider) connManageActivitySubcomponentFactoryProvider)
          .put(ScanDeviceActivity.class, (Provider) scanDeviceActivitySubcomponentFactoryProvider)
          .put(DeviceManageActivity.class, (Provider) deviceManageActivitySubcomponentFactoryProvider)
          .put(EditMemberActivity.class, (Provider) editMemberActivitySubcomponentFactoryProvider)
          .put(BodyDataActivity.class, (Provider) bodyDataActivitySubcomponentFactoryProvider)
          .put(CoachListActivity.class, (Provider) coachListActivitySubcomponentFactoryProvider)
          .put(CoachDetailActivity.class, (Provider) coachDetailActivitySubcomponentFactoryProvider)
          .put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider)
          .put(EditAddressActivity.class, (Provider) editAddressActivitySubcomponentFactoryProvider)
          .put(AddressManageActivity.class, (Provider) addressManageActivitySubcomponentFactoryProvider)
          .put(ConfirmOrderActivity.class, (Provider) confirmOrderActivitySubcomponentFactoryProvider)
          .put(OrderListActivity.class, (Provider) orderListActivitySubcomponentFactoryProvider)
          .put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentFactoryProvider)
          .put(GymDetailActivity.class, (Provider) gymDetailActivitySubcomponentFactoryProvider)
          .put(GymMemberListActivity.class, (Provider) gymMemberListActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider)
          .put(RechargeActivity.class, (Provider) rechargeActivitySubcomponentFactoryProvider)
          .put(RewardRecordActivity.class, (Provider) rewardRecordActivitySubcomponentFactoryProvider)
          .put(BeRewardRecordActivity.class, (Provider) beRewardRecordActivitySubcomponentFactoryProvider)
          .put(FriendDynamicActivity.class, (Provider) friendDynamicActivitySubcomponentFactoryProvider)
          .put(NoticeListActivity.class, (Provider) noticeListActivitySubcomponentFactoryProvider)
          .put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider)
          .put(CoachMainActivity.class, (Provider) coachMainActivitySubcomponentFactoryProvider)
          .put(CoachAlbumActivity.class, (Provider) coachAlbumActivitySubcomponentFactoryProvider)
          .put(TraineeListActivity.class, (Provider) traineeListActivitySubcomponentFactoryProvider)
          .put(TraineeDetailActivity.class, (Provider) traineeDetailActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(TraineeTrainingLogListActivity.class,
              (Provider) traineeTrainingLogListActivitySubcomponentFactoryProvider)
          .put(TraineeTrainingPlanListActivity.class,
              (Provider) traineeTrainingPlanListActivitySubcomponentFactoryProvider)
          .put(TraineeDietPlanListActivity.class, (Provider) traineeDietPlanListActivitySubcomponentFactoryProvider)
          .put(TraineeDietLogListActivity.class, (Provider) traineeDietLogListActivitySubcomponentFactoryProvider)
          .put(TraineeBandDataActivity.class, (Provider) traineeBandDataActivitySubcomponentFactoryProvider)
          .put(PickerCoachActivity.class, (Provider) pickerCoachActivitySubcomponentFactoryProvider)
          .put(BodyDataChartActivity.class, (Provider) bodyDataChartActivitySubcomponentFactoryProvider)
          .put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider)
          .put(LogisticsActivity.class, (Provider) logisticsActivitySubcomponentFactoryProvider)
          .put(DistCenterActivity.class, (Provider) distCenterActivitySubcomponentFactoryProvider)
          .put(DistProductListActivity.class, (Provider) distProductListActivitySubcomponentFactoryProvider)
          .put(DistProductDetailActivity.class, (Provider) distProductDetailActivitySubcomponentFactoryProvider)
          .put(DistRecordListActivity.class, (Provider) distRecordListActivitySubcomponentFactoryProvider)
          .put(CalorieIntakeChartActivity.class, (Provider) calorieIntakeChartActivitySubcomponentFactoryProvider)
          .put(MyProfitActivity.class, (Provider) myProfitActivitySubcomponentFactoryProvider)
          .put(NearByShopActivity.class, (Provider) nearByShopActivitySubcomponentFactoryProvider)
          .put(PickerAddressActivity.class, (Provider) pickerAddressActivitySubcomponentFactoryProvider)
          .put(TakeoutShopActivity.class, (Provider) takeoutShopActivitySubcomponentFactoryProvider)
          .put(TakeoutConfirmOrderActivity.class,
              (Provider) takeoutConfirmOrderActivitySubcomponentFactoryProvider)
          .put(TakeoutOrderDetailActivity.class, (Provider) takeoutOrderDetailActivitySubcomponentFactoryProvider)
          .put(LocationActivity.class, (Provider) locationActivitySubcomponentFactoryProvider)
          .put(TrainingCenterActivity.class, (Provider) trainingCenterActivitySubcomponentFactoryProvider)
          .put(EvaluationActivity.class, (Provider) evaluationActivitySubcomponentFactoryProvider)
          .put(DietPlanHistoryActivity.class, (Provider) dietPlanHistoryActivitySubcomponentFactoryProvider)
          .put(TrainingPlanHistoryActivity.class, (Provider) trainingPlanHistoryActivitySubcomponentFactoryProvider)
          .put(RewardProfitRecordActivity.class, (Provider) rewardProfitRecordActivitySubcomponentFactoryProvider)
          .put(TrainingTemplateActivity.class, (Provider) trainingTemplateActivitySubcomponentFactoryProvider)
          .put(TrainingTemplateDetailActivity.class,
              (Provider) trainingTemplateDetailActivitySubcomponentFactoryProvider)
          .put(DietTemplateActivity.class, (Provider) dietTemplateActivitySubcomponentFactoryProvider)
          .put(DietTemplateDetailActivity.class, (Provider) dietTemplateDetailActivitySubcomponentFactoryProvider)
          .put(TraineePickerActivity.class, (Provider) traineePickerActivitySubcomponentFactoryProvider)
          .put(BookingFragment.class, (Provider) bookingFragmentSubcomponentFactoryProvider)
          .put(TrainingFragment.class, (Provider) trainingFragmentSubcomponentFactoryProvider)
          .put(DietFragment.class, (Provider) dietFragmentSubcomponentFactoryProvider)
          .build();
      // Builds the dispatching injector from the class-keyed map and an empty string-keyed map, so
      // only the Class entries above can be matched. Looking up an instance whose class is not one
      // of the 77 keys finds no injector factory, and the library's dispatching injector rejects
      // it. This line must come after the map assignment, because create keeps the map provider it
      // is given.
      dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider,
              MapFactory.emptyMapProvider());
      // DoubleCheck wraps the factory. The first get calls BookingFragment_Factory with the
      // dispatching injector, and later gets return that cached fragment; concurrent first calls
      // still end up with one instance. This step must follow the injector assignment, or the
      // factory would capture an unset provider.
      this.bookingFragmentProvider =
          DoubleCheck.provider(BookingFragment_Factory.create(dispatchingAndroidInjectorProvider));
      // The training fragment is scoped the same way. It also receives the dispatching injector as
      // its dependency, so a fragment built here resolves lookups against this subcomponent's
      // 77-entry map.
      trainingFragmentProvider =
          DoubleCheck.provider(TrainingFragment_Factory.create(dispatchingAndroidInjectorProvider));
      // The diet fragment is cached through DoubleCheck like the other two. Across repeated gets
      // on one TrainingCenterActivity subcomponent, there is one DietFragment.
      this.dietFragmentProvider =
          DoubleCheck.provider(DietFragment_Factory.create(dispatchingAndroidInjectorProvider));
    }
  }
}
