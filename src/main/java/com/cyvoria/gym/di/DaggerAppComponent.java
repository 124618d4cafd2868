/*
 * Implements AppComponent by keeping one javax.inject Provider for every object the application
 * graph hands out. These cover the App instance and a Context, OkHttp clients, several Retrofit
 * instances, API service interfaces, view models, a map from view model class to provider, one
 * factory provider per activity subcomponent, and SharedPreferences. Every field is private and
 * typed Provider<T>, so holders get an instance by calling get() when they need it instead of
 * keeping the object itself. Several fields share a type (two OkHttpClient, five Retrofit), so the
 * field, not the type, decides which instance a caller receives. Field order carries no meaning
 * because no field has an initializer.
 */
package com.cyvoria.gym.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.cyvoria.gym.api.ActiveService;
import com.cyvoria.gym.api.BodyDataService;
import com.cyvoria.gym.api.ChatService;
import com.cyvoria.gym.api.CommonService;
import com.cyvoria.gym.api.DynamicService;
import com.cyvoria.gym.api.EvaluationService;
import com.cyvoria.gym.api.FriendService;
import com.cyvoria.gym.api.GymFoodService;
import com.cyvoria.gym.api.GymProgramService;
import com.cyvoria.gym.api.GymService;
import com.cyvoria.gym.api.MallService;
import com.cyvoria.gym.api.MemberService;
import com.cyvoria.gym.api.MessageService;
import com.cyvoria.gym.api.ResourceService;
import com.cyvoria.gym.api.RewardService;
import com.cyvoria.gym.api.SSDBService;
import com.cyvoria.gym.api.SystemService;
import com.cyvoria.gym.api.WalletService;
import com.cyvoria.gym.base.App;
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
import com.cyvoria.gym.di.module.ActivityBindingModule_EditAddressActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_EditProfileActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_EvaluationActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_FriendDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_FriendDynamicActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_GymDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_GymDynamicActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_GymMemberListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_LocationActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_LoginActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_LogisticsActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_MainActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_MemberDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_MyProfitActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_NoticeListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_OrderDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_OrderListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_PickerActionActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_PickerAddressActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_PickerCoachActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_PickerFoodActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ProductDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ProductListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_RechargeActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_RegisterActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ResetPasswordActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_RewardProfitRecordActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutShopsActivity$squirrel_release;
import com.cyvoria.gym.ui.device.DeviceViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.PaymentViewModel;
import com.cyvoria.gym.viewmodel.ActiveViewModel;
import com.cyvoria.gym.viewmodel.AppCacheViewModel;
import com.cyvoria.gym.viewmodel.AuthViewModel;
import com.cyvoria.gym.viewmodel.BodyDataViewModel;
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel;
import com.cyvoria.gym.viewmodel.CommonViewModel;
import com.cyvoria.gym.viewmodel.DynamicViewModel;
import com.cyvoria.gym.viewmodel.EvaluationViewModel;
import com.cyvoria.gym.viewmodel.GymViewModel;
import com.cyvoria.gym.viewmodel.MemberViewModel;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Generated dependency-injection component for the app. Holds the providers for the view
 * models, activity subcomponent factories, services, networking objects and other app-level
 * dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the App instance under its own type; the arg0 prefix says nothing about its role, so
   * trace its uses by the App type rather than by the name.
   */
  private Provider<App> arg0Provider;

  /**
   * Declared as Context rather than App, so code that needs only a Context can take it from here
   * and stay independent of the App type.
   */
  private Provider<Context> provideContext$squirrel_releaseProvider;

  /**
   * One of two OkHttpClient providers; because both share a type, picking the wrong field still
   * compiles but sends calls through the other client's settings.
   */
  private Provider<OkHttpClient> providerOkHttpClientProvider;

  /**
   * The second OkHttpClient provider; its Log name matches providerLogRetrofitProvider below, so
   * keep that pairing in mind when changing either one.
   */
  private Provider<OkHttpClient> providerLogOkHttpClientProvider;

  /**
   * First of five Retrofit providers (Api, WWW, Res, Local, Log) that all share one type; each
   * consumer must read from the intended field, since a mix-up is not caught at compile time.
   */
  private Provider<Retrofit> providerApiRetrofitProvider;

  /**
   * The WWW Retrofit instance, told apart from the Api one only by field name, never by type.
   */
  private Provider<Retrofit> providerWWWRetrofitProvider;

  /**
   * The Res Retrofit instance; like its siblings it is selected purely by which field is read.
   */
  private Provider<Retrofit> providerResRetrofitProvider;

  /**
   * The Local Retrofit instance; swapping it for another Retrofit field changes the instance a
   * consumer gets with no compile error to flag it.
   */
  private Provider<Retrofit> providerLocalRetrofitProvider;

  /**
   * The Log Retrofit instance, last of the five same-typed Retrofit fields.
   */
  private Provider<Retrofit> providerLogRetrofitProvider;

  /**
   * View model and service providers are interleaved from here on; their position has no effect,
   * so new entries can be added anywhere in the field list.
   */
  private Provider<CommonViewModel> commonViewModelProvider;

  /**
   * Service providers hand out API interfaces by type; unlike the Retrofit fields, each service
   * type appears only once, so the type alone identifies which field supplies it.
   */
  private Provider<CommonService> providerCommonServiceProvider;

  private Provider<ResourceService> providerResourceServiceProvider;

  private Provider<SSDBService> providerSSDBServiceProvider;

  /**
   * Typed with the concrete view model class, unlike the map below whose values are widened to
   * Provider<ViewModel>.
   */
  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<MemberService> providerMemberServiceProvider;

  private Provider<MemberViewModel> memberViewModelProvider;

  private Provider<GymService> providerGymServiceProvider;

  private Provider<GymViewModel> gymViewModelProvider;

  private Provider<MessageService> providerMessageServiceProvider;

  private Provider<WalletService> providerWalletServiceProvider;

  /**
   * DeviceViewModel comes from the ui.device package rather than com.cyvoria.gym.viewmodel, so its
   * import differs from most view model fields.
   */
  private Provider<DeviceViewModel> deviceViewModelProvider;

  private Provider<ActiveService> providerActiveServiceProvider;

  private Provider<ActiveViewModel> activeViewModelProvider;

  private Provider<DynamicService> providerDynamicServiceProvider;

  private Provider<DynamicViewModel> dynamicViewModelProvider;

  private Provider<BodyDataService> providerBodyDataServiceProvider;

  private Provider<BodyDataViewModel> bodyDataViewModelProvider;

  private Provider<MallService> providerMallServiceProvider;

  /**
   * The mall, address, order and payment view models share the ui.mall.viewmodel package;
   * MallService above is the only service field with a mall name.
   */
  private Provider<MallViewModel> mallViewModelProvider;

  private Provider<AddressViewModel> addressViewModelProvider;

  private Provider<OrderViewModel> orderViewModelProvider;

  private Provider<PaymentViewModel> paymentViewModelProvider;

  private Provider<GymFoodService> providerGymFoodServiceProvider;

  private Provider<GymProgramService> providerGymProgramServiceProvider;

  private Provider<CoachTrainingViewModel> coachTrainingViewModelProvider;

  private Provider<AppCacheViewModel> appCacheViewModelProvider;

  private Provider<EvaluationService> providerEvaluationServiceProvider;

  private Provider<EvaluationViewModel> evaluationViewModelProvider;

  private Provider<ChatService> providerChatServiceProvider;

  private Provider<FriendService> providerFriendServiceProvider;

  private Provider<RewardService> providerRewardServiceProvider;

  private Provider<SystemService> providerSystemServiceProvider;

  /**
   * Keys are view model Class objects and values are providers widened to Provider<ViewModel>, so
   * a hit must be cast back to the key's class after get(). A lookup with a class that has no
   * entry makes Map.get return null, which the caller has to handle before calling get() on it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Each field from here down supplies a Factory for the subcomponent nested in an
   * ActivityBindingModule_...$squirrel_release type. The names do not always line up: this one
   * pairs the PublishFitnessCircleActivity module with PublishDynamicActivitySubcomponent, so
   * search by either name when tracing it.
   */
  private Provider<ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release.PublishDynamicActivitySubcomponent.Factory> publishDynamicActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProductDetailActivity$squirrel_release.ProductDetailActivitySubcomponent.Factory> productDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory> bodyDataActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory> connManageActivitySubcomponentFactoryProvider;

  /**
   * Picker factories (coach here, then action, food and address further down) are scattered
   * through the list; search by the Picker prefix rather than by position.
   */
  private Provider<ActivityBindingModule_PickerCoachActivity$squirrel_release.PickerCoachActivitySubcomponent.Factory> pickerCoachActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FriendDynamicActivity$squirrel_release.FriendDynamicActivitySubcomponent.Factory> friendDynamicActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FriendDetailActivity$squirrel_release.FriendDetailActivitySubcomponent.Factory> friendDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RegisterActivity$squirrel_release.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  /**
   * Profit-related factories are split: RewardProfitRecord sits here and MyProfit sits near the
   * end, so a change to one should be checked against the other.
   */
  private Provider<ActivityBindingModule_RewardProfitRecordActivity$squirrel_release.RewardProfitRecordActivitySubcomponent.Factory> rewardProfitRecordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LogisticsActivity$squirrel_release.LogisticsActivitySubcomponent.Factory> logisticsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PickerActionActivity$squirrel_release.PickerActionActivitySubcomponent.Factory> pickerActionActivitySubcomponentFactoryProvider;

  /**
   * DeviceManage factory; the DeviceHome factory is declared separately further down, so the two
   * device screens are not adjacent.
   */
  private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory> deviceManageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoticeListActivity$squirrel_release.NoticeListActivitySubcomponent.Factory> noticeListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ResetPasswordActivity$squirrel_release.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EditProfileActivity$squirrel_release.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  /**
   * First of five diet-related factories (AddDiet, DietTemplate, DietPlanHistory,
   * DietTemplateDetail, AddDietPlan) spread across the list; keep all five in view when changing
   * diet screens.
   */
  private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory> addDietActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$squirrel_release.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory> confirmOrderActivitySubcomponentFactoryProvider;

  /**
   * First of the Dist-prefixed factories; the center, product detail and product list ones follow
   * much later in the list.
   */
  private Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory> distRecordListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PickerFoodActivity$squirrel_release.PickerFoodActivitySubcomponent.Factory> pickerFoodActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EditAddressActivity$squirrel_release.EditAddressActivitySubcomponent.Factory> editAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory> addressManageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OrderListActivity$squirrel_release.OrderListActivitySubcomponent.Factory> orderListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OrderDetailActivity$squirrel_release.OrderDetailActivitySubcomponent.Factory> orderDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LoginActivity$squirrel_release.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory> deviceHomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProductListActivity$squirrel_release.ProductListActivitySubcomponent.Factory> productListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EvaluationActivity$squirrel_release.EvaluationActivitySubcomponent.Factory> evaluationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory> dietTemplateActivitySubcomponentFactoryProvider;

  /**
   * Coach factories are spread out: CoachMain here, album and detail a few fields below, and
   * CoachList further on.
   */
  private Provider<ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory> coachMainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GymDetailActivity$squirrel_release.GymDetailActivitySubcomponent.Factory> gymDetailActivitySubcomponentFactoryProvider;

  /**
   * The type pairs the MemberDetailActivity module with EditMemberActivitySubcomponent, so a
   * search by either name alone finds only half of this binding.
   */
  private Provider<ActivityBindingModule_MemberDetailActivity$squirrel_release.EditMemberActivitySubcomponent.Factory> editMemberActivitySubcomponentFactoryProvider;

  /**
   * AddTraining factory; its plan counterpart, AddTrainingPlan, is declared near the end of the
   * list.
   */
  private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory> addTrainingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GymDynamicActivity$squirrel_release.GymDynamicActivitySubcomponent.Factory> gymDynamicActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GymMemberListActivity$squirrel_release.GymMemberListActivitySubcomponent.Factory> gymMemberListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory> coachAlbumActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory> coachDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory> beRewardRecordActivitySubcomponentFactoryProvider;

  /**
   * Body data chart factory; the calorie intake chart factory is declared separately below, so the
   * two chart screens are not grouped.
   */
  private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory> bodyDataChartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory> dietPlanHistoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory> coachListActivitySubcomponentFactoryProvider;

  /**
   * The type pairs the TakeoutShopsActivity module with NearByShopActivitySubcomponent, so both
   * names refer to this one binding.
   */
  private Provider<ActivityBindingModule_TakeoutShopsActivity$squirrel_release.NearByShopActivitySubcomponent.Factory> nearByShopActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory> dietTemplateDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory> distCenterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory> calorieIntakeChartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory> addTrainingPlanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory> distProductDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory> distProductListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory> addDietPlanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PickerAddressActivity$squirrel_release.PickerAddressActivitySubcomponent.Factory> pickerAddressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MyProfitActivity$squirrel_release.MyProfitActivitySubcomponent.Factory> myProfitActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RechargeActivity$squirrel_release.RechargeActivitySubcomponent.Factory> rechargeActivitySubcomponentFactoryProvider;

  /**
   * LocationActivity factory, the last subcomponent factory before the SharedPreferences field.
   */
  private Provider<ActivityBindingModule_LocationActivity$squirrel_release.LocationActivitySubcomponent.Factory> locationActivitySubcomponentFactoryProvider;

  /**
   * The only SharedPreferences field in the component, declared apart from the networking group;
   * its name marks it as the default preferences instance.
   */
  private Provider<SharedPreferences> providerDefaultSharedPreferencesProvider;

}
