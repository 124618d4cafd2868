/*
 * Builds and holds the app's dependency graph as a set of Provider fields. A Provider wrapped in
 * DoubleCheck creates its object once and then returns that cached instance; an unwrapped view
 * model factory builds a new object on every get. initialize2 creates network services from the
 * Retrofit providers, passes them into the view model providers, and collects those into a
 * class-keyed map behind one shared ViewModelFactory. inject(App) and the four activity
 * subcomponents then read these same fields, so every field must be assigned before any inject
 * call runs.
 */
package com.cyvoria.gym.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.my.carey.cm.base.BaseApp_MembersInjector;
import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;
import com.my.carey.cm.di.ViewModelFactory;
import com.my.carey.cm.di.ViewModelFactory_Factory;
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
import com.cyvoria.gym.base.App_MembersInjector;
import com.cyvoria.gym.coach.template.DietTemplateActivity;
import com.cyvoria.gym.coach.template.DietTemplateDetailActivity;
import com.cyvoria.gym.coach.template.TrainingTemplateDetailActivity;
import com.cyvoria.gym.coach.trainee.list.TraineePickerActivity;
import com.cyvoria.gym.di.module.ActivityBindingModule_DietTemplateActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_DietTemplateDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TraineePickerActivity$squirrel_release;
import com.cyvoria.gym.di.module.AppModule;
import com.cyvoria.gym.di.module.AppModule_ProvideContext$squirrel_releaseFactory;
import com.cyvoria.gym.di.module.AppModule_ProviderDefaultSharedPreferencesFactory;
import com.cyvoria.gym.di.module.NetworkModule;
import com.cyvoria.gym.di.module.NetworkModule_ProviderActiveServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderDynamicServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderEvaluationServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderFriendServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderMessageServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderRewardServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderSSDBServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderWWWRetrofitFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderWalletServiceFactory;
import com.cyvoria.gym.ui.device.DeviceViewModel;
import com.cyvoria.gym.ui.device.DeviceViewModel_Factory;
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.PaymentViewModel;
import com.cyvoria.gym.viewmodel.ActiveViewModel;
import com.cyvoria.gym.viewmodel.ActiveViewModel_Factory;
import com.cyvoria.gym.viewmodel.AppCacheViewModel;
import com.cyvoria.gym.viewmodel.AuthViewModel;
import com.cyvoria.gym.viewmodel.BodyDataViewModel;
import com.cyvoria.gym.viewmodel.BodyDataViewModel_Factory;
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel;
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel_Factory;
import com.cyvoria.gym.viewmodel.CommonViewModel;
import com.cyvoria.gym.viewmodel.CommonViewModel_Factory;
import com.cyvoria.gym.viewmodel.DynamicViewModel;
import com.cyvoria.gym.viewmodel.DynamicViewModel_Factory;
import com.cyvoria.gym.viewmodel.EvaluationViewModel;
import com.cyvoria.gym.viewmodel.EvaluationViewModel_Factory;
import com.cyvoria.gym.viewmodel.GymViewModel;
import com.cyvoria.gym.viewmodel.GymViewModel_Factory;
import com.cyvoria.gym.viewmodel.MemberViewModel;
import com.cyvoria.gym.viewmodel.RewardViewModel;
import com.cyvoria.gym.viewmodel.RewardViewModel_Factory;
import com.cyvoria.gym.viewmodel.SSDBViewModel;
import com.cyvoria.gym.viewmodel.SSDBViewModel_Factory;
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel;
import com.cyvoria.gym.viewmodel.SystemViewModel;
import com.cyvoria.gym.viewmodel.TakeoutViewModel;
import com.cyvoria.gym.viewmodel.TakeoutViewModel_Factory;
import com.cyvoria.gym.viewmodel.TeamViewModel;
import com.cyvoria.gym.viewmodel.TeamViewModel_Factory;
import com.cyvoria.gym.viewmodel.TrainingViewModel;
import com.cyvoria.gym.viewmodel.WalletViewModel;
import com.cyvoria.gym.viewmodel.WalletViewModel_Factory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The raw-type and unchecked warnings come from the (Provider) casts used when the view model map
 * is built in initialize2.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each view model provider assigned in initialize2 is a plain factory with no DoubleCheck
  // wrapper. Every get therefore builds a new view model, while the services passed into it are
  // shared.
  private Provider<ActiveViewModel> activeViewModelProvider;

  private Provider<AddressViewModel> addressViewModelProvider;

  private Provider<AppCacheViewModel> appCacheViewModelProvider;

  // Wraps the App passed to initialize2. Every get returns that same object, and it is the root of
  // the Context and SharedPreferences chain.
  private Provider<App> arg0Provider;

  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<BodyDataViewModel> bodyDataViewModelProvider;

  private Provider<CoachTrainingViewModel> coachTrainingViewModelProvider;

  private Provider<CommonViewModel> commonViewModelProvider;

  private Provider<DeviceViewModel> deviceViewModelProvider;

  private Provider<DynamicViewModel> dynamicViewModelProvider;

  private Provider<EvaluationViewModel> evaluationViewModelProvider;

  private Provider<GymViewModel> gymViewModelProvider;

  private Provider<MallViewModel> mallViewModelProvider;

  // Maps each view model class to the provider that builds it. The map holds the provider
  // references that were current when initialize2 built it, so a field reassigned later is not
  // seen through this map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MemberViewModel> memberViewModelProvider;

  private Provider<OrderViewModel> orderViewModelProvider;

  private Provider<PaymentViewModel> paymentViewModelProvider;

  // Derived from arg0Provider in initialize2 and cached by DoubleCheck, so all consumers receive
  // one Context.
  private Provider<Context> provideContext$squirrel_releaseProvider;

  private Provider<ActiveService> providerActiveServiceProvider;

  // Source Retrofit for the Dynamic, Wallet, Reward, SSDB, Evaluation, Message and Friend services
  // wired in initialize2. It must already be assigned when initialize2 runs, because those
  // factories capture it at that moment.
  private Provider<Retrofit> providerApiRetrofitProvider;

  private Provider<BodyDataService> providerBodyDataServiceProvider;

  private Provider<ChatService> providerChatServiceProvider;

  private Provider<CommonService> providerCommonServiceProvider;

  // Single cached SharedPreferences shared by SSDBViewModel, DeviceViewModel and the App's sp
  // field.
  private Provider<SharedPreferences> providerDefaultSharedPreferencesProvider;

  private Provider<DynamicService> providerDynamicServiceProvider;

  private Provider<EvaluationService> providerEvaluationServiceProvider;

  private Provider<FriendService> providerFriendServiceProvider;

  private Provider<GymFoodService> providerGymFoodServiceProvider;

  private Provider<GymProgramService> providerGymProgramServiceProvider;

  private Provider<GymService> providerGymServiceProvider;

  // Feeds providerWWWRetrofitProvider only. It must be assigned before initialize2 runs.
  private Provider<OkHttpClient> providerLogOkHttpClientProvider;

  private Provider<MallService> providerMallServiceProvider;

  private Provider<MemberService> providerMemberServiceProvider;

  private Provider<MessageService> providerMessageServiceProvider;

  private Provider<ResourceService> providerResourceServiceProvider;

  private Provider<RewardService> providerRewardServiceProvider;

  private Provider<SSDBService> providerSSDBServiceProvider;

  private Provider<SystemService> providerSystemServiceProvider;

  // A second Retrofit, separate from providerApiRetrofitProvider. Among the services shown, only
  // ActiveService is built from it.
  private Provider<Retrofit> providerWWWRetrofitProvider;

  private Provider<WalletService> providerWalletServiceProvider;

  private Provider<RewardViewModel> rewardViewModelProvider;

  private Provider<SSDBViewModel> sSDBViewModelProvider;

  private Provider<ShoppingCartViewModel> shoppingCartViewModelProvider;

  private Provider<SystemViewModel> systemViewModelProvider;

  private Provider<TakeoutViewModel> takeoutViewModelProvider;

  private Provider<TeamViewModel> teamViewModelProvider;

  private Provider<TrainingViewModel> trainingViewModelProvider;

  // One cached ViewModelFactory, injected into the App and into every activity subcomponent. They
  // all share the same instance and the same class-to-provider map.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<WalletViewModel> walletViewModelProvider;

  // Wires the remaining services and view models and builds the view model factory map.
  private void initialize2(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final App appParam) {
    // The view model factories store the provider references they receive right now. Service
    // providers created elsewhere, such as providerCommonServiceProvider,
    // providerGymServiceProvider and providerMemberServiceProvider, must already be non-null here,
    // or the view model would be built with a null provider.
    this.commonViewModelProvider = CommonViewModel_Factory.create(providerCommonServiceProvider);
    this.gymViewModelProvider = GymViewModel_Factory.create(providerGymServiceProvider, providerMemberServiceProvider);
    // DoubleCheck makes the service a lazy singleton: the first get calls the module through the
    // factory, and later gets return the cached object. The service must be assigned on the line
    // before the view model that depends on it.
    this.providerDynamicServiceProvider = DoubleCheck.provider(NetworkModule_ProviderDynamicServiceFactory.create(networkModuleParam, providerApiRetrofitProvider));
    this.dynamicViewModelProvider = DynamicViewModel_Factory.create(providerDynamicServiceProvider, providerSystemServiceProvider);
    this.providerWalletServiceProvider = DoubleCheck.provider(NetworkModule_ProviderWalletServiceFactory.create(networkModuleParam, providerApiRetrofitProvider));
    this.walletViewModelProvider = WalletViewModel_Factory.create(providerWalletServiceProvider);
    this.providerRewardServiceProvider = DoubleCheck.provider(NetworkModule_ProviderRewardServiceFactory.create(networkModuleParam, providerApiRetrofitProvider));
    this.rewardViewModelProvider = RewardViewModel_Factory.create(providerRewardServiceProvider);
    this.providerSSDBServiceProvider = DoubleCheck.provider(NetworkModule_ProviderSSDBServiceFactory.create(networkModuleParam, providerApiRetrofitProvider));
    // The same App instance becomes the start of a chain. arg0Provider must come before the
    // Context provider, which must come before SharedPreferences, which must come before
    // SSDBViewModel and DeviceViewModel.
    this.arg0Provider = InstanceFactory.create(appParam);
    this.provideContext$squirrel_releaseProvider = DoubleCheck.provider(AppModule_ProvideContext$squirrel_releaseFactory.create(appModuleParam, arg0Provider));
    // The SharedPreferences are built from the cached Context, so both objects are created at most
    // once. Both are created lazily, on the first get of either the preferences or a consumer.
    this.providerDefaultSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProviderDefaultSharedPreferencesFactory.create(appModuleParam, provideContext$squirrel_releaseProvider));
    // The SSDB view model receives both the SSDB service and the shared preferences. Both
    // providers were assigned just above.
    this.sSDBViewModelProvider = SSDBViewModel_Factory.create(providerSSDBServiceProvider, providerDefaultSharedPreferencesProvider);
    // This call relies on the Gym, GymProgram and GymFood service providers having been assigned
    // before initialize2 runs.
    this.coachTrainingViewModelProvider = CoachTrainingViewModel_Factory.create(providerGymServiceProvider, providerGymProgramServiceProvider, providerGymFoodServiceProvider);
    this.bodyDataViewModelProvider = BodyDataViewModel_Factory.create(providerBodyDataServiceProvider);
    this.deviceViewModelProvider = DeviceViewModel_Factory.create(providerDefaultSharedPreferencesProvider);
    this.takeoutViewModelProvider = TakeoutViewModel_Factory.create(providerMallServiceProvider);
    this.teamViewModelProvider = TeamViewModel_Factory.create(providerMemberServiceProvider);
    this.providerEvaluationServiceProvider = DoubleCheck.provider(NetworkModule_ProviderEvaluationServiceFactory.create(networkModuleParam, providerApiRetrofitProvider));
    this.evaluationViewModelProvider = EvaluationViewModel_Factory.create(providerEvaluationServiceProvider);
    // This Retrofit is built from the logging OkHttp client rather than from
    // providerApiRetrofitProvider. It has to be assigned before ActiveService, which captures it
    // on the next line.
    this.providerWWWRetrofitProvider = DoubleCheck.provider(NetworkModule_ProviderWWWRetrofitFactory.create(networkModuleParam, providerLogOkHttpClientProvider));
    this.providerActiveServiceProvider = DoubleCheck.provider(NetworkModule_ProviderActiveServiceFactory.create(networkModuleParam, providerWWWRetrofitProvider));
    this.activeViewModelProvider = ActiveViewModel_Factory.create(providerActiveServiceProvider);
    // Builds the class-to-provider map from all 23 view model providers; the capacity passed to
    // builder matches the 23 put calls. The (Provider) casts are needed because a Provider of a
    // subclass is not a Provider of ViewModel under Java generics. Every view model field,
    // including those assigned elsewhere such as authViewModelProvider, must be set before this
    // point, since each put stores the current reference.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(23)
        .put(AuthViewModel.class, (Provider) authViewModelProvider)
        .put(TrainingViewModel.class, (Provider) trainingViewModelProvider)
        .put(MemberViewModel.class, (Provider) memberViewModelProvider)
        .put(AppCacheViewModel.class, (Provider) appCacheViewModelProvider)
        .put(ShoppingCartViewModel.class, (Provider) shoppingCartViewModelProvider)
        .put(MallViewModel.class, (Provider) mallViewModelProvider)
        .put(AddressViewModel.class, (Provider) addressViewModelProvider)
        .put(OrderViewModel.class, (Provider) orderViewModelProvider)
        .put(PaymentViewModel.class, (Provider) paymentViewModelProvider)
        .put(SystemViewModel.class, (Provider) systemViewModelProvider)
        .put(CommonViewModel.class, (Provider) commonViewModelProvider)
        .put(GymViewModel.class, (Provider) gymViewModelProvider)
        .put(DynamicViewModel.class, (Provider) dynamicViewModelProvider)
        .put(WalletViewModel.class, (Provider) walletViewModelProvider)
        .put(RewardViewModel.class, (Provider) rewardViewModelProvider)
        .put(SSDBViewModel.class, (Provider) sSDBViewModelProvider)
        .put(CoachTrainingViewModel.class, (Provider) coachTrainingViewModelProvider)
        .put(BodyDataViewModel.class, (Provider) bodyDataViewModelProvider)
        .put(DeviceViewModel.class, (Provider) deviceViewModelProvider)
        .put(TakeoutViewModel.class, (Provider) takeoutViewModelProvider)
        .put(TeamViewModel.class, (Provider) teamViewModelProvider)
        .put(EvaluationViewModel.class, (Provider) evaluationViewModelProvider)
        .put(ActiveViewModel.class, (Provider) activeViewModelProvider)
        .build();
    // Must follow the map assignment, because the factory captures
    // mapOfClassOfAndProviderOfViewModelProvider. DoubleCheck ensures one factory exists for the
    // whole component.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The Message and Friend services are not used by any view model here. They are consumed only
    // by injectApp, so assigning them after the map is harmless.
    this.providerMessageServiceProvider = DoubleCheck.provider(NetworkModule_ProviderMessageServiceFactory.create(networkModuleParam, providerApiRetrofitProvider));
    this.providerFriendServiceProvider = DoubleCheck.provider(NetworkModule_ProviderFriendServiceFactory.create(networkModuleParam, providerApiRetrofitProvider));
  }

  // Inner (non-static) factory, so the subcomponent it creates can read the outer component's
  // providers.
  private final class TraineePickerActivitySubcomponentFactory implements ActivityBindingModule_TraineePickerActivity$squirrel_release.TraineePickerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineePickerActivity$squirrel_release.TraineePickerActivitySubcomponent create(
        TraineePickerActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(activity);
      return new TraineePickerActivitySubcomponentImpl(activity);
    }
  }

  private final class DietTemplateDetailActivitySubcomponentFactory implements ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent create(
        DietTemplateDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DietTemplateDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class DietTemplateActivitySubcomponentFactory implements ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent create(
        DietTemplateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DietTemplateActivitySubcomponentImpl(activity);
    }
  }

  private final class TrainingTemplateDetailActivitySubcomponentFactory implements ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release.TrainingTemplateDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release.TrainingTemplateDetailActivitySubcomponent create(
        TrainingTemplateDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TrainingTemplateDetailActivitySubcomponentImpl(activity);
    }
  }

  // Public entry point for the application object. It delegates to injectApp and discards the
  // returned instance.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Fills the App's fields from the component's providers. Each service get returns the cached
  // singleton, and the first call creates it, which for network services also creates the Retrofit
  // and its client. All providers read here must already be assigned, so this must run only after
  // initialization has finished.
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // The App receives the same cached ViewModelFactory that the activities receive later.
    BaseApp_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    App_MembersInjector.injectSp(instance, providerDefaultSharedPreferencesProvider.get());
    App_MembersInjector.injectMessageService(instance, providerMessageServiceProvider.get());
    App_MembersInjector.injectFriendService(instance, providerFriendServiceProvider.get());
    // The Chat and Resource service providers are not assigned in initialize2 and must be set
    // elsewhere in initialization before this call.
    App_MembersInjector.injectChatService(instance, providerChatServiceProvider.get());
    App_MembersInjector.injectResourceService(instance, providerResourceServiceProvider.get());
    App_MembersInjector.injectMemberService(instance, providerMemberServiceProvider.get());
    App_MembersInjector.injectSsdbService(instance, providerSSDBServiceProvider.get());
    return instance;
  }

  // The constructor ignores the activity it receives. Injection depends only on the outer
  // component's shared providers, so the subcomponent has no state of its own.
  private final class TraineePickerActivitySubcomponentImpl implements ActivityBindingModule_TraineePickerActivity$squirrel_release.TraineePickerActivitySubcomponent {
    private TraineePickerActivitySubcomponentImpl(TraineePickerActivity activity) {
    }

    @Override
    public void inject(TraineePickerActivity activity) {
      injectTraineePickerActivity(activity);
    }

    private TraineePickerActivity injectTraineePickerActivity(TraineePickerActivity instance) {
      // The ViewModelFactory is a DoubleCheck singleton, so this activity gets the same instance
      // as the App and the other activities.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Same pattern as the trainee picker subcomponent: no per-activity state, and it injects the
  // shared factory and the dispatching injector.
  private final class DietTemplateDetailActivitySubcomponentImpl implements ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent {
    private DietTemplateDetailActivitySubcomponentImpl(DietTemplateDetailActivity activity) {
    }

    @Override
    public void inject(DietTemplateDetailActivity activity) {
      injectDietTemplateDetailActivity(activity);
    }

    private DietTemplateDetailActivity injectDietTemplateDetailActivity(
        DietTemplateDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Injects the diet template activity with the shared ViewModelFactory and the dispatching
  // injector. The activity passed to the constructor is not stored.
  private final class DietTemplateActivitySubcomponentImpl implements ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent {
    private DietTemplateActivitySubcomponentImpl(DietTemplateActivity activity) {
    }

    @Override
    public void inject(DietTemplateActivity activity) {
      injectDietTemplateActivity(activity);
    }

    private DietTemplateActivity injectDietTemplateActivity(DietTemplateActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Implements the subcomponent declared in the RainingTemplateDetailActivity module class, using
  // the type name exactly as that class spells it. It injects the shared ViewModelFactory and the
  // dispatching injector.
  private final class TrainingTemplateDetailActivitySubcomponentImpl implements ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release.TrainingTemplateDetailActivitySubcomponent {
    private TrainingTemplateDetailActivitySubcomponentImpl(TrainingTemplateDetailActivity activity) {
    }

    @Override
    public void inject(TrainingTemplateDetailActivity activity) {
      injectTrainingTemplateDetailActivity(activity);
    }

    private TrainingTemplateDetailActivity injectTrainingTemplateDetailActivity(
        TrainingTemplateDetailActivity instance) {
      // The view model factory is injected before the Android injector, the same order used for
      // the other activities.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
