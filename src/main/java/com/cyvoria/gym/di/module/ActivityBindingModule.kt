/*
 * Declares one Dagger subcomponent per activity with @ContributesAndroidInjector. The generated
 * injector factories are keyed by each method's return type, so the activity class, not the method
 * name, decides which screen an entry serves. Every entry carries @ActivityScoped, so scoped
 * bindings live once per injected activity instance. Six entries install an extra module that only
 * their own subcomponent sees, on top of what AppComponent's modules provide.
 */
package com.cyvoria.gym.di.module

import com.my.carey.cm.di.ActivityScoped
import com.cyvoria.gym.coach.album.CoachAlbumActivity
import com.cyvoria.gym.coach.main.CoachMainActivity
import com.cyvoria.gym.coach.profile.EditProfileActivity
import com.cyvoria.gym.coach.template.DietTemplateActivity
import com.cyvoria.gym.coach.template.DietTemplateDetailActivity
import com.cyvoria.gym.coach.template.TrainingTemplateActivity
import com.cyvoria.gym.coach.template.TrainingTemplateDetailActivity
import com.cyvoria.gym.coach.trainee.band.TraineeBandDataActivity
import com.cyvoria.gym.coach.trainee.detail.TraineeDetailActivity
import com.cyvoria.gym.coach.trainee.list.TraineeListActivity
import com.cyvoria.gym.coach.trainee.list.TraineePickerActivity
import com.cyvoria.gym.coach.trainee.training.add.AddDietPlanActivity
import com.cyvoria.gym.coach.trainee.training.add.AddTrainingPlanActivity
import com.cyvoria.gym.coach.trainee.training.list.TraineeDietLogListActivity
import com.cyvoria.gym.coach.trainee.training.list.TraineeDietPlanListActivity
import com.cyvoria.gym.coach.trainee.training.list.TraineeTrainingLogListActivity
import com.cyvoria.gym.coach.trainee.training.list.TraineeTrainingPlanListActivity
import com.cyvoria.gym.ui.about.AboutActivity
import com.cyvoria.gym.ui.account.profit.WithdrawRecordListActivity
import com.cyvoria.gym.ui.dynamic.personal.PersonalDynamicActivity
import com.cyvoria.gym.ui.account.RechargeActivity
import com.cyvoria.gym.ui.account.RewardRecordActivity
import com.cyvoria.gym.ui.account.WalletActivity
import com.cyvoria.gym.ui.account.profit.MyProfitActivity
import com.cyvoria.gym.ui.account.profit.RewardProfitRecordActivity
import com.cyvoria.gym.ui.auth.login.LoginActivity
import com.cyvoria.gym.ui.auth.register.RegisterActivity
import com.cyvoria.gym.ui.auth.reset.password.ResetPasswordActivity
import com.cyvoria.gym.ui.device.chart.kcal.CalorieIntakeChartActivity
import com.cyvoria.gym.ui.device.connect.ConnManageActivity
import com.cyvoria.gym.ui.device.home.DeviceHomeActivity
import com.cyvoria.gym.ui.device.manage.DeviceManageActivity
import com.cyvoria.gym.ui.device.scan.ScanDeviceActivity
import com.cyvoria.gym.ui.dist.center.DistCenterActivity
import com.cyvoria.gym.ui.dist.product.DistProductDetailActivity
import com.cyvoria.gym.ui.dist.product.DistProductListActivity
import com.cyvoria.gym.ui.dist.record.DistRecordListActivity
import com.cyvoria.gym.ui.dynamic.friend.FriendDynamicActivity
import com.cyvoria.gym.ui.dynamic.gym.GymDynamicActivity
import com.cyvoria.gym.ui.dynamic.publish.PublishDynamicActivity
import com.cyvoria.gym.ui.evaluation.EvaluationActivity
import com.cyvoria.gym.ui.friend.BeRewardRecordActivity
import com.cyvoria.gym.ui.friend.FriendDetailActivity
import com.cyvoria.gym.ui.gym.GymDetailActivity
import com.cyvoria.gym.ui.gym.coach.detail.CoachDetailActivity
import com.cyvoria.gym.ui.gym.coach.list.CoachListActivity
import com.cyvoria.gym.ui.gym.member.GymMemberListActivity
import com.cyvoria.gym.ui.healthy.meal.order.confirm.TakeoutConfirmOrderActivity
import com.cyvoria.gym.ui.healthy.meal.order.detai.TakeoutOrderDetailActivity
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopActivity
import com.cyvoria.gym.ui.healthy.meal.shop.nearby.NearByShopActivity
import com.cyvoria.gym.ui.location.LocationActivity
import com.cyvoria.gym.ui.location.PickerAddressActivity
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.ui.mall.address.edit.EditAddressActivity
import com.cyvoria.gym.ui.mall.address.manage.AddressManageActivity
import com.cyvoria.gym.ui.mall.cart.ShoppingCartActivity
import com.cyvoria.gym.ui.mall.order.confirm.ConfirmOrderActivity
import com.cyvoria.gym.ui.mall.order.detail.OrderDetailActivity
import com.cyvoria.gym.ui.mall.order.list.OrderListActivity
import com.cyvoria.gym.ui.mall.order.logistics.LogisticsActivity
import com.cyvoria.gym.ui.mall.product.detail.ProductDetailActivity
import com.cyvoria.gym.ui.mall.product.list.ProductListActivity
import com.cyvoria.gym.ui.member.EditMemberActivity
import com.cyvoria.gym.ui.member.body.data.BodyDataActivity
import com.cyvoria.gym.ui.member.body.data.chart.BodyDataChartActivity
import com.cyvoria.gym.ui.notice.NoticeListActivity
import com.cyvoria.gym.ui.splash.SplashActivity
import com.cyvoria.gym.ui.training.TrainingCenterActivity
import com.cyvoria.gym.ui.training.add.AddDietActivity
import com.cyvoria.gym.ui.training.add.AddTrainingActivity
import com.cyvoria.gym.ui.training.list.DietPlanHistoryActivity
import com.cyvoria.gym.ui.training.list.TrainingPlanHistoryActivity
import com.cyvoria.gym.ui.training.picker.PickerActionActivity
import com.cyvoria.gym.ui.training.picker.PickerCoachActivity
import com.cyvoria.gym.ui.training.picker.PickerFoodActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * 为每个 Activity 生成注入器（子组件），带 Fragment 的 Activity 附带其 Fragment 的模块
 */
@Module
abstract class ActivityBindingModule {
    /**
     * Entries are independent, and their order has no effect. A second method returning an
     * activity already listed would fail at compile time with a duplicate map key.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun aboutActivity(): AboutActivity

    /**
     * This and AddTrainingActivity are separate classes from the coach-side AddDietPlanActivity
     * and AddTrainingPlanActivity, and each gets its own injector.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun addDietActivity(): AddDietActivity

    /**
     * Opened by the plan menu's second entry with the trainee's memberId. Its fab listener and
     * meal group rows write operatorIndex and call showPickParts or showOperatorPopupWindow.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun addDietPlanActivity(): AddDietPlanActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun addTrainingActivity(): AddTrainingActivity

    /**
     * Opened by AddTrainingPlanClickListener from the plan menu. TrainingPlanGroupAdapter and
     * AddTrainingPlanGroupClickListener call back into its operatorIndex, showPickParts and
     * showOperatorPopupWindow.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun addTrainingPlanActivity(): AddTrainingPlanActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun addressManageActivity(): AddressManageActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun beRewardRecordActivity(): BeRewardRecordActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun bodyDataActivity(): BodyDataActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun bodyDataChartActivity(): BodyDataChartActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun calorieIntakeChartActivity(): CalorieIntakeChartActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun coachAlbumActivity(): CoachAlbumActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun coachDetailActivity(): CoachDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun coachListActivity(): CoachListActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [CoachMainModule::class])
    internal abstract fun coachMainActivity(): CoachMainActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun confirmOrderActivity(): ConfirmOrderActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun connManageActivity(): ConnManageActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun deviceHomeActivity(): DeviceHomeActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun deviceManageActivity(): DeviceManageActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun dietPlanHistoryActivity(): DietPlanHistoryActivity

    /**
     * Started from the work tab's DietPlanClickListener without a trainee, and from the plan
     * menu's fourth entry with the trainee's userInfo; both go through this one injector.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun dietTemplateActivity(): DietTemplateActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun dietTemplateDetailActivity(): DietTemplateDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun distCenterActivity(): DistCenterActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun distProductDetailActivity(): DistProductDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun distProductListActivity(): DistProductListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun distRecordListActivity(): DistRecordListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun editAddressActivity(): EditAddressActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun editProfileActivity(): EditProfileActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun evaluationActivity(): EvaluationActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun friendDetailActivity(): FriendDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun friendDynamicActivity(): FriendDynamicActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun gymDetailActivity(): GymDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun gymDynamicActivity(): GymDynamicActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun gymMemberListActivity(): GymMemberListActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [LocationSearchModule::class])
    internal abstract fun locationActivity(): LocationActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun loginActivity(): LoginActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun logisticsActivity(): LogisticsActivity

    /**
     * MainModule is installed only here. CoachMainActivity.logout forwards to MainActivity.logout.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MainModule::class])
    internal abstract fun mainActivity(): MainActivity

    /**
     * The method name differs from the returned EditMemberActivity. Only the return type decides
     * which activity is injected, so renaming the method does not change behaviour.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun memberDetailActivity(): EditMemberActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun myProfitActivity(): MyProfitActivity

    /**
     * Opened from any row of the work tab's notice bar.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun noticeListActivity(): NoticeListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun orderDetailActivity(): OrderDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun orderListActivity(): OrderListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun pickerActionActivity(): PickerActionActivity

    /**
     * Same module as LocationActivity, but a separate subcomponent and therefore separate scoped
     * instances.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [LocationSearchModule::class])
    internal abstract fun pickerAddressActivity(): PickerAddressActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun pickerCoachActivity(): PickerCoachActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun pickerFoodActivity(): PickerFoodActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun productDetailActivity(): ProductDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun productListActivity(): ProductListActivity

    /**
     * Serves PublishDynamicActivity; the method name plays no part in which activity receives it.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun publishFitnessCircleActivity(): PublishDynamicActivity

    /**
     * Binds TrainingTemplateDetailActivity; as elsewhere, the return type is what counts.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun rainingTemplateDetailActivity(): TrainingTemplateDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun rechargeActivity(): RechargeActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun registerActivity(): RegisterActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun resetPasswordActivity(): ResetPasswordActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun rewardProfitRecordActivity(): RewardProfitRecordActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun scanDeviceActivity(): ScanDeviceActivity

    /**
     * Serves RewardRecordActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun sendRecordActivity(): RewardRecordActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun shoppingCartActivity(): ShoppingCartActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun splashActivity(): SplashActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun takeoutConfirmOrderActivity(): TakeoutConfirmOrderActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun takeoutOrderDetailActivity(): TakeoutOrderDetailActivity

    /**
     * TakeoutShopModule is available only inside this activity's subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [TakeoutShopModule::class])
    internal abstract fun takeoutShopActivity(): TakeoutShopActivity

    /**
     * Serves NearByShopActivity, a different class from the TakeoutShopActivity entry above that
     * installs TakeoutShopModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun takeoutShopsActivity(): NearByShopActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun traineeBandDataActivity(): TraineeBandDataActivity

    /**
     * Hosts the plan menu built by AddPlanMenuDialogAction, which reads its memberId and userInfo.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun traineeDetailActivity(): TraineeDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun traineeDietLogListActivity(): TraineeDietLogListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun traineeDietPlanListActivity(): TraineeDietPlanListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun traineeListActivity(): TraineeListActivity

    /**
     * Owns both traineeAdapter and searchAdapter, whose checkbox states TraineeSearchAdapter keeps
     * in step.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun traineePickerActivity(): TraineePickerActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun traineeTrainingLogListActivity(): TraineeTrainingLogListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun traineeTrainingPlanListActivity(): TraineeTrainingPlanListActivity

    /**
     * TrainingCenterModule is installed only for TrainingCenterActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [TrainingCenterModule::class])
    internal abstract fun trainingCenterActivity(): TrainingCenterActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun trainingPlanHistoryActivity(): TrainingPlanHistoryActivity

    /**
     * Started from the work tab's TrainingPlanClickListener without a trainee, and from the plan
     * menu's third entry with the trainee's userInfo.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun trainingTemplateActivity(): TrainingTemplateActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun walletActivity(): WalletActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun personalDynamicActivity(): PersonalDynamicActivity

    /**
     * Like most entries, this one installs no extra module, so its subcomponent sees only bindings
     * from AppComponent's modules.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun withdrawRecordListActivity(): WithdrawRecordListActivity
}
