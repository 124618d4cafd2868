/*
 * Wires a Dagger component by storing every binding as a javax.inject.Provider field and filling
 * those fields in initialize. There are three kinds of provider. Activity subcomponent factory
 * providers hand out a new factory object on every get(). HTTP clients, Retrofit instances and
 * service interfaces are wrapped in DoubleCheck, so each is built once on first use and then
 * shared. View-model providers are built from the service providers. Data runs from client to
 * Retrofit to service to view model, so each provider must exist before any later provider that
 * takes it as an argument.
 */
package com.cyvoria.gym.di;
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
import com.cyvoria.gym.di.module.ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_RechargeActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_RegisterActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ResetPasswordActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_RewardProfitRecordActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ScanDeviceActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_SendRecordActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ShoppingCartActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_SplashActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutShopActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutShopsActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeBandDataActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeDietLogListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineePickerActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TrainingCenterActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TrainingPlanHistoryActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TrainingTemplateActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_WalletActivity$squirrel_release;
import com.cyvoria.gym.di.module.AppModule;
import com.cyvoria.gym.di.module.NetworkModule;
import com.cyvoria.gym.di.module.NetworkModule_ProviderApiRetrofitFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderBodyDataServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderChatServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderCommonServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderGymFoodServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderGymProgramServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderGymServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderLocalRetrofitFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderLogOkHttpClientFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderLogRetrofitFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderMallServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderMemberServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderOkHttpClientFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderResRetrofitFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderResourceServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderSystemServiceFactory;
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel_Factory;
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel_Factory;
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel_Factory;
import com.cyvoria.gym.ui.mall.viewmodel.PaymentViewModel_Factory;
import com.cyvoria.gym.viewmodel.AppCacheViewModel;
import com.cyvoria.gym.viewmodel.AppCacheViewModel_Factory;
import com.cyvoria.gym.viewmodel.AuthViewModel;
import com.cyvoria.gym.viewmodel.AuthViewModel_Factory;
import com.cyvoria.gym.viewmodel.MemberViewModel;
import com.cyvoria.gym.viewmodel.MemberViewModel_Factory;
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel_Factory;
import com.cyvoria.gym.viewmodel.SystemViewModel_Factory;
import com.cyvoria.gym.viewmodel.TrainingViewModel_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements AppComponent without building any object up front. Each binding is kept as a
 * Provider, so nothing behind it is constructed until a caller invokes get(). All fields below are
 * assigned in initialize, and a field read before that call still holds null.
 */
public final class DaggerAppComponent implements AppComponent {

	/**
	 * Each field ending in SubcomponentFactoryProvider holds a provider for one activity's
	 * subcomponent factory. Its generic type is the Factory interface nested in the matching
	 * ActivityBindingModule_...$squirrel_release subcomponent. The field names follow the
	 * subcomponent type, which in a few cases differs from the module class name.
	 */
	private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory> addDietActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory> addDietPlanActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory> addTrainingActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory> addTrainingPlanActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory> addressManageActivitySubcomponentFactoryProvider;
	/**
	 * Built by AddressViewModel_Factory over the shared mall service provider and stored bare,
	 * without DoubleCheck. This component therefore adds no caching here, and callers receive
	 * whatever that factory returns on each get().
	 */
	private Provider<AddressViewModel> addressViewModelProvider;
	/**
	 * Takes four service providers: gym, member, body data and mall. It is the only view model
	 * here that reads the body data service, and it draws on more services than any other view
	 * model in this component.
	 */
	private Provider<AppCacheViewModel> appCacheViewModelProvider;
	/**
	 * Combines the member service from the API Retrofit with the chat service from the local
	 * Retrofit. That makes it the only view model here that depends on both HTTP-client-backed
	 * Retrofit instances built from the log client.
	 */
	private Provider<AuthViewModel> authViewModelProvider;
	/**
	 * Paired with the rewardRecord provider, which is typed to RewardRecordActivitySubcomponent
	 * but declared in the SendRecordActivity module class. The two are separate bindings with
	 * separate factory types.
	 */
	private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory> beRewardRecordActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory> bodyDataActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory> bodyDataChartActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory> calorieIntakeChartActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory> coachAlbumActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory> coachDetailActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory> coachListActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory> coachMainActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory> confirmOrderActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory> connManageActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory> deviceHomeActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory> deviceManageActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory> dietPlanHistoryActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory> dietTemplateActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory> dietTemplateDetailActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory> distCenterActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory> distProductDetailActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory> distProductListActivitySubcomponentFactoryProvider;
	/**
	 * Takes only the mall service. Like the shopping cart, address, order and payment view models,
	 * it therefore shares that one DoubleCheck mall service instance once it has been built.
	 */
	private Provider<MallViewModel> mallViewModelProvider;
	/**
	 * Takes only the member service. The same DoubleCheck member service object also feeds the
	 * auth and app cache view models, so all three see a single instance once any of them has
	 * asked for it.
	 */
	private Provider<MemberViewModel> memberViewModelProvider;

	/**
	 * Fills the provider fields in a fixed order. The activity subcomponent factory providers come
	 * first; they read none of the parameters and no other field. The network chain follows, in
	 * which every DoubleCheck provider is assigned before the factory that receives it is created.
	 * Only networkModuleParam is handed to the network factories. Calling this twice would
	 * overwrite each field with new providers, and objects cached by the earlier DoubleCheck
	 * wrappers would no longer be reachable through the fields.
	 */
	private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam, final App appParam) {
		// Anonymous Provider whose get() runs new SplashActivitySubcomponentFactory() on every
		// call, so two calls yield two distinct factory objects. This block and every similar one
		// down to the trainee picker block hold no state of their own and depend on nothing else
		// in initialize. Their order relative to each other therefore has no effect.
		this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SplashActivity$squirrel_release.SplashActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_SplashActivity$squirrel_release.SplashActivitySubcomponent.Factory get() {
				return new SplashActivitySubcomponentFactory();
			}
		};
		// Login follows the same single-statement shape as splash. To add another screen, declare
		// a field typed to that screen's subcomponent Factory and add one more block of this form.
		// Nothing later in initialize reads these fields, so the block may go anywhere among them.
		this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LoginActivity$squirrel_release.LoginActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_LoginActivity$squirrel_release.LoginActivitySubcomponent.Factory get() {
				return new LoginActivitySubcomponentFactory();
			}
		};
		this.registerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_RegisterActivity$squirrel_release.RegisterActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_RegisterActivity$squirrel_release.RegisterActivitySubcomponent.Factory get() {
				return new RegisterActivitySubcomponentFactory();
			}
		};
		this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ResetPasswordActivity$squirrel_release.ResetPasswordActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_ResetPasswordActivity$squirrel_release.ResetPasswordActivitySubcomponent.Factory get() {
				return new ResetPasswordActivitySubcomponentFactory();
			}
		};
		// The main activity's provider is no different from the others. No subcomponent factory is
		// cached, so per-screen state starts anew each time a factory is fetched and used.
		this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity$squirrel_release.MainActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_MainActivity$squirrel_release.MainActivitySubcomponent.Factory get() {
				return new MainActivitySubcomponentFactory();
			}
		};
		// The add-training-plan, add-training, add-diet-plan and add-diet blocks each bind their
		// own subcomponent Factory type. Swapping the constructed class between two of these
		// blocks would not compile, because each get() is declared to return its block's specific
		// Factory interface.
		this.addTrainingPlanActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory get() {
				return new AddTrainingPlanActivitySubcomponentFactory();
			}
		};
		this.addTrainingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory get() {
				return new AddTrainingActivitySubcomponentFactory();
			}
		};
		this.addDietPlanActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory get() {
				return new AddDietPlanActivitySubcomponentFactory();
			}
		};
		this.addDietActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory get() {
				return new AddDietActivitySubcomponentFactory();
			}
		};
		// The picker blocks for actions and food, and later those for coach, address and trainee,
		// are independent bindings. None of them shares a factory instance with another block.
		this.pickerActionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PickerActionActivity$squirrel_release.PickerActionActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_PickerActionActivity$squirrel_release.PickerActionActivitySubcomponent.Factory get() {
				return new PickerActionActivitySubcomponentFactory();
			}
		};
		this.pickerFoodActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PickerFoodActivity$squirrel_release.PickerFoodActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_PickerFoodActivity$squirrel_release.PickerFoodActivitySubcomponent.Factory get() {
				return new PickerFoodActivitySubcomponentFactory();
			}
		};
		this.productDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProductDetailActivity$squirrel_release.ProductDetailActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_ProductDetailActivity$squirrel_release.ProductDetailActivitySubcomponent.Factory get() {
				return new ProductDetailActivitySubcomponentFactory();
			}
		};
		this.gymDynamicActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_GymDynamicActivity$squirrel_release.GymDynamicActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_GymDynamicActivity$squirrel_release.GymDynamicActivitySubcomponent.Factory get() {
				return new GymDynamicActivitySubcomponentFactory();
			}
		};
		this.friendDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FriendDetailActivity$squirrel_release.FriendDetailActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_FriendDetailActivity$squirrel_release.FriendDetailActivitySubcomponent.Factory get() {
				return new FriendDetailActivitySubcomponentFactory();
			}
		};
		// The field named publishDynamicActivitySubcomponentFactoryProvider holds the
		// PublishDynamicActivitySubcomponent factory. That factory is declared in
		// ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release, so when tracing
		// this screen, search by the subcomponent name rather than the module name.
		this.publishDynamicActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release.PublishDynamicActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release.PublishDynamicActivitySubcomponent.Factory get() {
				return new PublishDynamicActivitySubcomponentFactory();
			}
		};
		// The device home, connection manage, scan device and device manage blocks are four
		// separate providers. Each one builds its own factory type, and none receives any network
		// provider from this method.
		this.deviceHomeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory get() {
				return new DeviceHomeActivitySubcomponentFactory();
			}
		};
		this.connManageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory get() {
				return new ConnManageActivitySubcomponentFactory();
			}
		};
		this.scanDeviceActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ScanDeviceActivity$squirrel_release.ScanDeviceActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_ScanDeviceActivity$squirrel_release.ScanDeviceActivitySubcomponent.Factory get() {
				return new ScanDeviceActivitySubcomponentFactory();
			}
		};
		this.deviceManageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory get() {
				return new DeviceManageActivitySubcomponentFactory();
			}
		};
		// The field editMemberActivitySubcomponentFactoryProvider is typed to
		// EditMemberActivitySubcomponent, which is declared in the MemberDetailActivity module
		// class. Field and factory class names follow the subcomponent, not the module.
		this.editMemberActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MemberDetailActivity$squirrel_release.EditMemberActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_MemberDetailActivity$squirrel_release.EditMemberActivitySubcomponent.Factory get() {
				return new EditMemberActivitySubcomponentFactory();
			}
		};
		this.bodyDataActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory get() {
				return new BodyDataActivitySubcomponentFactory();
			}
		};
		this.coachListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory get() {
				return new CoachListActivitySubcomponentFactory();
			}
		};
		this.coachDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory get() {
				return new CoachDetailActivitySubcomponentFactory();
			}
		};
		this.shoppingCartActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ShoppingCartActivity$squirrel_release.ShoppingCartActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_ShoppingCartActivity$squirrel_release.ShoppingCartActivitySubcomponent.Factory get() {
				return new ShoppingCartActivitySubcomponentFactory();
			}
		};
		this.editAddressActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditAddressActivity$squirrel_release.EditAddressActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_EditAddressActivity$squirrel_release.EditAddressActivitySubcomponent.Factory get() {
				return new EditAddressActivitySubcomponentFactory();
			}
		};
		this.addressManageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory get() {
				return new AddressManageActivitySubcomponentFactory();
			}
		};
		this.confirmOrderActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory get() {
				return new ConfirmOrderActivitySubcomponentFactory();
			}
		};
		this.orderListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_OrderListActivity$squirrel_release.OrderListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_OrderListActivity$squirrel_release.OrderListActivitySubcomponent.Factory get() {
				return new OrderListActivitySubcomponentFactory();
			}
		};
		this.orderDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_OrderDetailActivity$squirrel_release.OrderDetailActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_OrderDetailActivity$squirrel_release.OrderDetailActivitySubcomponent.Factory get() {
				return new OrderDetailActivitySubcomponentFactory();
			}
		};
		this.gymDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_GymDetailActivity$squirrel_release.GymDetailActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_GymDetailActivity$squirrel_release.GymDetailActivitySubcomponent.Factory get() {
				return new GymDetailActivitySubcomponentFactory();
			}
		};
		this.gymMemberListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_GymMemberListActivity$squirrel_release.GymMemberListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_GymMemberListActivity$squirrel_release.GymMemberListActivitySubcomponent.Factory get() {
				return new GymMemberListActivitySubcomponentFactory();
			}
		};
		this.walletActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_WalletActivity$squirrel_release.WalletActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_WalletActivity$squirrel_release.WalletActivitySubcomponent.Factory get() {
				return new WalletActivitySubcomponentFactory();
			}
		};
		this.rechargeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_RechargeActivity$squirrel_release.RechargeActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_RechargeActivity$squirrel_release.RechargeActivitySubcomponent.Factory get() {
				return new RechargeActivitySubcomponentFactory();
			}
		};
		// This binding is typed to RewardRecordActivitySubcomponent from the SendRecordActivity
		// module class. It is distinct from the beRewardRecord binding that follows, which has its
		// own module and subcomponent.
		this.rewardRecordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SendRecordActivity$squirrel_release.RewardRecordActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_SendRecordActivity$squirrel_release.RewardRecordActivitySubcomponent.Factory get() {
				return new RewardRecordActivitySubcomponentFactory();
			}
		};
		this.beRewardRecordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory get() {
				return new BeRewardRecordActivitySubcomponentFactory();
			}
		};
		this.friendDynamicActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FriendDynamicActivity$squirrel_release.FriendDynamicActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_FriendDynamicActivity$squirrel_release.FriendDynamicActivitySubcomponent.Factory get() {
				return new FriendDynamicActivitySubcomponentFactory();
			}
		};
		this.noticeListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_NoticeListActivity$squirrel_release.NoticeListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_NoticeListActivity$squirrel_release.NoticeListActivitySubcomponent.Factory get() {
				return new NoticeListActivitySubcomponentFactory();
			}
		};
		this.aboutActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory get() {
				return new AboutActivitySubcomponentFactory();
			}
		};
		this.coachMainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory get() {
				return new CoachMainActivitySubcomponentFactory();
			}
		};
		this.coachAlbumActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory get() {
				return new CoachAlbumActivitySubcomponentFactory();
			}
		};
		this.traineeListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TraineeListActivity$squirrel_release.TraineeListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TraineeListActivity$squirrel_release.TraineeListActivitySubcomponent.Factory get() {
				return new TraineeListActivitySubcomponentFactory();
			}
		};
		this.traineeDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TraineeDetailActivity$squirrel_release.TraineeDetailActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TraineeDetailActivity$squirrel_release.TraineeDetailActivitySubcomponent.Factory get() {
				return new TraineeDetailActivitySubcomponentFactory();
			}
		};
		this.editProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EditProfileActivity$squirrel_release.EditProfileActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_EditProfileActivity$squirrel_release.EditProfileActivitySubcomponent.Factory get() {
				return new EditProfileActivitySubcomponentFactory();
			}
		};
		this.traineeTrainingLogListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release.TraineeTrainingLogListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release.TraineeTrainingLogListActivitySubcomponent.Factory get() {
				return new TraineeTrainingLogListActivitySubcomponentFactory();
			}
		};
		this.traineeTrainingPlanListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release.TraineeTrainingPlanListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release.TraineeTrainingPlanListActivitySubcomponent.Factory get() {
				return new TraineeTrainingPlanListActivitySubcomponentFactory();
			}
		};
		this.traineeDietPlanListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release.TraineeDietPlanListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release.TraineeDietPlanListActivitySubcomponent.Factory get() {
				return new TraineeDietPlanListActivitySubcomponentFactory();
			}
		};
		this.traineeDietLogListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TraineeDietLogListActivity$squirrel_release.TraineeDietLogListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TraineeDietLogListActivity$squirrel_release.TraineeDietLogListActivitySubcomponent.Factory get() {
				return new TraineeDietLogListActivitySubcomponentFactory();
			}
		};
		this.traineeBandDataActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TraineeBandDataActivity$squirrel_release.TraineeBandDataActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TraineeBandDataActivity$squirrel_release.TraineeBandDataActivitySubcomponent.Factory get() {
				return new TraineeBandDataActivitySubcomponentFactory();
			}
		};
		this.pickerCoachActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PickerCoachActivity$squirrel_release.PickerCoachActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_PickerCoachActivity$squirrel_release.PickerCoachActivitySubcomponent.Factory get() {
				return new PickerCoachActivitySubcomponentFactory();
			}
		};
		this.bodyDataChartActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory get() {
				return new BodyDataChartActivitySubcomponentFactory();
			}
		};
		this.productListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProductListActivity$squirrel_release.ProductListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_ProductListActivity$squirrel_release.ProductListActivitySubcomponent.Factory get() {
				return new ProductListActivitySubcomponentFactory();
			}
		};
		this.logisticsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LogisticsActivity$squirrel_release.LogisticsActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_LogisticsActivity$squirrel_release.LogisticsActivitySubcomponent.Factory get() {
				return new LogisticsActivitySubcomponentFactory();
			}
		};
		this.distCenterActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory get() {
				return new DistCenterActivitySubcomponentFactory();
			}
		};
		this.distProductListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory get() {
				return new DistProductListActivitySubcomponentFactory();
			}
		};
		this.distProductDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory get() {
				return new DistProductDetailActivitySubcomponentFactory();
			}
		};
		this.distRecordListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory get() {
				return new DistRecordListActivitySubcomponentFactory();
			}
		};
		this.calorieIntakeChartActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory get() {
				return new CalorieIntakeChartActivitySubcomponentFactory();
			}
		};
		this.myProfitActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyProfitActivity$squirrel_release.MyProfitActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_MyProfitActivity$squirrel_release.MyProfitActivitySubcomponent.Factory get() {
				return new MyProfitActivitySubcomponentFactory();
			}
		};
		// The field nearByShopActivitySubcomponentFactoryProvider holds
		// NearByShopActivitySubcomponent, declared in the TakeoutShopsActivity module class. It
		// sits apart from the takeoutShop binding two blocks below, which uses
		// TakeoutShopActivitySubcomponent.
		this.nearByShopActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TakeoutShopsActivity$squirrel_release.NearByShopActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TakeoutShopsActivity$squirrel_release.NearByShopActivitySubcomponent.Factory get() {
				return new NearByShopActivitySubcomponentFactory();
			}
		};
		this.pickerAddressActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PickerAddressActivity$squirrel_release.PickerAddressActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_PickerAddressActivity$squirrel_release.PickerAddressActivitySubcomponent.Factory get() {
				return new PickerAddressActivitySubcomponentFactory();
			}
		};
		this.takeoutShopActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent.Factory get() {
				return new TakeoutShopActivitySubcomponentFactory();
			}
		};
		this.takeoutConfirmOrderActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release.TakeoutConfirmOrderActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release.TakeoutConfirmOrderActivitySubcomponent.Factory get() {
				return new TakeoutConfirmOrderActivitySubcomponentFactory();
			}
		};
		this.takeoutOrderDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release.TakeoutOrderDetailActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release.TakeoutOrderDetailActivitySubcomponent.Factory get() {
				return new TakeoutOrderDetailActivitySubcomponentFactory();
			}
		};
		this.locationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LocationActivity$squirrel_release.LocationActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_LocationActivity$squirrel_release.LocationActivitySubcomponent.Factory get() {
				return new LocationActivitySubcomponentFactory();
			}
		};
		this.trainingCenterActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TrainingCenterActivity$squirrel_release.TrainingCenterActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TrainingCenterActivity$squirrel_release.TrainingCenterActivitySubcomponent.Factory get() {
				return new TrainingCenterActivitySubcomponentFactory();
			}
		};
		this.evaluationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EvaluationActivity$squirrel_release.EvaluationActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_EvaluationActivity$squirrel_release.EvaluationActivitySubcomponent.Factory get() {
				return new EvaluationActivitySubcomponentFactory();
			}
		};
		this.dietPlanHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory get() {
				return new DietPlanHistoryActivitySubcomponentFactory();
			}
		};
		this.trainingPlanHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TrainingPlanHistoryActivity$squirrel_release.TrainingPlanHistoryActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TrainingPlanHistoryActivity$squirrel_release.TrainingPlanHistoryActivitySubcomponent.Factory get() {
				return new TrainingPlanHistoryActivitySubcomponentFactory();
			}
		};
		this.rewardProfitRecordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_RewardProfitRecordActivity$squirrel_release.RewardProfitRecordActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_RewardProfitRecordActivity$squirrel_release.RewardProfitRecordActivitySubcomponent.Factory get() {
				return new RewardProfitRecordActivitySubcomponentFactory();
			}
		};
		this.trainingTemplateActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TrainingTemplateActivity$squirrel_release.TrainingTemplateActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TrainingTemplateActivity$squirrel_release.TrainingTemplateActivitySubcomponent.Factory get() {
				return new TrainingTemplateActivitySubcomponentFactory();
			}
		};
		// Typed to TrainingTemplateDetailActivitySubcomponent from the module class spelled
		// ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release. That class name
		// must be kept exactly as written for the import and the generic types to resolve.
		this.trainingTemplateDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release.TrainingTemplateDetailActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release.TrainingTemplateDetailActivitySubcomponent.Factory get() {
				return new TrainingTemplateDetailActivitySubcomponentFactory();
			}
		};
		this.dietTemplateActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory get() {
				return new DietTemplateActivitySubcomponentFactory();
			}
		};
		this.dietTemplateDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory get() {
				return new DietTemplateDetailActivitySubcomponentFactory();
			}
		};
		// Last of the anonymous factory providers. Every statement after it builds the network
		// chain and view models, and none of those statements refers back to any subcomponent
		// factory field.
		this.traineePickerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TraineePickerActivity$squirrel_release.TraineePickerActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_TraineePickerActivity$squirrel_release.TraineePickerActivitySubcomponent.Factory get() {
				return new TraineePickerActivitySubcomponentFactory();
			}
		};
		// Builds the member service from the inside out. The innermost call creates the log OkHttp
		// client provider and stores it in providerLogOkHttpClientProvider. That provider feeds
		// the API Retrofit factory, whose DoubleCheck is stored in providerApiRetrofitProvider,
		// and that in turn feeds the member service factory. Java evaluates the nested assignments
		// before the outer create runs, so both inner fields are set when this statement ends. The
		// chat, gym, program, food, body data, mall and common service lines all rely on that.
		this.providerMemberServiceProvider = DoubleCheck.provider(NetworkModule_ProviderMemberServiceFactory.create(
				networkModuleParam, this.providerApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProviderApiRetrofitFactory
						.create(networkModuleParam,
								this.providerLogOkHttpClientProvider = DoubleCheck.provider(
										NetworkModule_ProviderLogOkHttpClientFactory.create(networkModuleParam))))));
		// The chat service sits on a second Retrofit, the local one, which reuses
		// providerLogOkHttpClientProvider assigned in the previous statement. If this statement
		// ran first, that field would still be null when passed to the local Retrofit factory. The
		// raw local chatServiceProvider is the same DoubleCheck object as the field and exists
		// only to pass on to the auth view model.
		Provider chatServiceProvider = this.providerChatServiceProvider = DoubleCheck.provider(
				NetworkModule_ProviderChatServiceFactory.create(networkModuleParam,
						this.providerLocalRetrofitProvider = DoubleCheck.provider(
								NetworkModule_ProviderLocalRetrofitFactory.create(networkModuleParam, this.providerLogOkHttpClientProvider))));
		// Whichever provider over the member service is asked first triggers the builds in this
		// order: log client, then API Retrofit, then member service. Any later request, through
		// this or any other view model, gets the cached objects. For example, an auth request
		// followed by a member view-model request builds the member service once, not twice.
		this.authViewModelProvider = AuthViewModel_Factory.create(this.providerMemberServiceProvider, chatServiceProvider);
		// The gym service is the second consumer of providerApiRetrofitProvider. It is passed to
		// the training and app cache view models, which therefore share one gym service instance.
		this.providerGymServiceProvider = DoubleCheck.provider(
				NetworkModule_ProviderGymServiceFactory.create(networkModuleParam, this.providerApiRetrofitProvider));
		// The program service is built on the API Retrofit like the others. Among the view models
		// here, only the training view model receives it.
		this.providerGymProgramServiceProvider = DoubleCheck.provider(
				NetworkModule_ProviderGymProgramServiceFactory.create(networkModuleParam, this.providerApiRetrofitProvider));
		// gymFoodServiceProvider is a raw Provider, so the compiler does not check its element
		// type where it is passed. Keep it bound to the food service factory, because a wrong
		// service here would compile and fail only when used.
		Provider gymFoodServiceProvider = this.providerGymFoodServiceProvider = DoubleCheck.provider(
				NetworkModule_ProviderGymFoodServiceFactory.create(networkModuleParam, this.providerApiRetrofitProvider));
		// Arguments go in the order the training view-model factory declares: gym, program, food.
		// The first two fields are typed, so swapping them would fail to compile if their types
		// differ. The raw third argument is the one the compiler does not guard.
		this.trainingViewModelProvider = TrainingViewModel_Factory.create(this.providerGymServiceProvider,
				this.providerGymProgramServiceProvider, gymFoodServiceProvider);
		// Reads only providerMemberServiceProvider. If that field were reassigned between here and
		// the auth statement, the two view models would stop sharing a member service.
		this.memberViewModelProvider = MemberViewModel_Factory.create(this.providerMemberServiceProvider);
		// The body data service is built on the same API Retrofit. Its only consumer among these
		// view models is the app cache view model a few lines below.
		this.providerBodyDataServiceProvider = DoubleCheck.provider(
				NetworkModule_ProviderBodyDataServiceFactory.create(networkModuleParam, this.providerApiRetrofitProvider));
		// The mall service provider is assigned both to the field and to a raw local. The local
		// feeds the app cache view model, and the field feeds the five mall-based view models, so
		// all six share one DoubleCheck instance.
		Provider mallServiceProvider = this.providerMallServiceProvider = DoubleCheck.provider(
				NetworkModule_ProviderMallServiceFactory.create(networkModuleParam, this.providerApiRetrofitProvider));
		// Needs four services that are all already assigned above it. Moving this statement above
		// the body data or mall lines would pass null providers to the factory.
		this.appCacheViewModelProvider = AppCacheViewModel_Factory.create(this.providerGymServiceProvider, this.providerMemberServiceProvider,
				this.providerBodyDataServiceProvider, mallServiceProvider);
		// Five view models (shopping cart, mall, address, order and payment) each take the same
		// DoubleCheck mall service. They share one service object, and through it the API Retrofit
		// and log client, with the other API-based services.
		this.shoppingCartViewModelProvider = ShoppingCartViewModel_Factory.create(this.providerMallServiceProvider);
		this.mallViewModelProvider = MallViewModel_Factory.create(this.providerMallServiceProvider);
		this.addressViewModelProvider = AddressViewModel_Factory.create(this.providerMallServiceProvider);
		this.orderViewModelProvider = OrderViewModel_Factory.create(this.providerMallServiceProvider);
		this.paymentViewModelProvider = PaymentViewModel_Factory.create(this.providerMallServiceProvider);
		// Starts a second client chain. providerOkHttpClientProvider is a separate DoubleCheck
		// from the log client above, so the log and resource Retrofit instances get a different
		// client object from the API and local Retrofit instances. The innermost assignment sets
		// that field before the resource statement reads it.
		this.providerSystemServiceProvider = DoubleCheck.provider(NetworkModule_ProviderSystemServiceFactory.create(networkModuleParam,
				this.providerLogRetrofitProvider = DoubleCheck.provider(NetworkModule_ProviderLogRetrofitFactory.create(networkModuleParam,
						this.providerOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProviderOkHttpClientFactory.create(networkModuleParam))))));
		// The resource service is built on the res Retrofit, which reuses
		// providerOkHttpClientProvider from the previous statement. The raw local is the same
		// DoubleCheck as the field and is passed straight to the system view model.
		Provider resourceServiceProvider = this.providerResourceServiceProvider = DoubleCheck
						.provider(NetworkModule_ProviderResourceServiceFactory.create(networkModuleParam, this.providerResRetrofitProvider = DoubleCheck
								.provider(NetworkModule_ProviderResRetrofitFactory.create(networkModuleParam, this.providerOkHttpClientProvider))));
		// The system view model is the only one here built on the plain client chain: its system
		// service comes from the log Retrofit and its resource service from the res Retrofit. It
		// therefore never touches the log client behind the API and local Retrofit instances.
		this.systemViewModelProvider = SystemViewModel_Factory.create(this.providerSystemServiceProvider, resourceServiceProvider);
		// The common service is built last, on the API Retrofit. Because the Retrofit provider is
		// already a DoubleCheck, this adds no new client or Retrofit object, only one more service
		// created on first request.
		this.providerCommonServiceProvider = DoubleCheck.provider(
				NetworkModule_ProviderCommonServiceFactory.create(networkModuleParam, this.providerApiRetrofitProvider));
	}

}
