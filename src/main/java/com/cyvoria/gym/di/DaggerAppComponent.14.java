/*
 * Wires Dagger's Android injection for the app. The component keeps one provider per activity, and
 * each provider yields the factory that builds that activity's subcomponent. The nested
 * TakeoutShopActivitySubcomponentImpl adds providers for its two fragments. It then builds a map
 * from class to factory provider that covers every activity plus those fragments. That map feeds a
 * DispatchingAndroidInjector, which looks up the class of the object being injected and runs the
 * matching factory. The same injector provider is also handed to the TakeoutShopDetailFragment
 * factory. Order matters: every provider placed in the map must be assigned before the map is
 * built.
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
import com.cyvoria.gym.di.module.TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release;
import com.cyvoria.gym.di.module.TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release;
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
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopDetailFragment_Factory;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopOrderFragment;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopOrderFragment_Factory;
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
 * Top-level component implementing AppComponent. Each Provider field below returns the factory for
 * one activity's subcomponent. These fields are read by reference when a subcomponent's injector
 * map is built. They must therefore hold their providers before any subcomponent's initialize
 * runs, because the map captures whatever each field holds at that moment.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Mapped under AboutActivity.class. The dispatching injector calls get() on it when an
     * AboutActivity is injected, and gets back the factory that builds that activity's
     * subcomponent.
     */
    private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

    /**
     * Key AddDietActivity.class in the injector map. Like every provider here it yields a Factory,
     * not the activity's dependencies, so a subcomponent only exists once the factory is asked to
     * build one for an instance.
     */
    private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory> addDietActivitySubcomponentFactoryProvider;

    /**
     * Entry for AddDietPlanActivity. The activity class is imported from the coach trainee
     * package, so this is the coach-side screen, not AddDietActivity above.
     */
    private Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory> addDietPlanActivitySubcomponentFactoryProvider;

    /**
     * Entry for AddTrainingActivity; its map key is distinct from AddTrainingPlanActivity, so each
     * screen gets its own subcomponent factory.
     */
    private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory> addTrainingActivitySubcomponentFactoryProvider;

    /**
     * Entry for AddTrainingPlanActivity, placed sixth in the map. Map order does not affect
     * lookup, which goes by class key.
     */
    private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory> addTrainingPlanActivitySubcomponentFactoryProvider;

    /**
     * Entry for AddressManageActivity; the injector reaches it only through the
     * AddressManageActivity.class key.
     */
    private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory> addressManageActivitySubcomponentFactoryProvider;

    /**
     * Entry for BeRewardRecordActivity. This class comes from the friend package, separate from
     * RewardRecordActivity in the account package, and each has its own key.
     */
    private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory> beRewardRecordActivitySubcomponentFactoryProvider;

    /**
     * Entry for BodyDataActivity. BodyDataChartActivity below is a different class key, so the
     * chart screen never shares this factory.
     */
    private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory> bodyDataActivitySubcomponentFactoryProvider;

    /**
     * Entry for BodyDataChartActivity, keyed by its own class.
     */
    private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory> bodyDataChartActivitySubcomponentFactoryProvider;

    /**
     * Entry for CalorieIntakeChartActivity. The dispatcher calls get() on this provider only when
     * that chart activity is injected.
     */
    private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory> calorieIntakeChartActivitySubcomponentFactoryProvider;

    /**
     * Entry for CoachAlbumActivity, one of the coach package activities that share the same
     * injector map.
     */
    private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory> coachAlbumActivitySubcomponentFactoryProvider;

    /**
     * Entry for CoachDetailActivity. It is listed in the map directly after CoachListActivity, but
     * each has its own key.
     */
    private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory> coachDetailActivitySubcomponentFactoryProvider;

    /**
     * Entry for CoachListActivity; it is looked up only by an exact class-key match.
     */
    private Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory> coachListActivitySubcomponentFactoryProvider;

    /**
     * Entry for CoachMainActivity, keyed under the class from the coach main package.
     */
    private Provider<ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory> coachMainActivitySubcomponentFactoryProvider;

    /**
     * Entry for ConfirmOrderActivity from the mall order package. TakeoutConfirmOrderActivity is a
     * separate key with its own provider.
     */
    private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory> confirmOrderActivitySubcomponentFactoryProvider;

    /**
     * Entry for ConnManageActivity. It is one of four device activities alongside
     * DeviceHomeActivity, ScanDeviceActivity and DeviceManageActivity.
     */
    private Provider<ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory> connManageActivitySubcomponentFactoryProvider;

    /**
     * Entry for DeviceHomeActivity, keyed by its class.
     */
    private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory> deviceHomeActivitySubcomponentFactoryProvider;

    /**
     * Entry for DeviceManageActivity, keyed by its class.
     */
    private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory> deviceManageActivitySubcomponentFactoryProvider;

    /**
     * Entry for DietPlanHistoryActivity. TrainingPlanHistoryActivity is mapped separately right
     * after it.
     */
    private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory> dietPlanHistoryActivitySubcomponentFactoryProvider;

    /**
     * Entry for DietTemplateActivity. DietTemplateDetailActivity is a distinct key with its own
     * factory provider.
     */
    private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory> dietTemplateActivitySubcomponentFactoryProvider;

    /**
     * Entry for DietTemplateDetailActivity, the last template entry before TraineePickerActivity
     * in the map.
     */
    private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory> dietTemplateDetailActivitySubcomponentFactoryProvider;

    /**
     * Entry for DistCenterActivity, the first of four dist package activities mapped in a row.
     */
    private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory> distCenterActivitySubcomponentFactoryProvider;

    /**
     * Entry for DistProductDetailActivity. The map places it after DistProductListActivity,
     * although it is declared before it here.
     */
    private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory> distProductDetailActivitySubcomponentFactoryProvider;

    /**
     * Entry for DistProductListActivity, keyed by its class.
     */
    private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory> distProductListActivitySubcomponentFactoryProvider;

    /**
     * Entry for DistRecordListActivity, the last dist entry in the map.
     */
    private Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory> distRecordListActivitySubcomponentFactoryProvider;

    /**
     * Subcomponent for TakeoutShopActivity. As a non-static inner class it can read the outer
     * component's activity provider fields, which its injector map needs alongside its own two
     * fragment providers.
     */
    private final class TakeoutShopActivitySubcomponentImpl
            implements ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent {
        /**
         * Holds the DispatchingAndroidInjector provider built in initialize. It is assigned as a
         * side effect inside the argument list of TakeoutShopDetailFragment_Factory.create. So it
         * is non-null only after initialize runs, and the detail fragment factory receives this
         * exact provider instance.
         */
        private Provider<DispatchingAndroidInjector< Object >> dispatchingAndroidInjectorProvider;

        /**
         * Sets up this subcomponent's providers in a fixed order. The two fragment factory
         * providers come first because the injector map built at the end reads those fields;
         * building the map before them would capture their earlier values. The order fragment
         * provider depends on nothing. The detail fragment provider depends on the injector built
         * from the map.
         */
        private void initialize(TakeoutShopActivity activity) {
            // Anonymous provider with no caching. Each get() returns a fresh
            // TakeoutShopOrderFragmentSubcomponentFactory, so two injections of order fragments
            // use two separate factory objects.
            takeoutShopOrderFragmentSubcomponentFactoryProvider = new Provider<TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release.TakeoutShopOrderFragmentSubcomponent.Factory>() {
                @Override
                public TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release.TakeoutShopOrderFragmentSubcomponent.Factory get() {
                    // A new instance per call; a caller that needs one factory across several
                    // builds must keep its own reference.
                    return new TakeoutShopOrderFragmentSubcomponentFactory();
                }
            };
            // Same pattern for the detail fragment: get() creates a new factory each time. The
            // map's last entry reads this field under TakeoutShopDetailFragment.class.
            takeoutShopDetailFragmentSubcomponentFactoryProvider = new Provider<TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release.TakeoutShopDetailFragmentSubcomponent.Factory>() {
                @Override
                public TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release.TakeoutShopDetailFragmentSubcomponent.Factory get() {
                    // Takes no arguments and carries no state between calls.
                    return new TakeoutShopDetailFragmentSubcomponentFactory();
                }
            };
            // DoubleCheck makes get() build the fragment once and then return that same instance,
            // per subcomponent instance. The statement below nests assignments that run
            // inside-out. First the 76-entry map (74 activities plus the two fragments, matching
            // the builder's presize) is stored in its field. Next it is combined with an empty
            // string-keyed map into a DispatchingAndroidInjector provider, which is stored. That
            // provider is then passed to TakeoutShopDetailFragment_Factory.create, and DoubleCheck
            // memoizes that fragment too.
            takeoutShopOrderFragmentProvider = DoubleCheck.provider(TakeoutShopOrderFragment_Factory.create());
            // Injector map: every activity of the app plus this activity's two fragments
            takeoutShopDetailFragmentProvider = DoubleCheck.provider(TakeoutShopDetailFragment_Factory.create(dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.< Class< ?>,AndroidInjector.Factory< ?> >builder(76)
                    .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
                    .put(RegisterActivity.class, registerActivitySubcomponentFactoryProvider)
                    .put(ResetPasswordActivity.class, resetPasswordActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
                    .put(AddTrainingPlanActivity.class, addTrainingPlanActivitySubcomponentFactoryProvider)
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
                    .put(TraineeTrainingLogListActivity.class, traineeTrainingLogListActivitySubcomponentFactoryProvider)
                    .put(TraineeTrainingPlanListActivity.class, traineeTrainingPlanListActivitySubcomponentFactoryProvider)
                    .put(TraineeDietPlanListActivity.class, traineeDietPlanListActivitySubcomponentFactoryProvider)
                    .put(TraineeDietLogListActivity.class, traineeDietLogListActivitySubcomponentFactoryProvider)
                    .put(TraineeBandDataActivity.class, traineeBandDataActivitySubcomponentFactoryProvider)
                    .put(PickerCoachActivity.class, pickerCoachActivitySubcomponentFactoryProvider)
                    .put(BodyDataChartActivity.class, bodyDataChartActivitySubcomponentFactoryProvider)
                    .put(ProductListActivity.class, productListActivitySubcomponentFactoryProvider)
                    .put(LogisticsActivity.class, logisticsActivitySubcomponentFactoryProvider)
                    .put(DistCenterActivity.class, distCenterActivitySubcomponentFactoryProvider)
                    .put(DistProductListActivity.class, distProductListActivitySubcomponentFactoryProvider)
                    .put(DistProductDetailActivity.class, distProductDetailActivitySubcomponentFactoryProvider)
                    .put(DistRecordListActivity.class, distRecordListActivitySubcomponentFactoryProvider)
                    .put(CalorieIntakeChartActivity.class, calorieIntakeChartActivitySubcomponentFactoryProvider)
                    .put(MyProfitActivity.class, myProfitActivitySubcomponentFactoryProvider)
                    .put(NearByShopActivity.class, nearByShopActivitySubcomponentFactoryProvider)
                    .put(PickerAddressActivity.class, pickerAddressActivitySubcomponentFactoryProvider)
                    .put(TakeoutShopActivity.class, takeoutShopActivitySubcomponentFactoryProvider)
                    .put(TakeoutConfirmOrderActivity.class, takeoutConfirmOrderActivitySubcomponentFactoryProvider)
                    .put(TakeoutOrderDetailActivity.class, takeoutOrderDetailActivitySubcomponentFactoryProvider)
                    .put(LocationActivity.class, locationActivitySubcomponentFactoryProvider)
                    .put(TrainingCenterActivity.class, trainingCenterActivitySubcomponentFactoryProvider)
                    .put(EvaluationActivity.class, evaluationActivitySubcomponentFactoryProvider)
                    .put(DietPlanHistoryActivity.class, dietPlanHistoryActivitySubcomponentFactoryProvider)
                    .put(TrainingPlanHistoryActivity.class, trainingPlanHistoryActivitySubcomponentFactoryProvider)
                    .put(RewardProfitRecordActivity.class, rewardProfitRecordActivitySubcomponentFactoryProvider)
                    .put(TrainingTemplateActivity.class, trainingTemplateActivitySubcomponentFactoryProvider)
                    .put(TrainingTemplateDetailActivity.class, trainingTemplateDetailActivitySubcomponentFactoryProvider)
                    .put(DietTemplateActivity.class, dietTemplateActivitySubcomponentFactoryProvider)
                    .put(DietTemplateDetailActivity.class, dietTemplateDetailActivitySubcomponentFactoryProvider)
                    .put(TraineePickerActivity.class, traineePickerActivitySubcomponentFactoryProvider)
                    .put(TakeoutShopOrderFragment.class, takeoutShopOrderFragmentSubcomponentFactoryProvider)
                    .put(TakeoutShopDetailFragment.class, takeoutShopDetailFragmentSubcomponentFactoryProvider).build(), MapFactory.< Class< ?>,AndroidInjector.Factory< ? >>emptyMapProvider())));
        }

    }

}
