/*
 * Holds, in the app component, one Provider per screen for the Factory nested in that screen's
 * subcomponent type, each in its own field. The inner training-center subcomponent reads those
 * fields through DaggerAppComponent.this and puts each one into a map keyed by the activity or
 * fragment class it serves. Fragment entries come from providers named without that outer
 * qualifier. The map is only as complete as the fields are when the method runs, so every provider
 * field must be assigned before the map is built. Nothing is created when the map is built; a
 * factory comes from a provider only when its get() is called.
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
import com.cyvoria.gym.ui.training.DietFragment;
import com.cyvoria.gym.ui.training.TrainingCenterActivity;
import com.cyvoria.gym.ui.training.TrainingFragment;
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
 * Implements AppComponent by keeping a Provider field per screen, not a ready factory, so a
 * factory exists only when get() is called on its provider. The fields are not final and are set
 * outside their declarations, so their values depend on that setup running before the inner class
 * reads them. Inner classes read them by qualifying with DaggerAppComponent.this, which ties each
 * inner instance to the single component instance that created it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Supplies the Factory nested in the AboutActivity subcomponent type; the map puts it under
     * AboutActivity.class, about two thirds of the way down the entries.
     */
    private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory>
            aboutActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for AddDietActivity from the ui.training.add package, not the
     * coach-side AddDietPlanActivity held in the next field. The map keeps the two apart by their
     * class keys, so mixing up these fields would inject the wrong screen's dependencies.
     */
    private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory>
            addDietActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for the coach-side AddDietPlanActivity in coach.trainee.training.add.
     * Its map entry, under AddDietPlanActivity.class, comes just before the AddDietActivity entry.
     */
    private Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release
            .AddDietPlanActivitySubcomponent.Factory>
            addDietPlanActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for AddTrainingActivity in ui.training.add. It differs from the
     * AddTrainingPlanActivity provider in the next field, and each has its own key in the map.
     */
    private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release
            .AddTrainingActivitySubcomponent.Factory>
            addTrainingActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for the coach-side AddTrainingPlanActivity. Its entry is the sixth in
     * the map, right after MainActivity.
     */
    private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release
            .AddTrainingPlanActivitySubcomponent.Factory>
            addTrainingPlanActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for AddressManageActivity in the mall address package. Its map entry
     * follows EditAddressActivity and precedes ConfirmOrderActivity.
     */
    private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release
            .AddressManageActivitySubcomponent.Factory>
            addressManageActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for BeRewardRecordActivity from the ui.friend package. It is separate
     * from the providers used for RewardRecordActivity and RewardProfitRecordActivity, which have
     * their own keys.
     */
    private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release
            .BeRewardRecordActivitySubcomponent.Factory>
            beRewardRecordActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for BodyDataActivity. The chart screen for the same data,
     * BodyDataChartActivity, uses the separate provider in the next field.
     */
    private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release
            .BodyDataActivitySubcomponent.Factory>
            bodyDataActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for BodyDataChartActivity. Its map entry sits far from the
     * BodyDataActivity entry, so these two related screens are still looked up independently.
     */
    private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release
            .BodyDataChartActivitySubcomponent.Factory>
            bodyDataChartActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for CalorieIntakeChartActivity in ui.device.chart.kcal. Its map entry
     * sits after the four distribution entries, not beside the other device screens.
     */
    private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release
            .CalorieIntakeChartActivitySubcomponent.Factory>
            calorieIntakeChartActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for the coach-side CoachAlbumActivity. Its map entry follows
     * CoachMainActivity.
     */
    private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release
            .CoachAlbumActivitySubcomponent.Factory>
            coachAlbumActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for CoachDetailActivity in ui.gym.coach.detail. Its map entry
     * immediately follows CoachListActivity.
     */
    private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release
            .CoachDetailActivitySubcomponent.Factory>
            coachDetailActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for CoachListActivity in ui.gym.coach.list. It is distinct from the
     * coach-picker screen PickerCoachActivity, which has its own provider and key.
     */
    private Provider<ActivityBindingModule_CoachListActivity$squirrel_release
            .CoachListActivitySubcomponent.Factory>
            coachListActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for CoachMainActivity from the coach package. It is separate from the
     * provider behind MainActivity, so the two main screens are injected by different
     * subcomponents.
     */
    private Provider<ActivityBindingModule_CoachMainActivity$squirrel_release
            .CoachMainActivitySubcomponent.Factory>
            coachMainActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for the mall ConfirmOrderActivity. TakeoutConfirmOrderActivity is keyed
     * separately, so changing this field does not affect the takeout order flow.
     */
    private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release
            .ConfirmOrderActivitySubcomponent.Factory>
            confirmOrderActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for ConnManageActivity in ui.device.connect. Its map entry lies between
     * DeviceHomeActivity and ScanDeviceActivity.
     */
    private Provider<ActivityBindingModule_ConnManageActivity$squirrel_release
            .ConnManageActivitySubcomponent.Factory>
            connManageActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for DeviceHomeActivity. It is the first of the device-screen entries in
     * the map.
     */
    private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release
            .DeviceHomeActivitySubcomponent.Factory>
            deviceHomeActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for DeviceManageActivity in ui.device.manage. Its map entry closes the
     * run of device screens, just before EditMemberActivity.
     */
    private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release
            .DeviceManageActivitySubcomponent.Factory>
            deviceManageActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for DietPlanHistoryActivity from ui.training.list. Its map entry sits
     * next to the TrainingPlanHistoryActivity entry.
     */
    private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release
            .DietPlanHistoryActivitySubcomponent.Factory>
            dietPlanHistoryActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for the coach-side DietTemplateActivity. The template detail screen
     * uses the provider in the next field.
     */
    private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release
            .DietTemplateActivitySubcomponent.Factory>
            dietTemplateActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for DietTemplateDetailActivity. Its entry is the last activity entry
     * before TraineePickerActivity and the three fragment entries.
     */
    private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release
            .DietTemplateDetailActivitySubcomponent.Factory>
            dietTemplateDetailActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for DistCenterActivity. It is the first of four adjacent distribution
     * entries in the map.
     */
    private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release
            .DistCenterActivitySubcomponent.Factory>
            distCenterActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for DistProductDetailActivity. In the map it comes after
     * DistProductListActivity, the reverse of the field order here.
     */
    private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release
            .DistProductDetailActivitySubcomponent.Factory>
            distProductDetailActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for DistProductListActivity in ui.dist.product, the same package as the
     * detail screen, though each class has its own key.
     */
    private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release
            .DistProductListActivitySubcomponent.Factory>
            distProductListActivitySubcomponentFactoryProvider;
    /**
     * Supplies the factory for DistRecordListActivity. Its entry ends the four distribution
     * entries, just before CalorieIntakeChartActivity.
     */
    private Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release
            .DistRecordListActivitySubcomponent.Factory>
            distRecordListActivitySubcomponentFactoryProvider;


    /**
     * Subcomponent for TrainingCenterActivity, declared as a non-static inner class so it can read
     * the outer component's provider fields through DaggerAppComponent.this. Each instance is
     * therefore bound to the component instance that created it. Its map also holds the
     * BookingFragment, TrainingFragment and DietFragment providers, which are named without the
     * outer qualifier, unlike the activity providers.
     */
    private final class TrainingCenterActivitySubcomponentImpl
            implements ActivityBindingModule_TrainingCenterActivity$squirrel_release.TrainingCenterActivitySubcomponent {



        // Maps each injectable activity and fragment class to the provider of its subcomponent factory.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Each raw (Provider) cast is needed because Java generics are invariant: a Provider
            // of one subcomponent's Factory is not a Provider<AndroidInjector.Factory<?>>, so it
            // cannot be put into the map without dropping its type argument. The expected size of
            // 77 matches the puts below, 74 activity classes plus 3 fragment classes; any entry
            // added or removed should change it too. Every call builds a new map from the fields'
            // current values, and a class with no entry here gets no provider from this map.
            return MapBuilder
                    .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(77)
                    .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
                    .put(
                            RegisterActivity.class,
                            (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)
                    .put(
                            ResetPasswordActivity.class,
                            (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
                    .put(
                            AddTrainingPlanActivity.class,
                            (Provider) DaggerAppComponent.this.addTrainingPlanActivitySubcomponentFactoryProvider)
                    .put(
                            AddTrainingActivity.class,
                            (Provider) DaggerAppComponent.this.addTrainingActivitySubcomponentFactoryProvider)
                    .put(
                            AddDietPlanActivity.class,
                            (Provider) DaggerAppComponent.this.addDietPlanActivitySubcomponentFactoryProvider)
                    .put(AddDietActivity.class, (Provider) DaggerAppComponent.this.addDietActivitySubcomponentFactoryProvider)
                    .put(
                            PickerActionActivity.class,
                            (Provider) DaggerAppComponent.this.pickerActionActivitySubcomponentFactoryProvider)
                    .put(PickerFoodActivity.class, (Provider) DaggerAppComponent.this.pickerFoodActivitySubcomponentFactoryProvider)
                    .put(
                            ProductDetailActivity.class,
                            (Provider) DaggerAppComponent.this.productDetailActivitySubcomponentFactoryProvider)
                    .put(
                            GymDynamicActivity.class,
                            (Provider) DaggerAppComponent.this.gymDynamicActivitySubcomponentFactoryProvider)
                    .put(
                            FriendDetailActivity.class,
                            (Provider) DaggerAppComponent.this.friendDetailActivitySubcomponentFactoryProvider)
                    .put(
                            PublishDynamicActivity.class,
                            (Provider) DaggerAppComponent.this.publishDynamicActivitySubcomponentFactoryProvider)
                    .put(
                            DeviceHomeActivity.class,
                            (Provider) DaggerAppComponent.this.deviceHomeActivitySubcomponentFactoryProvider)
                    .put(
                            ConnManageActivity.class,
                            (Provider) DaggerAppComponent.this.connManageActivitySubcomponentFactoryProvider)
                    .put(
                            ScanDeviceActivity.class,
                            (Provider) DaggerAppComponent.this.scanDeviceActivitySubcomponentFactoryProvider)
                    .put(
                            DeviceManageActivity.class,
                            (Provider) DaggerAppComponent.this.deviceManageActivitySubcomponentFactoryProvider)
                    .put(
                            EditMemberActivity.class,
                            (Provider) DaggerAppComponent.this.editMemberActivitySubcomponentFactoryProvider)
                    .put(BodyDataActivity.class, (Provider) DaggerAppComponent.this.bodyDataActivitySubcomponentFactoryProvider)
                    .put(CoachListActivity.class, (Provider) DaggerAppComponent.this.coachListActivitySubcomponentFactoryProvider)
                    .put(
                            CoachDetailActivity.class,
                            (Provider) DaggerAppComponent.this.coachDetailActivitySubcomponentFactoryProvider)
                    .put(
                            ShoppingCartActivity.class,
                            (Provider) DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider)
                    .put(
                            EditAddressActivity.class,
                            (Provider) DaggerAppComponent.this.editAddressActivitySubcomponentFactoryProvider)
                    .put(
                            AddressManageActivity.class,
                            (Provider) DaggerAppComponent.this.addressManageActivitySubcomponentFactoryProvider)
                    .put(
                            ConfirmOrderActivity.class,
                            (Provider) DaggerAppComponent.this.confirmOrderActivitySubcomponentFactoryProvider)
                    .put(
                            OrderListActivity.class,
                            (Provider) DaggerAppComponent.this.orderListActivitySubcomponentFactoryProvider)
                    .put(
                            OrderDetailActivity.class,
                            (Provider) DaggerAppComponent.this.orderDetailActivitySubcomponentFactoryProvider)
                    .put(GymDetailActivity.class, (Provider) DaggerAppComponent.this.gymDetailActivitySubcomponentFactoryProvider)
                    .put(
                            GymMemberListActivity.class,
                            (Provider) DaggerAppComponent.this.gymMemberListActivitySubcomponentFactoryProvider)
                    .put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
                    .put(RechargeActivity.class, (Provider) DaggerAppComponent.this.rechargeActivitySubcomponentFactoryProvider)
                    .put(
                            RewardRecordActivity.class,
                            (Provider) DaggerAppComponent.this.rewardRecordActivitySubcomponentFactoryProvider)
                    .put(
                            BeRewardRecordActivity.class,
                            (Provider) DaggerAppComponent.this.beRewardRecordActivitySubcomponentFactoryProvider)
                    .put(
                            FriendDynamicActivity.class,
                            (Provider) DaggerAppComponent.this.friendDynamicActivitySubcomponentFactoryProvider)
                    .put(
                            NoticeListActivity.class,
                            (Provider) DaggerAppComponent.this.noticeListActivitySubcomponentFactoryProvider)
                    .put(AboutActivity.class, (Provider) DaggerAppComponent.this.aboutActivitySubcomponentFactoryProvider)
                    .put(
                            CoachMainActivity.class,
                            (Provider) DaggerAppComponent.this.coachMainActivitySubcomponentFactoryProvider)
                    .put(
                            CoachAlbumActivity.class,
                            (Provider) DaggerAppComponent.this.coachAlbumActivitySubcomponentFactoryProvider)
                    .put(
                            TraineeListActivity.class,
                            (Provider) DaggerAppComponent.this.traineeListActivitySubcomponentFactoryProvider)
                    .put(
                            TraineeDetailActivity.class,
                            (Provider) DaggerAppComponent.this.traineeDetailActivitySubcomponentFactoryProvider)
                    .put(
                            EditProfileActivity.class,
                            (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
                    .put(
                            TraineeTrainingLogListActivity.class,
                            (Provider) DaggerAppComponent.this.traineeTrainingLogListActivitySubcomponentFactoryProvider)
                    .put(
                            TraineeTrainingPlanListActivity.class,
                            (Provider) DaggerAppComponent.this.traineeTrainingPlanListActivitySubcomponentFactoryProvider)
                    .put(
                            TraineeDietPlanListActivity.class,
                            (Provider) DaggerAppComponent.this.traineeDietPlanListActivitySubcomponentFactoryProvider)
                    .put(
                            TraineeDietLogListActivity.class,
                            (Provider) DaggerAppComponent.this.traineeDietLogListActivitySubcomponentFactoryProvider)
                    .put(
                            TraineeBandDataActivity.class,
                            (Provider) DaggerAppComponent.this.traineeBandDataActivitySubcomponentFactoryProvider)
                    .put(
                            PickerCoachActivity.class,
                            (Provider) DaggerAppComponent.this.pickerCoachActivitySubcomponentFactoryProvider)
                    .put(
                            BodyDataChartActivity.class,
                            (Provider) DaggerAppComponent.this.bodyDataChartActivitySubcomponentFactoryProvider)
                    .put(
                            ProductListActivity.class,
                            (Provider) DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider)
                    .put(LogisticsActivity.class, (Provider) DaggerAppComponent.this.logisticsActivitySubcomponentFactoryProvider)
                    .put(
                            DistCenterActivity.class,
                            (Provider) DaggerAppComponent.this.distCenterActivitySubcomponentFactoryProvider)
                    .put(
                            DistProductListActivity.class,
                            (Provider) DaggerAppComponent.this.distProductListActivitySubcomponentFactoryProvider)
                    .put(
                            DistProductDetailActivity.class,
                            (Provider) DaggerAppComponent.this.distProductDetailActivitySubcomponentFactoryProvider)
                    .put(
                            DistRecordListActivity.class,
                            (Provider) DaggerAppComponent.this.distRecordListActivitySubcomponentFactoryProvider)
                    .put(
                            CalorieIntakeChartActivity.class,
                            (Provider) DaggerAppComponent.this.calorieIntakeChartActivitySubcomponentFactoryProvider)
                    .put(MyProfitActivity.class, (Provider) DaggerAppComponent.this.myProfitActivitySubcomponentFactoryProvider)
                    .put(
                            NearByShopActivity.class,
                            (Provider) DaggerAppComponent.this.nearByShopActivitySubcomponentFactoryProvider)
                    .put(
                            PickerAddressActivity.class,
                            (Provider) DaggerAppComponent.this.pickerAddressActivitySubcomponentFactoryProvider)
                    .put(
                            TakeoutShopActivity.class,
                            (Provider) DaggerAppComponent.this.takeoutShopActivitySubcomponentFactoryProvider)
                    .put(
                            TakeoutConfirmOrderActivity.class,
                            (Provider) DaggerAppComponent.this.takeoutConfirmOrderActivitySubcomponentFactoryProvider)
                    .put(
                            TakeoutOrderDetailActivity.class,
                            (Provider) DaggerAppComponent.this.takeoutOrderDetailActivitySubcomponentFactoryProvider)
                    .put(LocationActivity.class, (Provider) DaggerAppComponent.this.locationActivitySubcomponentFactoryProvider)
                    .put(
                            TrainingCenterActivity.class,
                            (Provider) DaggerAppComponent.this.trainingCenterActivitySubcomponentFactoryProvider)
                    .put(
                            EvaluationActivity.class,
                            (Provider) DaggerAppComponent.this.evaluationActivitySubcomponentFactoryProvider)
                    .put(
                            DietPlanHistoryActivity.class,
                            (Provider) DaggerAppComponent.this.dietPlanHistoryActivitySubcomponentFactoryProvider)
                    .put(
                            TrainingPlanHistoryActivity.class,
                            (Provider) DaggerAppComponent.this.trainingPlanHistoryActivitySubcomponentFactoryProvider)
                    .put(
                            RewardProfitRecordActivity.class,
                            (Provider) DaggerAppComponent.this.rewardProfitRecordActivitySubcomponentFactoryProvider)
                    .put(
                            TrainingTemplateActivity.class,
                            (Provider) DaggerAppComponent.this.trainingTemplateActivitySubcomponentFactoryProvider)
                    .put(
                            TrainingTemplateDetailActivity.class,
                            (Provider) DaggerAppComponent.this.trainingTemplateDetailActivitySubcomponentFactoryProvider)
                    .put(
                            DietTemplateActivity.class,
                            (Provider) DaggerAppComponent.this.dietTemplateActivitySubcomponentFactoryProvider)
                    .put(
                            DietTemplateDetailActivity.class,
                            (Provider) DaggerAppComponent.this.dietTemplateDetailActivitySubcomponentFactoryProvider)
                    .put(
                            TraineePickerActivity.class,
                            (Provider) DaggerAppComponent.this.traineePickerActivitySubcomponentFactoryProvider)
                    .put(BookingFragment.class, (Provider) bookingFragmentSubcomponentFactoryProvider)
                    .put(TrainingFragment.class, (Provider) trainingFragmentSubcomponentFactoryProvider)
                    .put(DietFragment.class, (Provider) dietFragmentSubcomponentFactoryProvider)
                    .build();
        }

    }

}
