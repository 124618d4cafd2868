/*
 * Implements AppComponent by keeping one javax.inject Provider for every object the application
 * graph hands out. These cover the App instance and a Context, OkHttp clients, several Retrofit
 * instances, API service interfaces, view models, a map from view model class to provider, one
 * factory provider per activity subcomponent, and SharedPreferences. Every field is private and
 * typed Provider<T>, so holders get an instance by calling get() when they need it instead of
 * keeping the object itself. Several fields share a type (two OkHttpClient, five Retrofit), so the
 * field, not the type, decides which instance a caller receives. Field order carries no meaning
 * because no field has an initializer.
 *
 * Implements AppComponent as the app-wide Dagger object graph. It holds one javax.inject.Provider
 * per activity subcomponent factory, one per view model, and one for ViewModelFactory. A component
 * can only be obtained through the static factory() method, which returns a nested Factory. The
 * private constructor then takes an AppModule, a NetworkModule and the App instance. It passes all
 * three, unchanged, to two setup steps that always run in a fixed order: initialize, then
 * initialize2.
 *
 * Builds the routing table that dagger-android uses to inject activities, and wraps it in a
 * DispatchingAndroidInjector. Each provider field holds a Provider of one activity's subcomponent
 * factory. getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf reads those fields and keys each
 * one by the activity class it serves. getDispatchingAndroidInjectorOfObject then hands that map,
 * along with an empty string-keyed map, to the injector factory. The fields must be assigned
 * before the map is built, because the map captures whatever each field holds at that moment.
 *
 * Wires a Dagger component by storing every binding as a javax.inject.Provider field and filling
 * those fields in initialize. There are three kinds of provider. Activity subcomponent factory
 * providers hand out a new factory object on every get(). HTTP clients, Retrofit instances and
 * service interfaces are wrapped in DoubleCheck, so each is built once on first use and then
 * shared. View-model providers are built from the service providers. Data runs from client to
 * Retrofit to service to view model, so each provider must exist before any later provider that
 * takes it as an argument.
 *
 * Builds and holds the app's dependency graph as a set of Provider fields. A Provider wrapped in
 * DoubleCheck creates its object once and then returns that cached instance; an unwrapped view
 * model factory builds a new object on every get. initialize2 creates network services from the
 * Retrofit providers, passes them into the view model providers, and collects those into a
 * class-keyed map behind one shared ViewModelFactory. inject(App) and the four activity
 * subcomponents then read these same fields, so every field must be assigned before any inject
 * call runs.
 *
 * Supplies screens with their dependencies through Dagger's Android injection. For each activity
 * type, a factory rejects a null activity and returns a subcomponent, and that subcomponent's
 * inject method sets a view-model factory and an Android injector on the activity. Every
 * subcomponent is a non-static inner class, so all of them read the outer component's
 * viewModelFactoryProvider field, which must be assigned before any inject call. The
 * training-center subcomponent also keeps its own providers for fragment subcomponent factories,
 * fragments, an injector-factory map and a dispatching injector, and its constructor sets them up.
 *
 * Holds, in the app component, one Provider per screen for the Factory nested in that screen's
 * subcomponent type, each in its own field. The inner training-center subcomponent reads those
 * fields through DaggerAppComponent.this and puts each one into a map keyed by the activity or
 * fragment class it serves. Fragment entries come from providers named without that outer
 * qualifier. The map is only as complete as the fields are when the method runs, so every provider
 * field must be assigned before the map is built. Nothing is created when the map is built; a
 * factory comes from a provider only when its get() is called.
 *
 * Wires Dagger Android injection for the app's screens. The component keeps one provider per
 * activity, and each provider yields that activity's subcomponent factory. The
 * TrainingCenterActivity subcomponent adds its own booking, training and diet fragment factories
 * to these and builds one class-keyed map. That map feeds a dispatching injector, which the three
 * fragment factories receive as their dependency. The setup must run in this order: fragment
 * factory providers, then the map, then the injector, then the fragment providers, because each
 * step keeps the reference that the step before it produced.
 *
 * Implements the app's dependency-injection component, which fills the members of Android
 * activities and fragments. Each factory null-checks the instance it receives and builds a
 * subcomponent for it. That subcomponent's inject method pulls values from providers and passes
 * them to members-injector helpers. The outer component holds the view-model-factory provider. The
 * training-center subcomponent holds the three fragment providers and creates the fragment
 * subcomponents as inner classes, so those subcomponents can call the enclosing
 * getDispatchingAndroidInjectorOfObject.
 *
 * Sets up dependency injection for the app's screens. The component keeps one Provider per
 * activity, and each Provider yields the factory for that activity's subcomponent. The inner
 * location subcomponent reads those same Provider fields through its enclosing instance. It
 * collects them into a single map keyed by the class being injected: 75 entries, covering the
 * activities plus LocationSearchFragment. Injecting an object only works if its exact class is a
 * key in that map. The map holds the Provider objects themselves, so every field must be set
 * before the map is built.
 *
 * Wires dependency injection for several activities and one fragment. The outer component holds
 * the view-model factory provider. Each activity type gets a factory that takes a non-null
 * instance and builds a subcomponent, whose inject method then fills that activity's fields.
 * Subcomponents are non-static inner classes, so they read the outer viewModelFactoryProvider
 * directly, and the location subcomponent nests its own fragment factory and subcomponent the same
 * way. Control always runs factory create, then subcomponent construction, then inject. A
 * subcomponent's providers are assigned in its constructor, so they exist before inject runs.
 *
 * Connects Android activities, plus two fragments, to the Dagger factories that build their
 * injectors. The outer component keeps one Provider per activity subcomponent factory in instance
 * fields. The nested takeout-shop subcomponent reads those same fields through its enclosing
 * instance. Its map method turns them into a lookup table keyed by Class, so code holding only an
 * activity or fragment class can fetch the matching provider and, through it, a factory. Because
 * the table stores providers rather than factories, a factory is obtained only when a lookup calls
 * get on the chosen provider.
 *
 * Implements the app component, whose subcomponent for the takeout shop activity builds a
 * dispatching Android injector to route member injection.
 *
 * Wires Dagger's Android injection for the app. The component keeps one provider per activity, and
 * each provider yields the factory that builds that activity's subcomponent. The nested
 * TakeoutShopActivitySubcomponentImpl adds providers for its two fragments. It then builds a map
 * from class to factory provider that covers every activity plus those fragments. That map feeds a
 * DispatchingAndroidInjector, which looks up the class of the object being injected and runs the
 * matching factory. The same injector provider is also handed to the TakeoutShopDetailFragment
 * factory. Order matters: every provider placed in the map must be assigned before the map is
 * built.
 *
 * Injects dependencies into a takeout shop activity and its fragments through nested subcomponent
 * objects, and holds a subcomponent for a picker address activity. A factory checks that the
 * activity is not null and builds a subcomponent. That subcomponent's inject call fills the
 * activity with the outer component's shared view model factory, an Android injector, and order
 * and detail fragment instances from its own providers. The fragment subcomponents are inner
 * classes, so they can reach the enclosing activity subcomponent. The picker address subcomponent
 * sets itself up at construction from the activity it is given.
 *
 * Builds the lookup table that ties each screen class to a provider of the factory that makes that
 * screen's injector. The outer component keeps one provider field per screen. The inner
 * subcomponent class is a non-static inner class, so its map method reads those fields straight
 * from the enclosing component instance rather than holding copies. Each provider is cast to a raw
 * Provider so every entry fits a single value type. The map is keyed by class object, and the last
 * key is a fragment class, not an activity. Because the method reads the fields when it runs,
 * every provider field must be assigned before the map is requested, or its entry holds null.
 *
 * Connects each listed activity to its dependencies. For every activity type, a factory takes a
 * non-null activity and builds a subcomponent, and that subcomponent's inject method fills the
 * activity's fields. Every inject writes two base-class fields: a view model factory read from the
 * enclosing component's shared viewModelFactoryProvider, and a dispatching Android injector. The
 * address picker also receives a LocationSearchFragment that its subcomponent creates at most
 * once. All subcomponents are inner classes, so they read the enclosing component's provider at
 * injection time, and that field must be assigned before any inject call.
 *
 * Builds the coach-side activities' dependencies. For each activity, a factory checks the incoming
 * activity and creates a per-activity subcomponent, whose inject writes two values into the
 * activity's base-class fields through BaseDaggerActivity_MembersInjector. All subcomponents are
 * inner classes, so they read the enclosing component's viewModelFactoryProvider and call its
 * getDispatchingAndroidInjectorOfObject, sharing that component-level state. The call order is
 * create on a factory, then inject on the returned subcomponent with the same activity. The main
 * coach activity's subcomponent instead keeps its own providers for its two fragments and a
 * class-to-factory map.
 *
 * Wires dependency injection for the app's screens using dagger.android. The component keeps one
 * provider per activity type, and each provider yields the factory for that activity's
 * subcomponent. The providers are plain mutable fields on the component. The nested coach-main
 * subcomponent reads them through the outer instance when it assembles its class-to-factory map,
 * so they must be assigned before any such map is built. The map is keyed by the concrete Activity
 * or Fragment class, and a map of this shape is what dagger.android's dispatching injector
 * consults to choose the factory for the object being injected. Building the map creates no
 * factory; only a later get() on a stored provider does.
 *
 * Sets up the dependency graph that injects the app's Android activities and fragments. The
 * component keeps one provider per activity, and each provider yields the factory that creates
 * that activity's subcomponent. CoachMainActivitySubcomponentImpl collects those outer providers,
 * plus its own two fragment providers, into a map keyed by class. It then builds a
 * DispatchingAndroidInjector over that map, which finds the right factory for any object by
 * looking up the object's runtime class. The outer providers are read at the moment the coach
 * subcomponent initializes, so they must already be assigned by then.
 *
 * Builds the objects that fill in the injected fields of each screen. For every activity there is
 * a factory that checks the instance is not null and returns a subcomponent, whose inject method
 * writes the shared view model factory and a dispatching android injector into that activity. The
 * coach main screen's subcomponent goes one level further: it makes new WorkFragment and
 * MeFragment instances for the activity and has its own fragment factories, which inject those
 * fragments through the activity subcomponent's injector. The one piece of state shared by every
 * screen is viewModelFactoryProvider, and it is read again on each injection.
 *
 * Connects a fixed set of activities to the app's dependency graph, each through its own small
 * factory and subcomponent pair. An activity is passed to a factory's create method, which rejects
 * null and returns a subcomponent. Calling inject on that subcomponent writes two members into the
 * activity through BaseDaggerActivity_MembersInjector. The first is a view model factory taken
 * from the shared viewModelFactoryProvider. The second is the object returned by the outer
 * getDispatchingAndroidInjectorOfObject. All subcomponents read the same outer field, so every
 * activity draws its view model factory from one provider.
 *
 * Wires the app's screens into Dagger's Android injection: the component holds one view-model
 * factory provider, and each activity gets a nested factory that turns that activity into a
 * subcomponent whose inject call fills in its fields. The path is factory.create(activity), then
 * subcomponent.inject(activity), which sets the view-model factory and a dispatching Android
 * injector through BaseDaggerActivity_MembersInjector. Every simple activity subcomponent reads
 * the enclosing component's viewModelFactoryProvider and getDispatchingAndroidInjectorOfObject, so
 * both must be ready before any inject runs. The main activity's subcomponent instead keeps its
 * own providers for its four fragments and its own dispatching injector.
 *
 * Builds the table that maps each activity and fragment class to the provider of the factory that
 * creates its injector subcomponent. The outer component holds one Provider field per activity
 * factory, and the inner MainActivitySubcomponentImpl adds a provider for MeFragment. The map
 * method puts all of these under their class key in one fixed sequence. Because only providers are
 * stored, building the map creates no subcomponent; a factory is obtained only when a provider's
 * get() is called. This is the shape dagger.android expects for dispatching injection: find the
 * entry by the instance's class, get the factory, create the subcomponent, inject.
 *
 * Wires the app's dependency graph with Dagger's Android extension. The app component keeps one
 * Provider per activity, and that Provider's get() yields a subcomponent factory. The MainActivity
 * subcomponent gathers those providers, plus four fragment providers of its own, into a
 * class-keyed map. That map feeds a DispatchingAndroidInjector, which looks up the class of an
 * activity or fragment being injected and asks the matching factory for a subcomponent. The same
 * injector provider then goes to the Home, Mall, Dynamic and Me fragment factories, each wrapped
 * in DoubleCheck so one fragment instance is kept per MainActivity subcomponent.
 *
 * Builds the app's Dagger Android injection graph: a root component made from the App through the
 * static Factory, holding providers for a ViewModelFactory and a SharedPreferences. Each activity
 * type has a factory that rejects a null activity and returns a subcomponent whose inject method
 * fills that activity's fields. The activity subcomponents are inner classes, so they read the
 * root component's provider fields directly and do not keep their own copies. The main-screen
 * subcomponent nests its own factories and subcomponents for four fragments, and its inject call
 * also hands MainActivity one instance of each fragment. Callers first call create on a factory,
 * then call inject on the subcomponent it returns.
 */
package com.cyvoria.gym.di;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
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
import com.cyvoria.gym.coach.album.CoachAlbumActivity;
import com.cyvoria.gym.coach.main.CoachMainActivity;
import com.cyvoria.gym.coach.main.CoachMainActivity_MembersInjector;
import com.cyvoria.gym.coach.main.MeFragment;
import com.cyvoria.gym.coach.main.MeFragment_Factory;
import com.cyvoria.gym.coach.main.WorkFragment;
import com.cyvoria.gym.coach.main.WorkFragment_Factory;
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
import com.cyvoria.gym.ui.dynamic.personal.PersonalDynamicActivity;
import com.cyvoria.gym.di.module.ActivityBindingModule_PersonalDynamicActivity$squirrel_release;
import com.cyvoria.gym.ui.account.profit.WithdrawRecordListActivity;
import com.cyvoria.gym.di.module.ActivityBindingModule_WithdrawRecordListActivity$squirrel_release;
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
import com.cyvoria.gym.di.module.AppModule_ProvideContext$squirrel_releaseFactory;
import com.cyvoria.gym.di.module.AppModule_ProviderDefaultSharedPreferencesFactory;
import com.cyvoria.gym.di.module.CoachMainModule_MeFragment$squirrel_release;
import com.cyvoria.gym.di.module.CoachMainModule_WorkFragment$squirrel_release;
import com.cyvoria.gym.di.module.LocationSearchModule_LocationSearchFragment$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_DynamicFragment$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_HomeFragment$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_MallFragment$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_MeFragment$squirrel_release;
import com.cyvoria.gym.di.module.NetworkModule;
import com.cyvoria.gym.di.module.NetworkModule_ProviderActiveServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderApiRetrofitFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderBodyDataServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderChatServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderCommonServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderDynamicServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderEvaluationServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderFriendServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderGymFoodServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderGymProgramServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderGymServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderLocalRetrofitFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderLogOkHttpClientFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderLogRetrofitFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderMallServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderMemberServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderMessageServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderOkHttpClientFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderResRetrofitFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderResourceServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderRewardServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderSSDBServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderSystemServiceFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderWWWRetrofitFactory;
import com.cyvoria.gym.di.module.NetworkModule_ProviderWalletServiceFactory;
import com.cyvoria.gym.di.module.TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release;
import com.cyvoria.gym.di.module.TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release;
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
import com.cyvoria.gym.ui.device.DeviceViewModel;
import com.cyvoria.gym.ui.device.DeviceViewModel_Factory;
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
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopActivity_MembersInjector;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopDetailFragment;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopDetailFragment_Factory;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopOrderFragment;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopOrderFragment_Factory;
import com.cyvoria.gym.ui.healthy.meal.shop.nearby.NearByShopActivity;
import com.cyvoria.gym.ui.location.LocationActivity;
import com.cyvoria.gym.ui.location.LocationActivity_MembersInjector;
import com.cyvoria.gym.ui.location.LocationSearchFragment;
import com.cyvoria.gym.ui.location.LocationSearchFragment_Factory;
import com.cyvoria.gym.ui.location.PickerAddressActivity;
import com.cyvoria.gym.ui.location.PickerAddressActivity_MembersInjector;
import com.cyvoria.gym.ui.main.DynamicFragment;
import com.cyvoria.gym.ui.main.DynamicFragment_Factory;
import com.cyvoria.gym.ui.main.HomeFragment;
import com.cyvoria.gym.ui.main.HomeFragment_Factory;
import com.cyvoria.gym.ui.main.MainActivity;
import com.cyvoria.gym.ui.main.MainActivity_MembersInjector;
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
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel_Factory;
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel_Factory;
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel_Factory;
import com.cyvoria.gym.ui.mall.viewmodel.PaymentViewModel;
import com.cyvoria.gym.ui.mall.viewmodel.PaymentViewModel_Factory;
import com.cyvoria.gym.ui.member.EditMemberActivity;
import com.cyvoria.gym.ui.member.body.data.BodyDataActivity;
import com.cyvoria.gym.ui.member.body.data.chart.BodyDataChartActivity;
import com.cyvoria.gym.ui.notice.NoticeListActivity;
import com.cyvoria.gym.ui.splash.SplashActivity;
import com.cyvoria.gym.ui.splash.SplashActivity_MembersInjector;
import com.cyvoria.gym.ui.training.BookingFragment;
import com.cyvoria.gym.ui.training.BookingFragment_Factory;
import com.cyvoria.gym.ui.training.DietFragment;
import com.cyvoria.gym.ui.training.DietFragment_Factory;
import com.cyvoria.gym.ui.training.TrainingCenterActivity;
import com.cyvoria.gym.ui.training.TrainingCenterActivity_MembersInjector;
import com.cyvoria.gym.ui.training.TrainingFragment;
import com.cyvoria.gym.ui.training.TrainingFragment_Factory;
import com.cyvoria.gym.ui.training.add.AddDietActivity;
import com.cyvoria.gym.ui.training.add.AddTrainingActivity;
import com.cyvoria.gym.ui.training.list.DietPlanHistoryActivity;
import com.cyvoria.gym.ui.training.list.TrainingPlanHistoryActivity;
import com.cyvoria.gym.ui.training.picker.PickerActionActivity;
import com.cyvoria.gym.ui.training.picker.PickerCoachActivity;
import com.cyvoria.gym.ui.training.picker.PickerFoodActivity;
import com.cyvoria.gym.viewmodel.ActiveViewModel;
import com.cyvoria.gym.viewmodel.ActiveViewModel_Factory;
import com.cyvoria.gym.viewmodel.AppCacheViewModel;
import com.cyvoria.gym.viewmodel.AppCacheViewModel_Factory;
import com.cyvoria.gym.viewmodel.AuthViewModel;
import com.cyvoria.gym.viewmodel.AuthViewModel_Factory;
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
import com.cyvoria.gym.viewmodel.MemberViewModel_Factory;
import com.cyvoria.gym.viewmodel.RewardViewModel;
import com.cyvoria.gym.viewmodel.RewardViewModel_Factory;
import com.cyvoria.gym.viewmodel.SSDBViewModel;
import com.cyvoria.gym.viewmodel.SSDBViewModel_Factory;
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel;
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel_Factory;
import com.cyvoria.gym.viewmodel.SystemViewModel;
import com.cyvoria.gym.viewmodel.SystemViewModel_Factory;
import com.cyvoria.gym.viewmodel.TakeoutViewModel;
import com.cyvoria.gym.viewmodel.TakeoutViewModel_Factory;
import com.cyvoria.gym.viewmodel.TeamViewModel;
import com.cyvoria.gym.viewmodel.TeamViewModel_Factory;
import com.cyvoria.gym.viewmodel.TrainingViewModel;
import com.cyvoria.gym.viewmodel.TrainingViewModel_Factory;
import com.cyvoria.gym.viewmodel.WalletViewModel;
import com.cyvoria.gym.viewmodel.WalletViewModel_Factory;
import com.my.carey.cm.base.BaseApp_MembersInjector;
import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;
import com.my.carey.cm.di.ViewModelFactory;
import com.my.carey.cm.di.ViewModelFactory_Factory;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Generated dependency-injection component for the app. Holds the providers for the view
 * models, activity subcomponent factories, services, networking objects and other app-level
 * dependencies.
 *
 * The class is final and its only constructor is private, so factory() is the sole way to create
 * it and no subclass can change how it is wired.
 *
 * Final implementation of AppComponent. Its provider fields are shared state: the map builder
 * reads them every time it runs, so they must not be reassigned after injection starts if lookups
 * are expected to stay consistent.
 *
 * Implements AppComponent without building any object up front. Each binding is kept as a
 * Provider, so nothing behind it is constructed until a caller invokes get(). All fields below are
 * assigned in initialize, and a field read before that call still holds null.
 *
 * The raw-type and unchecked warnings come from the (Provider) casts used when the view model map
 * is built in initialize2.
 *
 * Implements AppComponent by keeping a Provider field per screen, not a ready factory, so a
 * factory exists only when get() is called on its provider. The fields are not final and are set
 * outside their declarations, so their values depend on that setup running before the inner class
 * reads them. Inner classes read them by qualifying with DaggerAppComponent.this, which ties each
 * inner instance to the single component instance that created it.
 *
 * Implements AppComponent and owns the activity-level subcomponent factory providers. Its private
 * inner subcomponent reads these fields directly when it builds its injector map, so all of them
 * must be set before that subcomponent initializes.
 *
 * Implements AppComponent by holding a factory provider per screen class. The fields are not final
 * and are read fresh each time the location subcomponent builds its map, so they must already be
 * set when that happens.
 *
 * AppComponent implementation whose nested classes all share this instance's providers.
 *
 * Implements AppComponent by holding the per-activity factory providers as instance state. The
 * fields are not final, so each holds null, the Java default, until it is assigned. The nested
 * subcomponent sees whatever value a field has at the moment its map is built.
 *
 * Top-level component implementing AppComponent. Each Provider field below returns the factory for
 * one activity's subcomponent. These fields are read by reference when a subcomponent's injector
 * map is built. They must therefore hold their providers before any subcomponent's initialize
 * runs, because the map captures whatever each field holds at that moment.
 *
 * Subcomponent implementations and factories for the takeout shop activity and the
 * picker address activity, along with the injection logic they use.
 *
 * Both suppressions exist for the map below, where each specifically typed provider is cast to the
 * raw Provider type; without them every one of the 75 casts would raise an unchecked or raw-type
 * warning.
 *
 * Root component. The factory and subcomponent pairs below are inner classes so that every
 * injection can reach the shared viewModelFactoryProvider field through the enclosing instance.
 *
 * Every activity pair below has the same shape. Adding a screen means adding another Factory and
 * Impl whose inject calls both BaseDaggerActivity_MembersInjector methods; if it skips one, that
 * base field is never set by this component.
 *
 * Root implementation of AppComponent. Its provider fields are the shared source of per-screen
 * subcomponent factories. Inner subcomponents reach those fields through DaggerAppComponent.this
 * instead of keeping their own, so every map they build holds the very provider objects the root
 * holds at that moment.
 *
 * Implements AppComponent and owns the providers that every subcomponent shares. Inner classes
 * such as CoachMainActivitySubcomponentImpl read these fields through DaggerAppComponent.this and
 * do not receive their own copies. Each field ends up as the value of one class key in an injector
 * map, so an activity is injected by whatever factory its field returns.
 *
 * Dagger application component. Its activity and fragment subcomponents inject members into
 * each screen using the shared view model factory and the dispatching android injector.
 *
 * Implements AppComponent, whose methods are declared elsewhere. Each nested subcomponent is an
 * inner, non-static class, so it reaches this instance's provider field and injector method
 * without keeping references of its own.
 *
 * All subcomponents are private inner classes, so they read this instance's fields and methods
 * directly instead of taking them as constructor arguments.
 *
 * Holds the activity-level factory providers as instance fields, so every inner subcomponent
 * created from one DaggerAppComponent reads the same set of providers. Because
 * MainActivitySubcomponentImpl is a non-static inner class, it can read these fields directly
 * while building its map. Other dependency graphs built from separate DaggerAppComponent instances
 * do not share these providers.
 *
 * Root of the graph, holding the activity-level factory providers. Inner subcomponents read these
 * fields through DaggerAppComponent.this at the moment they build their injector map rather than
 * being handed them, so every field must already hold its provider before any MainActivity
 * subcomponent runs initialize.
 *
 * Root of the graph. Factory.create makes one instance per call, and every nested subcomponent
 * object belongs to the component that created it and shares that component's two provider fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the App instance under its own type; the arg0 prefix says nothing about its role, so
   * trace its uses by the App type rather than by the name.
   */
  // Wraps the App passed to initialize2. Every get returns that same object, and it is the root of
  // the Context and SharedPreferences chain.
  private Provider<App> arg0Provider;

  /**
   * Declared as Context rather than App, so code that needs only a Context can take it from here
   * and stay independent of the App type.
   */
  // Derived from arg0Provider in initialize2 and cached by DoubleCheck, so all consumers receive
  // one Context.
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
  // Feeds providerWWWRetrofitProvider only. It must be assigned before initialize2 runs.
  private Provider<OkHttpClient> providerLogOkHttpClientProvider;

  /**
   * First of five Retrofit providers (Api, WWW, Res, Local, Log) that all share one type; each
   * consumer must read from the intended field, since a mix-up is not caught at compile time.
   */
  // Source Retrofit for the Dynamic, Wallet, Reward, SSDB, Evaluation, Message and Friend services
  // wired in initialize2. It must already be assigned when initialize2 runs, because those
  // factories capture it at that moment.
  private Provider<Retrofit> providerApiRetrofitProvider;

  /**
   * The WWW Retrofit instance, told apart from the Api one only by field name, never by type.
   */
  // A second Retrofit, separate from providerApiRetrofitProvider. Among the services shown, only
  // ActiveService is built from it.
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
   *
   * Combines the member service from the API Retrofit with the chat service from the local
   * Retrofit. That makes it the only view model here that depends on both HTTP-client-backed
   * Retrofit instances built from the log client.
   */
  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<MemberService> providerMemberServiceProvider;

  /**
   * Takes only the member service. The same DoubleCheck member service object also feeds the
   * auth and app cache view models, so all three see a single instance once any of them has
   * asked for it.
   */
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

  // Each view model provider assigned in initialize2 is a plain factory with no DoubleCheck
  // wrapper. Every get therefore builds a new view model, while the services passed into it are
  // shared.
  private Provider<ActiveViewModel> activeViewModelProvider;

  private Provider<DynamicService> providerDynamicServiceProvider;

  private Provider<DynamicViewModel> dynamicViewModelProvider;

  private Provider<BodyDataService> providerBodyDataServiceProvider;

  private Provider<BodyDataViewModel> bodyDataViewModelProvider;

  private Provider<MallService> providerMallServiceProvider;

  /**
   * The mall, address, order and payment view models share the ui.mall.viewmodel package;
   * MallService above is the only service field with a mall name.
   *
   * Takes only the mall service. Like the shopping cart, address, order and payment view models,
   * it therefore shares that one DoubleCheck mall service instance once it has been built.
   */
  private Provider<MallViewModel> mallViewModelProvider;

  /**
   * Built by AddressViewModel_Factory over the shared mall service provider and stored bare,
   * without DoubleCheck. This component therefore adds no caching here, and callers receive
   * whatever that factory returns on each get().
   */
  private Provider<AddressViewModel> addressViewModelProvider;

  private Provider<OrderViewModel> orderViewModelProvider;

  private Provider<PaymentViewModel> paymentViewModelProvider;

  private Provider<GymFoodService> providerGymFoodServiceProvider;

  private Provider<GymProgramService> providerGymProgramServiceProvider;

  private Provider<CoachTrainingViewModel> coachTrainingViewModelProvider;

  /**
   * Takes four service providers: gym, member, body data and mall. It is the only view model
   * here that reads the body data service, and it draws on more services than any other view
   * model in this component.
   */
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
  // Maps each view model class to the provider that builds it. The map holds the provider
  // references that were current when initialize2 built it, so a field reassigned later is not
  // seen through this map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Each field from here down supplies a Factory for the subcomponent nested in an
   * ActivityBindingModule_...$squirrel_release type. The names do not always line up: this one
   * pairs the PublishFitnessCircleActivity module with PublishDynamicActivitySubcomponent, so
   * search by either name when tracing it.
   */
  private Provider<ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release.PublishDynamicActivitySubcomponent.Factory> publishDynamicActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProductDetailActivity$squirrel_release.ProductDetailActivitySubcomponent.Factory> productDetailActivitySubcomponentFactoryProvider;

  /**
   * Stored under BodyDataActivity.class. The chart screen for the same data has its own provider
   * and key just below.
   *
   * Supplies the factory for BodyDataActivity. The chart screen for the same data,
   * BodyDataChartActivity, uses the separate provider in the next field.
   *
   * Supplies the BodyDataActivity subcomponent factory, keyed by BodyDataActivity.class.
   *
   * Supplies the factory for BodyDataActivity. This is separate from the BodyDataChartActivity
   * provider, so the data screen and the chart screen are injected independently.
   *
   * Entry for BodyDataActivity. BodyDataChartActivity below is a different class key, so the
   * chart screen never shares this factory.
   *
   * Backs the BodyDataActivity.class entry. The chart screen for the same data has its own field
   * and key just below.
   *
   * Provider for BodyDataActivity. BodyDataChartActivity has its own separate provider below, so
   * the two body-data screens are injected by different factories.
   *
   * Keyed by BodyDataActivity.class, while BodyDataChartActivity in the next field has its own
   * entry even though it sits in a sub-package of the same area.
   */
  // Value for the BodyDataActivity.class key; its chart screen has its own provider just below.
  private Provider<ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory> bodyDataActivitySubcomponentFactoryProvider;

  /**
   * Stored under ConnManageActivity.class from ui.device.connect.
   *
   * Supplies the factory for ConnManageActivity in ui.device.connect. Its map entry lies between
   * DeviceHomeActivity and ScanDeviceActivity.
   *
   * Supplies the ConnManageActivity subcomponent factory, keyed by ConnManageActivity.class.
   *
   * Supplies the factory for ConnManageActivity. The map places it right after DeviceHomeActivity,
   * but lookups go by key, so order does not matter for finding it.
   *
   * Entry for ConnManageActivity. It is one of four device activities alongside
   * DeviceHomeActivity, ScanDeviceActivity and DeviceManageActivity.
   *
   * Backs the ConnManageActivity.class entry from the device connect package.
   *
   * Provider for ConnManageActivity's subcomponent factory. It is placed in the map next to
   * ScanDeviceActivity's entry, which is read from a different outer field.
   */
  // Value for the ConnManageActivity.class key, one of the device screens.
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
   *
   * Stored under DeviceManageActivity.class from ui.device.manage.
   *
   * Supplies the factory for DeviceManageActivity in ui.device.manage. Its map entry closes the
   * run of device screens, just before EditMemberActivity.
   *
   * Supplies the DeviceManageActivity subcomponent factory, keyed by DeviceManageActivity.class.
   *
   * Supplies the factory for DeviceManageActivity. Its type names the DeviceManageActivity
   * subcomponent factory, which the map widens by a raw cast.
   *
   * Entry for DeviceManageActivity, keyed by its class.
   *
   * Backs the DeviceManageActivity.class entry. ScanDeviceActivity, from the same device area,
   * maps to a different provider.
   *
   * Provider for DeviceManageActivity's subcomponent factory. Like its neighbours, it is cast to a
   * raw Provider when added to the map, because its declared Factory type differs from the map's
   * value type.
   */
  // Value for the DeviceManageActivity.class key.
  private Provider<ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory> deviceManageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoticeListActivity$squirrel_release.NoticeListActivitySubcomponent.Factory> noticeListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ResetPasswordActivity$squirrel_release.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EditProfileActivity$squirrel_release.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  /**
   * Provider of the factory for the AboutActivity subcomponent. The map stores it under
   * AboutActivity.class, so an AboutActivity instance is injected through whatever factory this
   * provider returns.
   *
   * Each field ending in SubcomponentFactoryProvider holds a provider for one activity's
   * subcomponent factory. Its generic type is the Factory interface nested in the matching
   * ActivityBindingModule_...$squirrel_release subcomponent. The field names follow the
   * subcomponent type, which in a few cases differs from the module class name.
   *
   * Supplies the Factory nested in the AboutActivity subcomponent type; the map puts it under
   * AboutActivity.class, about two thirds of the way down the entries.
   *
   * Supplies the factory that builds the AboutActivity injector subcomponent; it is stored in the
   * map under AboutActivity.class. The map keeps whatever reference this field holds when put
   * runs, so a null here at that moment would leave a null in the map, and a value assigned later
   * would never reach it.
   *
   * Supplies the factory for AboutActivity. Like every field here, it is read through the
   * enclosing instance when the location subcomponent assembles its map.
   *
   * Each provider field is typed with its exact subcomponent Factory, nested inside the matching
   * binding-module type. That exact typing is why the map below needs a raw cast to store it under
   * the shared AndroidInjector.Factory value type. The field name repeats the activity name, and
   * the map pairs this one with AboutActivity.class.
   *
   * Mapped under AboutActivity.class. The dispatching injector calls get() on it when an
   * AboutActivity is injected, and gets back the factory that builds that activity's
   * subcomponent.
   *
   * Provider of the factory for AboutActivity's subcomponent, stored under AboutActivity.class in
   * the map below. The field is non-final and has no initializer, so it stays null until the
   * component assigns it, and the map takes whatever it holds when the map method runs.
   *
   * Provider of the AboutActivity subcomponent factory, which is stored under AboutActivity.class.
   *
   * None of these Provider fields is final or has an initializer, so each is null until something
   * assigns it. The map built below stores whatever reference a field holds at the moment the map
   * method runs. Each field type names the nested Factory of a subcomponent declared inside an
   * ActivityBindingModule_…$squirrel_release type, and that factory type must match the activity
   * key it is stored under.
   *
   * Goes into the injector map under AboutActivity.class. Holding a Provider instead of the
   * factory means a factory is only asked for when an AboutActivity is actually injected, not when
   * the graph is wired.
   */
  // Value for the AboutActivity.class key in the map below. The field is not final and the map
  // copies whatever reference it holds when the map method runs, so if it is still unassigned at
  // that moment the AboutActivity entry is null.
  private Provider<ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_PersonalDynamicActivity$squirrel_release.PersonalDynamicActivitySubcomponent.Factory> personalDynamicActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_WithdrawRecordListActivity$squirrel_release.WithdrawRecordListActivitySubcomponent.Factory> withdrawRecordListActivitySubcomponentFactoryProvider;

  /**
   * First of five diet-related factories (AddDiet, DietTemplate, DietPlanHistory,
   * DietTemplateDetail, AddDietPlan) spread across the list; keep all five in view when changing
   * diet screens.
   *
   * Stored under com.cyvoria.gym.ui.training.add.AddDietActivity.class. That class is a different
   * key from the coach-side AddDietPlanActivity, so the two screens never share a factory.
   *
   * Supplies the factory for AddDietActivity from the ui.training.add package, not the
   * coach-side AddDietPlanActivity held in the next field. The map keeps the two apart by their
   * class keys, so mixing up these fields would inject the wrong screen's dependencies.
   *
   * Supplies the AddDietActivity subcomponent factory; the dispatching injector reaches it through
   * the AddDietActivity.class key.
   *
   * Supplies the factory for AddDietActivity under ui.training.add. Its map key is distinct from
   * AddDietPlanActivity's, even though the names differ only slightly.
   *
   * Keyed under AddDietActivity.class from the ui.training.add package. The next field is keyed
   * under AddDietPlanActivity.class from coach.trainee.training.add, so the two screens resolve to
   * different factories even though their names differ by one word.
   *
   * Key AddDietActivity.class in the injector map. Like every provider here it yields a Factory,
   * not the activity's dependencies, so a subcomponent only exists once the factory is asked to
   * build one for an instance.
   *
   * Backs the AddDietActivity.class entry from the ui.training.add package. That key is separate
   * from AddDietPlanActivity, so the two screens get distinct subcomponent factories despite their
   * similar names.
   *
   * Provider of the AddDietActivity subcomponent factory. The coach map stores it under
   * AddDietActivity.class, so injecting that activity goes through the factory this returns.
   *
   * Stored under AddDietActivity.class. AddDietPlanActivity has its own separate provider on the
   * next line, so the two screens never share a factory even though their names are close.
   *
   * Keyed by AddDietActivity.class from the ui.training.add package. The next field is a separate
   * key, AddDietPlanActivity from coach.trainee.training.add, so the two screens get distinct
   * subcomponents even though their names are close.
   */
  // Value for the AddDietActivity.class key; same assignment-before-use rule as the provider
  // above.
  private Provider<ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory> addDietActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$squirrel_release.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Stored under the mall ConfirmOrderActivity.class. TakeoutConfirmOrderActivity is a separate
   * class with its own provider, so injecting one never uses the other's factory.
   *
   * Supplies the factory for the mall ConfirmOrderActivity. TakeoutConfirmOrderActivity is keyed
   * separately, so changing this field does not affect the takeout order flow.
   *
   * Supplies the ConfirmOrderActivity subcomponent factory. The key is the mall's
   * ConfirmOrderActivity.class, which is distinct from TakeoutConfirmOrderActivity.
   *
   * Supplies the factory for ConfirmOrderActivity in the mall order flow. It is separate from
   * TakeoutConfirmOrderActivity, which has its own key.
   *
   * Keyed under the mall's ConfirmOrderActivity.class. TakeoutConfirmOrderActivity uses a
   * different key and provider, so changing this field affects only the mall checkout screen.
   *
   * Entry for ConfirmOrderActivity from the mall order package. TakeoutConfirmOrderActivity is a
   * separate key with its own provider.
   *
   * Backs the ConfirmOrderActivity.class entry from the mall order package.
   * TakeoutConfirmOrderActivity is a separate key with its own provider, so changing one leaves
   * the other untouched.
   *
   * Provider for ConfirmOrderActivity's subcomponent factory. The takeout screen
   * TakeoutConfirmOrderActivity has its own key and provider, so the two order-confirmation
   * screens never share a factory.
   *
   * Keyed by ConfirmOrderActivity.class only. A map get with a Class key uses exact equality, so
   * TakeoutConfirmOrderActivity or any subclass needs its own entry and cannot reach this factory
   * through lookup.
   */
  // Value for the ConfirmOrderActivity.class key, the mall order screen.
  // TakeoutConfirmOrderActivity is a different key with its own provider.
  private Provider<ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory> confirmOrderActivitySubcomponentFactoryProvider;

  /**
   * First of the Dist-prefixed factories; the center, product detail and product list ones follow
   * much later in the list.
   *
   * Stored under DistRecordListActivity.class from ui.dist.record.
   *
   * Supplies the factory for DistRecordListActivity. Its entry ends the four distribution
   * entries, just before CalorieIntakeChartActivity.
   *
   * Supplies the DistRecordListActivity subcomponent factory, keyed by
   * DistRecordListActivity.class.
   *
   * Supplies the factory for DistRecordListActivity, the last of the dist screens in the map.
   *
   * Entry for DistRecordListActivity, the last dist entry in the map.
   *
   * Backs the DistRecordListActivity.class entry, the last of the four dist screens that appear in
   * the map below.
   *
   * Provider for DistRecordListActivity's subcomponent factory.
   */
  // Value for the DistRecordListActivity.class key, the last of the dist screens in the map.
  private Provider<ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory> distRecordListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PickerFoodActivity$squirrel_release.PickerFoodActivitySubcomponent.Factory> pickerFoodActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EditAddressActivity$squirrel_release.EditAddressActivitySubcomponent.Factory> editAddressActivitySubcomponentFactoryProvider;

  /**
   * Stored under AddressManageActivity.class from the mall address manage package.
   * EditAddressActivity gets a separate entry in the map.
   *
   * Supplies the factory for AddressManageActivity in the mall address package. Its map entry
   * follows EditAddressActivity and precedes ConfirmOrderActivity.
   *
   * Supplies the AddressManageActivity subcomponent factory, mapped by AddressManageActivity.class
   * alongside the separate EditAddressActivity entry.
   *
   * Supplies the factory for AddressManageActivity. It sits in the map beside the
   * EditAddressActivity entry but is not shared with it.
   *
   * Entry for AddressManageActivity; the injector reaches it only through the
   * AddressManageActivity.class key.
   *
   * Backs the AddressManageActivity.class entry. The neighbouring EditAddressActivity entry uses a
   * different provider, so the two address screens are injected by separate subcomponents.
   *
   * Provider for AddressManageActivity's subcomponent factory. EditAddressActivity is bound
   * through a different outer field.
   *
   * Keyed by AddressManageActivity.class. EditAddressActivity has its own entry in the map, so
   * changing one of these providers does not affect injection of the other screen.
   *
   * Keyed by AddressManageActivity.class. EditAddressActivity and PickerAddressActivity have their
   * own keys in the map, so this provider is only consulted for the manage screen itself.
   */
  // Value for the AddressManageActivity.class key, one of the mall address screens.
  private Provider<ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory> addressManageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OrderListActivity$squirrel_release.OrderListActivitySubcomponent.Factory> orderListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OrderDetailActivity$squirrel_release.OrderDetailActivitySubcomponent.Factory> orderDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LoginActivity$squirrel_release.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  /**
   * Stored under DeviceHomeActivity.class from ui.device.home.
   *
   * Supplies the factory for DeviceHomeActivity. It is the first of the device-screen entries in
   * the map.
   *
   * Supplies the DeviceHomeActivity subcomponent factory, keyed by DeviceHomeActivity.class.
   *
   * Supplies the factory for DeviceHomeActivity. It is one of four device screens (home,
   * connection, scan and manage), and each has its own provider and map entry.
   *
   * Entry for DeviceHomeActivity, keyed by its class.
   *
   * Backs the DeviceHomeActivity.class entry from the device home package.
   *
   * Provider for DeviceHomeActivity. The device screens DeviceHomeActivity, ConnManageActivity and
   * DeviceManageActivity each have their own field and map entry, so a lookup for one never
   * reaches another's factory.
   *
   * DeviceHomeActivity, ConnManageActivity and DeviceManageActivity each have a separate provider.
   * ScanDeviceActivity, from the same device area, also has its own entry in the map.
   *
   * Keyed by DeviceHomeActivity.class. ConnManageActivity, DeviceManageActivity and
   * ScanDeviceActivity from the same device area are each looked up under their own class.
   */
  // Value for the DeviceHomeActivity.class key.
  private Provider<ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory> deviceHomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProductListActivity$squirrel_release.ProductListActivitySubcomponent.Factory> productListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EvaluationActivity$squirrel_release.EvaluationActivitySubcomponent.Factory> evaluationActivitySubcomponentFactoryProvider;

  /**
   * Stored under DietTemplateActivity.class from coach.template. The detail screen has its own
   * entry next.
   *
   * Supplies the factory for the coach-side DietTemplateActivity. The template detail screen
   * uses the provider in the next field.
   *
   * Supplies the DietTemplateActivity subcomponent factory, keyed by DietTemplateActivity.class.
   *
   * Supplies the factory for DietTemplateActivity. It is separate from DietTemplateDetailActivity
   * and from the training template pair.
   *
   * The template pair, DietTemplateActivity and DietTemplateDetailActivity, are separate map
   * entries. They appear near the end of the table alongside the training template pair.
   *
   * Entry for DietTemplateActivity. DietTemplateDetailActivity is a distinct key with its own
   * factory provider.
   *
   * Backs the DietTemplateActivity.class entry from the coach template package.
   *
   * Provider for DietTemplateActivity. To add a screen, declare a provider like this one, assign
   * it, add a matching put in the coach map, and raise the size passed to that map's builder by
   * one.
   *
   * DietTemplateActivity and DietTemplateDetailActivity, from the coach template package, each
   * need their own provider. This is because the map holds exactly one provider per class key.
   *
   * Keyed by DietTemplateActivity.class; the detail screen in the next field is a separate key, so
   * opening either screen asks only its own provider.
   */
  // Value for the DietTemplateActivity.class key, from the coach template package.
  private Provider<ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.Factory> dietTemplateActivitySubcomponentFactoryProvider;

  /**
   * Coach factories are spread out: CoachMain here, album and detail a few fields below, and
   * CoachList further on.
   *
   * Stored under CoachMainActivity.class from coach.main.
   *
   * Supplies the factory for CoachMainActivity from the coach package. It is separate from the
   * provider behind MainActivity, so the two main screens are injected by different
   * subcomponents.
   *
   * Supplies the CoachMainActivity subcomponent factory, keyed by CoachMainActivity.class.
   *
   * Supplies the factory for CoachMainActivity, the first of the coach package screens registered
   * in the map.
   *
   * Keyed under CoachMainActivity.class from the coach.main package. Together with the album,
   * profile and trainee screens, it forms the coach-side entries of the table.
   *
   * Entry for CoachMainActivity, keyed under the class from the coach main package.
   *
   * Backs the CoachMainActivity.class entry. The map built inside
   * CoachMainActivitySubcomponentImpl also carries this provider, so an injector built from that
   * map can still resolve the factory for another CoachMainActivity.
   *
   * Provider of the factory that creates CoachMainActivitySubcomponent instances. The coach
   * subcomponent's own map also lists this field under CoachMainActivity.class, so that injector
   * can reach the factory for the activity that hosts it.
   *
   * Keyed by CoachMainActivity.class; CoachMainActivity and MainActivity are separate keys, so
   * each gets its own subcomponent.
   */
  // Value for the CoachMainActivity.class key, from the coach main package.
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
   *
   * Stored under AddTrainingActivity.class from ui.training.add. It is kept apart from the
   * coach-side AddTrainingPlanActivity entry below.
   *
   * Supplies the factory for AddTrainingActivity in ui.training.add. It differs from the
   * AddTrainingPlanActivity provider in the next field, and each has its own key in the map.
   *
   * Supplies the AddTrainingActivity subcomponent factory, registered under
   * AddTrainingActivity.class in the injector map.
   *
   * Supplies the factory for AddTrainingActivity under ui.training.add. It is the only value
   * stored under that class's key, so a null or wrong provider here affects only that screen's
   * injection.
   *
   * Keyed under AddTrainingActivity.class from ui.training.add. The following field belongs to
   * AddTrainingPlanActivity from the coach trainee package, mirroring the diet pair above.
   *
   * Entry for AddTrainingActivity; its map key is distinct from AddTrainingPlanActivity, so each
   * screen gets its own subcomponent factory.
   *
   * Backs the AddTrainingActivity.class entry. Like the other activity providers, the coach-main
   * subcomponent reads it through DaggerAppComponent.this, so assigning a different provider on
   * the root changes what maps built afterwards contain.
   *
   * Provider of the AddTrainingActivity subcomponent factory. It is read once when a coach
   * subcomponent builds its map; assigning a new provider here afterwards does not change maps
   * that were already built.
   *
   * Stored under AddTrainingActivity.class, separate from AddTrainingPlanActivity's provider. Each
   * key in the map pairs one activity class with one factory provider.
   *
   * Keyed by AddTrainingActivity.class; the next field serves AddTrainingPlanActivity under the
   * coach package, again a different key despite the similar name.
   */
  // Value for the AddTrainingActivity.class key, the member-side counterpart from the ui training
  // add package.
  private Provider<ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory> addTrainingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GymDynamicActivity$squirrel_release.GymDynamicActivitySubcomponent.Factory> gymDynamicActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GymMemberListActivity$squirrel_release.GymMemberListActivitySubcomponent.Factory> gymMemberListActivitySubcomponentFactoryProvider;

  /**
   * Stored under CoachAlbumActivity.class from the coach.album package.
   *
   * Supplies the factory for the coach-side CoachAlbumActivity. Its map entry follows
   * CoachMainActivity.
   *
   * Supplies the CoachAlbumActivity subcomponent factory, keyed by CoachAlbumActivity.class.
   *
   * Supplies the factory for CoachAlbumActivity, which is mapped right after CoachMainActivity.
   *
   * Entry for CoachAlbumActivity, one of the coach package activities that share the same
   * injector map.
   *
   * Backs the CoachAlbumActivity.class entry from the coach album package. Its factory type is the
   * nested Factory of the matching ActivityBindingModule class, which the map widens to
   * AndroidInjector.Factory.
   *
   * Provider for CoachAlbumActivity's subcomponent factory. It is one of the coach-side screens
   * the map registers, along with the trainee and template screens.
   *
   * Coach screens such as CoachAlbumActivity and CoachMainActivity go into the same map as member
   * screens. A single lookup table therefore covers both sides of the app, and every key in it
   * must be unique.
   *
   * Keyed by CoachAlbumActivity.class. Like the other coach-package screens, it is reached through
   * the same map as member screens, because one injector serves all 78 keys.
   */
  // Value for the CoachAlbumActivity.class key, from the coach album package.
  private Provider<ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory> coachAlbumActivitySubcomponentFactoryProvider;

  /**
   * Stored under CoachDetailActivity.class from ui.gym.coach.detail. CoachMainActivity on the
   * coach side is a different key.
   *
   * Supplies the factory for CoachDetailActivity in ui.gym.coach.detail. Its map entry
   * immediately follows CoachListActivity.
   *
   * Supplies the CoachDetailActivity subcomponent factory, keyed by CoachDetailActivity.class.
   *
   * Supplies the factory for CoachDetailActivity. It is stored in the map under
   * CoachDetailActivity.class next to the coach list entry.
   *
   * Entry for CoachDetailActivity. It is listed in the map directly after CoachListActivity, but
   * each has its own key.
   *
   * Backs the CoachDetailActivity.class entry from the gym coach detail package. It is kept apart
   * from the CoachListActivity entry in the field that follows.
   *
   * Provider of the CoachDetailActivity subcomponent factory. It has its own key, separate from
   * CoachListActivity, even though the two share a package.
   *
   * Stored under CoachDetailActivity from the gym coach package. Renaming or moving that activity
   * class changes the Class key, so this entry would stop matching instances of the old class.
   */
  // Value for the CoachDetailActivity.class key, the gym-side coach detail screen, not the coach's
  // own main screen.
  private Provider<ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory> coachDetailActivitySubcomponentFactoryProvider;

  /**
   * Stored under BeRewardRecordActivity.class from ui.friend. This is a distinct key from
   * RewardRecordActivity in ui.account, even though the names overlap.
   *
   * Paired with the rewardRecord provider, which is typed to RewardRecordActivitySubcomponent
   * but declared in the SendRecordActivity module class. The two are separate bindings with
   * separate factory types.
   *
   * Supplies the factory for BeRewardRecordActivity from the ui.friend package. It is separate
   * from the providers used for RewardRecordActivity and RewardProfitRecordActivity, which have
   * their own keys.
   *
   * Supplies the BeRewardRecordActivity subcomponent factory, keyed by
   * BeRewardRecordActivity.class; it is separate from the RewardRecordActivity entry.
   *
   * Supplies the factory for BeRewardRecordActivity. It is distinct from RewardRecordActivity and
   * RewardProfitRecordActivity, each of which is keyed separately.
   *
   * Keyed under BeRewardRecordActivity.class from the ui.friend package. RewardRecordActivity from
   * ui.account is a separate map key with its own provider, so the two reward screens never share
   * a factory.
   *
   * Entry for BeRewardRecordActivity. This class comes from the friend package, separate from
   * RewardRecordActivity in the account package, and each has its own key.
   *
   * Backs the BeRewardRecordActivity.class entry from the friend package. This key is distinct
   * from RewardRecordActivity in the account package, and each has its own factory provider.
   *
   * Provider for BeRewardRecordActivity's subcomponent factory, which is distinct from
   * RewardRecordActivity's entry in the map.
   *
   * Stored under BeRewardRecordActivity from the friend package. RewardRecordActivity and
   * RewardProfitRecordActivity are distinct keys with their own providers, so these three reward
   * screens resolve separately.
   *
   * Keyed by BeRewardRecordActivity from the ui.friend package, which is a different map key from
   * RewardRecordActivity in ui.account; a lookup never falls back from one to the other.
   */
  // Value for the BeRewardRecordActivity.class key. It is distinct from the RewardRecordActivity
  // entry, whose provider is not among the fields listed here.
  private Provider<ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory> beRewardRecordActivitySubcomponentFactoryProvider;

  /**
   * Body data chart factory; the calorie intake chart factory is declared separately below, so the
   * two chart screens are not grouped.
   *
   * Stored under BodyDataChartActivity.class, a separate class in a subpackage of body.data, so it
   * needs its own entry.
   *
   * Supplies the factory for BodyDataChartActivity. Its map entry sits far from the
   * BodyDataActivity entry, so these two related screens are still looked up independently.
   *
   * Supplies the BodyDataChartActivity subcomponent factory. Its key class is
   * BodyDataChartActivity.class, which is a different class from BodyDataActivity, so each gets
   * its own entry.
   *
   * Supplies the factory for BodyDataChartActivity. It is keyed apart from BodyDataActivity even
   * though both share the ui.member.body.data package root.
   *
   * Keyed under BodyDataChartActivity.class. BodyDataActivity, on the previous field, is its own
   * entry; each class must have an exact key, because a Class-keyed map does not match subclasses
   * or related screens.
   *
   * Entry for BodyDataChartActivity, keyed by its own class.
   *
   * Backs the BodyDataChartActivity.class entry. Each Class object is its own map key, so this
   * provider is never returned for BodyDataActivity and the reverse also holds.
   *
   * Provider for BodyDataChartActivity's subcomponent factory.
   */
  // Value for the BodyDataChartActivity.class key, kept separate from the BodyDataActivity entry
  // so each screen gets its own factory.
  private Provider<ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory> bodyDataChartActivitySubcomponentFactoryProvider;

  /**
   * Stored under DietPlanHistoryActivity.class from ui.training.list. Its training counterpart,
   * TrainingPlanHistoryActivity, is keyed separately.
   *
   * Supplies the factory for DietPlanHistoryActivity from ui.training.list. Its map entry sits
   * next to the TrainingPlanHistoryActivity entry.
   *
   * Supplies the DietPlanHistoryActivity subcomponent factory, keyed by
   * DietPlanHistoryActivity.class.
   *
   * Supplies the factory for DietPlanHistoryActivity. It sits next to TrainingPlanHistoryActivity
   * in the map, but each has its own provider.
   *
   * Keyed under DietPlanHistoryActivity.class from ui.training.list. The coach-side
   * TraineeDietPlanListActivity is a separate entry.
   *
   * Entry for DietPlanHistoryActivity. TrainingPlanHistoryActivity is mapped separately right
   * after it.
   *
   * Backs the DietPlanHistoryActivity.class entry. TrainingPlanHistoryActivity, from the same
   * package, is keyed separately with its own provider.
   *
   * Provider for DietPlanHistoryActivity. TrainingPlanHistoryActivity uses its own provider and
   * key.
   *
   * Stored under DietPlanHistoryActivity. TrainingPlanHistoryActivity is put as a separate key
   * right after it, so the two history screens never share a factory.
   *
   * Keyed by DietPlanHistoryActivity.class, separate from the coach-side
   * TraineeDietPlanListActivity key.
   */
  // Value for the DietPlanHistoryActivity.class key, from the ui training list package.
  private Provider<ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory> dietPlanHistoryActivitySubcomponentFactoryProvider;

  /**
   * Stored under CoachListActivity.class from ui.gym.coach.list.
   *
   * Supplies the factory for CoachListActivity in ui.gym.coach.list. It is distinct from the
   * coach-picker screen PickerCoachActivity, which has its own provider and key.
   *
   * Supplies the CoachListActivity subcomponent factory, keyed by CoachListActivity.class.
   *
   * Supplies the factory for CoachListActivity. It is keyed by that class alone;
   * CoachDetailActivity has its own field below.
   *
   * Entry for CoachListActivity; it is looked up only by an exact class-key match.
   *
   * Backs the CoachListActivity.class entry from the gym coach list package.
   *
   * Provider of the CoachListActivity subcomponent factory, which the map stores under
   * CoachListActivity.class.
   */
  // Value for the CoachListActivity.class key.
  private Provider<ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory> coachListActivitySubcomponentFactoryProvider;

  /**
   * The type pairs the TakeoutShopsActivity module with NearByShopActivitySubcomponent, so both
   * names refer to this one binding.
   */
  private Provider<ActivityBindingModule_TakeoutShopsActivity$squirrel_release.NearByShopActivitySubcomponent.Factory> nearByShopActivitySubcomponentFactoryProvider;

  /**
   * Stored under DietTemplateDetailActivity.class from coach.template.
   *
   * Supplies the factory for DietTemplateDetailActivity. Its entry is the last activity entry
   * before TraineePickerActivity and the three fragment entries.
   *
   * Supplies the DietTemplateDetailActivity subcomponent factory, keyed by
   * DietTemplateDetailActivity.class.
   *
   * Supplies the factory for DietTemplateDetailActivity, the second-to-last activity registered
   * before TraineePickerActivity and LocationSearchFragment.
   *
   * Entry for DietTemplateDetailActivity, the last template entry before TraineePickerActivity
   * in the map.
   *
   * Backs the DietTemplateDetailActivity.class entry, a separate key from DietTemplateActivity
   * with its own factory.
   *
   * Provider for DietTemplateDetailActivity's subcomponent factory. It is a separate key from
   * DietTemplateActivity.
   */
  // Value for the DietTemplateDetailActivity.class key; the list and detail template screens are
  // separate keys with separate providers.
  private Provider<ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.Factory> dietTemplateDetailActivitySubcomponentFactoryProvider;

  /**
   * Stored under DistCenterActivity.class from ui.dist.center.
   *
   * Supplies the factory for DistCenterActivity. It is the first of four adjacent distribution
   * entries in the map.
   *
   * Supplies the DistCenterActivity subcomponent factory, keyed by DistCenterActivity.class.
   *
   * Supplies the factory for DistCenterActivity. It is the first of four dist screens (center,
   * product list, product detail and record list), each with its own provider.
   *
   * The four Dist* providers appear in the map in the order center, product list, product detail,
   * record list, which differs from the alphabetical field order here. Lookup is by key, so this
   * ordering does not change which factory is found.
   *
   * Entry for DistCenterActivity, the first of four dist package activities mapped in a row.
   *
   * Backs the DistCenterActivity.class entry from the dist center package.
   *
   * Provider for DistCenterActivity. The four Dist screens (center, product list, product detail
   * and record list) each have their own field and key.
   *
   * The four dist providers on this and the next three lines are put into the map one after
   * another: center, product list, product detail, then record list.
   *
   * First of four providers for the ui.dist screens: center, product detail, product list and
   * record list. Each has its own map key, so adding a fifth screen there needs its own field and
   * put.
   */
  // Value for the DistCenterActivity.class key.
  private Provider<ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory> distCenterActivitySubcomponentFactoryProvider;

  /**
   * Stored under CalorieIntakeChartActivity.class from ui.device.chart.kcal.
   *
   * Supplies the factory for CalorieIntakeChartActivity in ui.device.chart.kcal. Its map entry
   * sits after the four distribution entries, not beside the other device screens.
   *
   * Supplies the CalorieIntakeChartActivity subcomponent factory, keyed by
   * CalorieIntakeChartActivity.class.
   *
   * Supplies the factory for CalorieIntakeChartActivity under ui.device.chart.kcal. It is keyed by
   * that class only.
   *
   * Keyed under CalorieIntakeChartActivity.class from ui.device.chart.kcal. It sits beside the
   * device providers in the map even though its field falls alphabetically among the coach ones
   * here.
   *
   * Entry for CalorieIntakeChartActivity. The dispatcher calls get() on this provider only when
   * that chart activity is injected.
   *
   * Backs the CalorieIntakeChartActivity.class entry from the device chart package, one of the
   * four device screens that have a provider field here.
   *
   * Provider for CalorieIntakeChartActivity's subcomponent factory, which is stored under that
   * class in the map.
   *
   * Keyed by CalorieIntakeChartActivity, which is in the device chart package.
   * BodyDataChartActivity is a different key with its own provider, on the line before.
   *
   * Keyed by CalorieIntakeChartActivity.class from the ui.device.chart.kcal package.
   */
  // Value for the CalorieIntakeChartActivity.class key, from the device chart package.
  private Provider<ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory> calorieIntakeChartActivitySubcomponentFactoryProvider;

  /**
   * Stored under AddTrainingPlanActivity.class from coach.trainee.training.add.
   *
   * Supplies the factory for the coach-side AddTrainingPlanActivity. Its entry is the sixth in
   * the map, right after MainActivity.
   *
   * Supplies the AddTrainingPlanActivity subcomponent factory, registered under
   * AddTrainingPlanActivity.class; it is distinct from the AddTrainingActivity entry even though
   * both are training screens.
   *
   * Supplies the factory for AddTrainingPlanActivity, from the coach trainee training add package.
   * Its map key is kept apart from AddTrainingActivity, so each screen gets its own injector.
   *
   * Entry for AddTrainingPlanActivity, placed sixth in the map. Map order does not affect
   * lookup, which goes by class key.
   *
   * Backs the AddTrainingPlanActivity.class entry from the coach trainee package. It and
   * AddTrainingActivity sit in the map as separate keys with separate providers.
   *
   * Provider for AddTrainingPlanActivity's subcomponent factory. The map's put receives the
   * provider object itself, not a factory, so no factory is created until an injection for that
   * class asks for one.
   */
  // Value for the AddTrainingPlanActivity.class key, the coach-side counterpart of the provider
  // above.
  private Provider<ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory> addTrainingPlanActivitySubcomponentFactoryProvider;

  /**
   * Stored under DistProductDetailActivity.class from ui.dist.product. This class shares its
   * package with DistProductListActivity but is a separate key.
   *
   * Supplies the factory for DistProductDetailActivity. In the map it comes after
   * DistProductListActivity, the reverse of the field order here.
   *
   * Supplies the DistProductDetailActivity subcomponent factory, keyed by
   * DistProductDetailActivity.class.
   *
   * Supplies the factory for DistProductDetailActivity. It is separate from the mall
   * ProductDetailActivity entry.
   *
   * Entry for DistProductDetailActivity. The map places it after DistProductListActivity,
   * although it is declared before it here.
   *
   * Backs the DistProductDetailActivity.class entry from the dist product package.
   *
   * Provider for DistProductDetailActivity's subcomponent factory.
   */
  // Value for the DistProductDetailActivity.class key.
  private Provider<ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory> distProductDetailActivitySubcomponentFactoryProvider;

  /**
   * Stored under DistProductListActivity.class from ui.dist.product.
   *
   * Supplies the factory for DistProductListActivity in ui.dist.product, the same package as the
   * detail screen, though each class has its own key.
   *
   * Supplies the DistProductListActivity subcomponent factory, keyed by
   * DistProductListActivity.class.
   *
   * Supplies the factory for DistProductListActivity. It is separate from the mall
   * ProductListActivity key, even though the names overlap.
   *
   * Entry for DistProductListActivity, keyed by its class.
   *
   * Backs the DistProductListActivity.class entry, which shares a package with
   * DistProductDetailActivity but is keyed separately.
   *
   * Provider for DistProductListActivity's subcomponent factory.
   */
  // Value for the DistProductListActivity.class key.
  private Provider<ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory> distProductListActivitySubcomponentFactoryProvider;

  /**
   * Stored under AddDietPlanActivity.class, which is imported from the coach.trainee.training.add
   * package rather than ui.training.add.
   *
   * Supplies the factory for the coach-side AddDietPlanActivity in coach.trainee.training.add.
   * Its map entry, under AddDietPlanActivity.class, comes just before the AddDietActivity entry.
   *
   * Supplies the AddDietPlanActivity subcomponent factory. It is keyed by
   * AddDietPlanActivity.class, which sits under the coach trainee packages, not under
   * ui.training.add with AddDietActivity.
   *
   * Supplies the factory for AddDietPlanActivity. It is paired in the map with the
   * AddDietPlanActivity class, separate from the AddDietActivity entry that follows.
   *
   * Entry for AddDietPlanActivity. The activity class is imported from the coach trainee
   * package, so this is the coach-side screen, not AddDietActivity above.
   *
   * Backs the AddDietPlanActivity.class entry from the coach trainee package. A factory comes from
   * calling get() on this provider, not from reading the field, so placing it in the map never
   * creates one.
   *
   * Provider for AddDietPlanActivity's subcomponent factory. It is a separate key from
   * AddDietActivity, because lookups use the exact class and never fall back to a similar one.
   */
  // Value for the AddDietPlanActivity.class key, which maps the coach-side activity from the
  // trainee training add package.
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
   *
   * Read only by the splash subcomponent, which is the one activity here that receives a
   * SharedPreferences.
   */
  // Single cached SharedPreferences shared by SSDBViewModel, DeviceViewModel and the App's sp
  // field.
  private Provider<SharedPreferences> providerDefaultSharedPreferencesProvider;

  /**
   * Holds the factory for the SplashActivity subcomponent. Every activity field below follows the
   * same pattern: the Provider wraps the Factory of a subcomponent nested inside one activity
   * binding module class.
   */
  private Provider<ActivityBindingModule_SplashActivity$squirrel_release.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  /**
   * The field name comes from the nested TrainingTemplateDetailActivitySubcomponent type, not from
   * the RainingTemplateDetailActivity module that encloses it. To trace this binding, search by
   * the module class.
   */
  private Provider<ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release.TrainingTemplateDetailActivitySubcomponent.Factory>
      trainingTemplateDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TrainingTemplateActivity$squirrel_release.TrainingTemplateActivitySubcomponent.Factory>
      trainingTemplateActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TraineeListActivity$squirrel_release.TraineeListActivitySubcomponent.Factory>
      traineeListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TrainingCenterActivity$squirrel_release.TrainingCenterActivitySubcomponent.Factory>
      trainingCenterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TraineePickerActivity$squirrel_release.TraineePickerActivitySubcomponent.Factory>
      traineePickerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TraineeDetailActivity$squirrel_release.TraineeDetailActivitySubcomponent.Factory>
      traineeDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release.TraineeTrainingPlanListActivitySubcomponent.Factory>
      traineeTrainingPlanListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release.TraineeTrainingLogListActivitySubcomponent.Factory>
      traineeTrainingLogListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TraineeBandDataActivity$squirrel_release.TraineeBandDataActivitySubcomponent.Factory>
      traineeBandDataActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TrainingPlanHistoryActivity$squirrel_release.TrainingPlanHistoryActivitySubcomponent.Factory>
      trainingPlanHistoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_WalletActivity$squirrel_release.WalletActivitySubcomponent.Factory>
      walletActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ScanDeviceActivity$squirrel_release.ScanDeviceActivitySubcomponent.Factory>
      scanDeviceActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release.TakeoutOrderDetailActivitySubcomponent.Factory>
      takeoutOrderDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ShoppingCartActivity$squirrel_release.ShoppingCartActivitySubcomponent.Factory>
      shoppingCartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release.TraineeDietPlanListActivitySubcomponent.Factory>
      traineeDietPlanListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TraineeDietLogListActivity$squirrel_release.TraineeDietLogListActivitySubcomponent.Factory>
      traineeDietLogListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release.TakeoutConfirmOrderActivitySubcomponent.Factory>
      takeoutConfirmOrderActivitySubcomponentFactoryProvider;

  /**
   * Like the field at the top of the list, this one is named after its nested
   * RewardRecordActivitySubcomponent type, while the enclosing module is SendRecordActivity.
   */
  private Provider<ActivityBindingModule_SendRecordActivity$squirrel_release.RewardRecordActivitySubcomponent.Factory>
      rewardRecordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent.Factory>
      takeoutShopActivitySubcomponentFactoryProvider;

  /**
   * The view model providers start here. Callers get an instance by calling get() on the matching
   * Provider rather than holding the view model itself.
   */
  private Provider<SystemViewModel> systemViewModelProvider;

  /**
   * Only the first letter of SSDBViewModel is lowercased, which gives sSDB. Keep that exact
   * spelling when referring to the field.
   */
  private Provider<SSDBViewModel> sSDBViewModelProvider;

  private Provider<TakeoutViewModel> takeoutViewModelProvider;

  private Provider<TrainingViewModel> trainingViewModelProvider;

  private Provider<TeamViewModel> teamViewModelProvider;

  private Provider<ShoppingCartViewModel> shoppingCartViewModelProvider;

  private Provider<WalletViewModel> walletViewModelProvider;

  private Provider<RewardViewModel> rewardViewModelProvider;

  /**
   * ViewModelFactory is imported from com.my.carey.cm.di, a different package from the view models
   * listed above, yet its provider lives in the same component next to them.
   *
   * Shared by every activity subcomponent below, and each inject call asks it for a fresh value
   * through get(). If it is still null when an activity is injected, that call fails before either
   * field is set.
   *
   * Read by every activity subcomponent through the outer instance, with get() called on each
   * injection, so it must be assigned before any inject call runs.
   *
   * Shared by every activity subcomponent; each inject call asks it for a ViewModelFactory.
   *
   * Shared by every activity subcomponent and read through DaggerAppComponent.this, so each
   * activity injection calls get() at the moment it runs.
   *
   * Read on every injection by every subcomponent, so it must be non-null before any inject runs
   * or get() throws NullPointerException. Whether activities share one factory object depends on
   * how this provider was built.
   *
   * Read by every activity subcomponent below. It is not final and has no initializer, so it must
   * be assigned before the first inject call, or viewModelFactoryProvider.get() throws
   * NullPointerException. get() runs once per injection, so whether two activities share one
   * factory object depends on how this provider is built.
   *
   * Shared by every activity subcomponent in this component. Each inject call asks it for a value,
   * so whether screens share one ViewModelFactory depends on how this provider is bound, not on
   * the subcomponents.
   *
   * Supplies the view model factory to every activity injected below. It is read through get()
   * once per injection, so whether activities share one factory instance depends on how this
   * provider was built. It must be set before any inject call, or that call fails with a
   * NullPointerException.
   *
   * Shared by every activity subcomponent below, and get() is called on it again for each inject.
   * Whether screens share one ViewModelFactory therefore depends on this provider's own binding.
   * The field is not final, so it must be assigned before the first inject, or that call throws
   * NullPointerException.
   *
   * Supplies the ViewModelFactory that every activity subcomponent below sets on its activity.
   * get() is called at each injection, so an activity receives whatever the provider yields at
   * that moment.
   */
  // One cached ViewModelFactory, injected into the App and into every activity subcomponent. They
  // all share the same instance and the same class-to-provider map.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The constructor is private so that the nested Factory is its only caller. The three arguments
   * are not stored in fields here; they go straight into the two setup steps.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      App applicationParam) {
    // This first setup step always runs before initialize2. If initialize2 reads a field that this
    // step assigns, that field is already set by the time it does.
    initialize(appModuleParam, networkModuleParam, applicationParam);
    // The second step gets exactly the same three arguments as the first, so both can draw on the
    // same module and application instances.
    initialize2(appModuleParam, networkModuleParam, applicationParam);
  }

  /**
   * Entry point for building the component. Each call returns a new Factory object, so separate
   * callers never share a factory instance.
   */
  public static AppComponent.Factory factory() {
    return new DaggerAppComponent.Factory();
  }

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
		this.personalDynamicActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PersonalDynamicActivity$squirrel_release.PersonalDynamicActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_PersonalDynamicActivity$squirrel_release.PersonalDynamicActivitySubcomponent.Factory get() {
				return new PersonalDynamicActivitySubcomponentFactory();
			}
		};
		this.withdrawRecordListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_WithdrawRecordListActivity$squirrel_release.WithdrawRecordListActivitySubcomponent.Factory>() {
			@Override
			public ActivityBindingModule_WithdrawRecordListActivity$squirrel_release.WithdrawRecordListActivitySubcomponent.Factory get() {
				return new WithdrawRecordListActivitySubcomponentFactory();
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
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(76).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AddTrainingPlanActivity.class, (Provider) addTrainingPlanActivitySubcomponentFactoryProvider).put(AddTrainingActivity.class, (Provider) addTrainingActivitySubcomponentFactoryProvider).put(AddDietPlanActivity.class, (Provider) addDietPlanActivitySubcomponentFactoryProvider).put(AddDietActivity.class, (Provider) addDietActivitySubcomponentFactoryProvider).put(PickerActionActivity.class, (Provider) pickerActionActivitySubcomponentFactoryProvider).put(PickerFoodActivity.class, (Provider) pickerFoodActivitySubcomponentFactoryProvider).put(ProductDetailActivity.class, (Provider) productDetailActivitySubcomponentFactoryProvider).put(GymDynamicActivity.class, (Provider) gymDynamicActivitySubcomponentFactoryProvider).put(FriendDetailActivity.class, (Provider) friendDetailActivitySubcomponentFactoryProvider).put(PublishDynamicActivity.class, (Provider) publishDynamicActivitySubcomponentFactoryProvider).put(DeviceHomeActivity.class, (Provider) deviceHomeActivitySubcomponentFactoryProvider).put(ConnManageActivity.class, (Provider) connManageActivitySubcomponentFactoryProvider).put(ScanDeviceActivity.class, (Provider) scanDeviceActivitySubcomponentFactoryProvider).put(DeviceManageActivity.class, (Provider) deviceManageActivitySubcomponentFactoryProvider).put(EditMemberActivity.class, (Provider) editMemberActivitySubcomponentFactoryProvider).put(BodyDataActivity.class, (Provider) bodyDataActivitySubcomponentFactoryProvider).put(CoachListActivity.class, (Provider) coachListActivitySubcomponentFactoryProvider).put(CoachDetailActivity.class, (Provider) coachDetailActivitySubcomponentFactoryProvider).put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentFactoryProvider).put(EditAddressActivity.class, (Provider) editAddressActivitySubcomponentFactoryProvider).put(AddressManageActivity.class, (Provider) addressManageActivitySubcomponentFactoryProvider).put(ConfirmOrderActivity.class, (Provider) confirmOrderActivitySubcomponentFactoryProvider).put(OrderListActivity.class, (Provider) orderListActivitySubcomponentFactoryProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentFactoryProvider).put(GymDetailActivity.class, (Provider) gymDetailActivitySubcomponentFactoryProvider).put(GymMemberListActivity.class, (Provider) gymMemberListActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider).put(RechargeActivity.class, (Provider) rechargeActivitySubcomponentFactoryProvider).put(RewardRecordActivity.class, (Provider) rewardRecordActivitySubcomponentFactoryProvider).put(BeRewardRecordActivity.class, (Provider) beRewardRecordActivitySubcomponentFactoryProvider).put(FriendDynamicActivity.class, (Provider) friendDynamicActivitySubcomponentFactoryProvider).put(NoticeListActivity.class, (Provider) noticeListActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(CoachMainActivity.class, (Provider) coachMainActivitySubcomponentFactoryProvider).put(CoachAlbumActivity.class, (Provider) coachAlbumActivitySubcomponentFactoryProvider).put(TraineeListActivity.class, (Provider) traineeListActivitySubcomponentFactoryProvider).put(TraineeDetailActivity.class, (Provider) traineeDetailActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(TraineeTrainingLogListActivity.class, (Provider) traineeTrainingLogListActivitySubcomponentFactoryProvider).put(TraineeTrainingPlanListActivity.class, (Provider) traineeTrainingPlanListActivitySubcomponentFactoryProvider).put(TraineeDietPlanListActivity.class, (Provider) traineeDietPlanListActivitySubcomponentFactoryProvider).put(TraineeDietLogListActivity.class, (Provider) traineeDietLogListActivitySubcomponentFactoryProvider).put(TraineeBandDataActivity.class, (Provider) traineeBandDataActivitySubcomponentFactoryProvider).put(PickerCoachActivity.class, (Provider) pickerCoachActivitySubcomponentFactoryProvider).put(BodyDataChartActivity.class, (Provider) bodyDataChartActivitySubcomponentFactoryProvider).put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider).put(LogisticsActivity.class, (Provider) logisticsActivitySubcomponentFactoryProvider).put(DistCenterActivity.class, (Provider) distCenterActivitySubcomponentFactoryProvider).put(DistProductListActivity.class, (Provider) distProductListActivitySubcomponentFactoryProvider).put(DistProductDetailActivity.class, (Provider) distProductDetailActivitySubcomponentFactoryProvider).put(DistRecordListActivity.class, (Provider) distRecordListActivitySubcomponentFactoryProvider).put(CalorieIntakeChartActivity.class, (Provider) calorieIntakeChartActivitySubcomponentFactoryProvider).put(MyProfitActivity.class, (Provider) myProfitActivitySubcomponentFactoryProvider).put(NearByShopActivity.class, (Provider) nearByShopActivitySubcomponentFactoryProvider).put(PickerAddressActivity.class, (Provider) pickerAddressActivitySubcomponentFactoryProvider).put(TakeoutShopActivity.class, (Provider) takeoutShopActivitySubcomponentFactoryProvider).put(TakeoutConfirmOrderActivity.class, (Provider) takeoutConfirmOrderActivitySubcomponentFactoryProvider).put(TakeoutOrderDetailActivity.class, (Provider) takeoutOrderDetailActivitySubcomponentFactoryProvider).put(LocationActivity.class, (Provider) locationActivitySubcomponentFactoryProvider).put(TrainingCenterActivity.class, (Provider) trainingCenterActivitySubcomponentFactoryProvider).put(EvaluationActivity.class, (Provider) evaluationActivitySubcomponentFactoryProvider).put(DietPlanHistoryActivity.class, (Provider) dietPlanHistoryActivitySubcomponentFactoryProvider).put(TrainingPlanHistoryActivity.class, (Provider) trainingPlanHistoryActivitySubcomponentFactoryProvider).put(RewardProfitRecordActivity.class, (Provider) rewardProfitRecordActivitySubcomponentFactoryProvider).put(TrainingTemplateActivity.class, (Provider) trainingTemplateActivitySubcomponentFactoryProvider).put(TrainingTemplateDetailActivity.class, (Provider) trainingTemplateDetailActivitySubcomponentFactoryProvider).put(DietTemplateActivity.class, (Provider) dietTemplateActivitySubcomponentFactoryProvider).put(DietTemplateDetailActivity.class, (Provider) dietTemplateDetailActivitySubcomponentFactoryProvider).put(TraineePickerActivity.class, (Provider) traineePickerActivitySubcomponentFactoryProvider).put(PersonalDynamicActivity.class, (Provider) personalDynamicActivitySubcomponentFactoryProvider).put(WithdrawRecordListActivity.class, (Provider) withdrawRecordListActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Creates a new DispatchingAndroidInjector on every call from a freshly built class map. Two
   * calls therefore return separate injector instances over the same provider fields.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second argument is the string-keyed map of injector factories. Passing an empty map
    // means only the Class keys built above can resolve an injection, so every injectable activity
    // must be added to the class map.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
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

  /**
   * The constructor ignores its argument, so an instance keeps no per-activity state, and inject
   * works on whatever activity it is handed.
   */
  private final class TrainingTemplateActivitySubcomponentImpl implements ActivityBindingModule_TrainingTemplateActivity$squirrel_release.TrainingTemplateActivitySubcomponent {
    private TrainingTemplateActivitySubcomponentImpl(TrainingTemplateActivity instance) {

    }

    @Override
    public void inject(TrainingTemplateActivity activity) {
      // Discards the helper's return value; the activity is changed in place.
      injectTrainingTemplateActivity(activity);
    }

    private TrainingTemplateActivity injectTrainingTemplateActivity(
        TrainingTemplateActivity instance) {
      // The provider's ViewModelFactory is cast to ViewModelProvider.Factory, the type the members
      // injector takes. The view-model factory is set first, then the Android injector.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // The injector comes from the outer component's getDispatchingAndroidInjectorOfObject rather
      // than from anything this subcomponent holds.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class TrainingTemplateActivitySubcomponentFactory implements ActivityBindingModule_TrainingTemplateActivity$squirrel_release.TrainingTemplateActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TrainingTemplateActivity$squirrel_release.TrainingTemplateActivitySubcomponent create(TrainingTemplateActivity instance) {
      // Dagger's checkNotNull throws NullPointerException on null, so a null activity fails here,
      // before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new TrainingTemplateActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same shape as the template-activity subcomponent: the constructor argument is unused, and
   * injection sets the same two fields from the same outer sources.
   */
  private final class RewardProfitRecordActivitySubcomponentImpl implements ActivityBindingModule_RewardProfitRecordActivity$squirrel_release.RewardProfitRecordActivitySubcomponent {
    private RewardProfitRecordActivitySubcomponentImpl(RewardProfitRecordActivity instance) {

    }

    @Override
    public void inject(RewardProfitRecordActivity activity) {
      injectRewardProfitRecordActivity(activity);
    }

    private RewardProfitRecordActivity injectRewardProfitRecordActivity(
        RewardProfitRecordActivity instance) {
      // The cast and the order match the other activity subcomponents: the view-model factory
      // first, then the Android injector.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class RewardProfitRecordActivitySubcomponentFactory implements ActivityBindingModule_RewardProfitRecordActivity$squirrel_release.RewardProfitRecordActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_RewardProfitRecordActivity$squirrel_release.RewardProfitRecordActivitySubcomponent create(RewardProfitRecordActivity instance) {
      // A null activity stops here with NullPointerException and never reaches the constructor.
      Preconditions.checkNotNull(instance);
      return new RewardProfitRecordActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds no fields; every value it injects is fetched from the outer component at the moment
   * inject runs.
   */
  private final class TrainingPlanHistoryActivitySubcomponentImpl implements ActivityBindingModule_TrainingPlanHistoryActivity$squirrel_release.TrainingPlanHistoryActivitySubcomponent {
    private TrainingPlanHistoryActivitySubcomponentImpl(TrainingPlanHistoryActivity instance) {

    }

    @Override
    public void inject(TrainingPlanHistoryActivity activity) {
      injectTrainingPlanHistoryActivity(activity);
    }

    private TrainingPlanHistoryActivity injectTrainingPlanHistoryActivity(
        TrainingPlanHistoryActivity instance) {
      // Each call gets a value from viewModelFactoryProvider, so whether two activities share one
      // factory depends on that provider.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class TrainingPlanHistoryActivitySubcomponentFactory implements ActivityBindingModule_TrainingPlanHistoryActivity$squirrel_release.TrainingPlanHistoryActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TrainingPlanHistoryActivity$squirrel_release.TrainingPlanHistoryActivitySubcomponent create(TrainingPlanHistoryActivity instance) {
      // The check protects the constructor, even though the constructor does not read its
      // argument.
      Preconditions.checkNotNull(instance);
      return new TrainingPlanHistoryActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Injection sets only the two base-activity fields through BaseDaggerActivity_MembersInjector;
   * the history activity gets nothing of its own here.
   */
  private final class DietPlanHistoryActivitySubcomponentImpl implements ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent {
    private DietPlanHistoryActivitySubcomponentImpl(DietPlanHistoryActivity instance) {

    }

    @Override
    public void inject(DietPlanHistoryActivity activity) {
      injectDietPlanHistoryActivity(activity);
    }

    private DietPlanHistoryActivity injectDietPlanHistoryActivity(
        DietPlanHistoryActivity instance) {
      // Same two steps and order as the other history subcomponent, so a change to one should be
      // made to both.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class DietPlanHistoryActivitySubcomponentFactory implements ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent create(DietPlanHistoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DietPlanHistoryActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same pattern as the other activity subcomponents, with an empty constructor and two injected
   * fields.
   */
  private final class EvaluationActivitySubcomponentImpl implements ActivityBindingModule_EvaluationActivity$squirrel_release.EvaluationActivitySubcomponent {
    private EvaluationActivitySubcomponentImpl(EvaluationActivity instance) {

    }

    @Override
    public void inject(EvaluationActivity activity) {
      injectEvaluationActivity(activity);
    }

    private EvaluationActivity injectEvaluationActivity(EvaluationActivity instance) {
      // The cast must succeed for injection to finish; the Android injector on the next line is
      // set only after this step.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class EvaluationActivitySubcomponentFactory implements ActivityBindingModule_EvaluationActivity$squirrel_release.EvaluationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_EvaluationActivity$squirrel_release.EvaluationActivitySubcomponent create(EvaluationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EvaluationActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Unlike the other activity subcomponents, this one carries state, which its constructor fills
   * in through initialize.
   *
   * Subcomponent for TrainingCenterActivity, declared as a non-static inner class so it can read
   * the outer component's provider fields through DaggerAppComponent.this. Each instance is
   * therefore bound to the component instance that created it. Its map also holds the
   * BookingFragment, TrainingFragment and DietFragment providers, which are named without the
   * outer qualifier, unlike the activity providers.
   *
   * Serves as the injector subcomponent for TrainingCenterActivity. Because it is a non-static
   * inner class, its map reads the outer component's activity providers and also adds its own
   * fragment factories. A fragment class can therefore be resolved only through this
   * subcomponent's dispatching injector.
   */
  private final class TrainingCenterActivitySubcomponentImpl implements ActivityBindingModule_TrainingCenterActivity$squirrel_release.TrainingCenterActivitySubcomponent {
    /**
     * These three providers yield factories for the training, booking and diet fragment
     * subcomponents and are held per activity subcomponent.
     */
    private Provider<TrainingCenterModule_TrainingFragment$squirrel_release.TrainingFragmentSubcomponent.Factory> trainingFragmentSubcomponentFactoryProvider;

    private Provider<TrainingCenterModule_BookingFragment$squirrel_release.BookingFragmentSubcomponent.Factory> bookingFragmentSubcomponentFactoryProvider;

    private Provider<TrainingCenterModule_DietFragment$squirrel_release.DietFragmentSubcomponent.Factory> dietFragmentSubcomponentFactoryProvider;

    /**
     * Providers of the fragment instances themselves, kept next to the providers of their
     * subcomponent factories.
     */
    private Provider<TrainingFragment> trainingFragmentProvider;

    /**
     * Scoped provider for BookingFragment: after initialize, every get on this subcomponent
     * returns the same fragment object.
     *
     * Each of the three fragment providers is queried once per activity injection.
     */
    private Provider<BookingFragment> bookingFragmentProvider;

    /**
     * Scoped provider for DietFragment; it has the same one-instance-per-subcomponent rule as the
     * booking fragment.
     */
    private Provider<DietFragment> dietFragmentProvider;

    /**
     * Keys are Class objects, and each value is a Provider that yields an AndroidInjector.Factory
     * only when get is called. Because the map itself sits behind a Provider, it is built only
     * when asked for.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * This dispatching injector belongs to this activity subcomponent and is separate from the
     * outer component's getDispatchingAndroidInjectorOfObject used by the other activities.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private TrainingCenterActivitySubcomponentImpl(TrainingCenterActivity instance) {
      // The provider fields are only valid after this call, so no other member of this class
      // should read them before construction finishes.
      initialize(instance);
    }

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

    /**
     * The activity's injector, over this subcomponent's map, so that the fragments it holds find their factories.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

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

    @Override
    public void inject(TrainingCenterActivity activity) {
      injectTrainingCenterActivity(activity);
    }

    /**
     * Sets the base-class members first (the view model factory and the Android injector) and then
     * the three fragments. It returns the same instance it was given.
     */
    private TrainingCenterActivity injectTrainingCenterActivity(TrainingCenterActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Every inject call asks the provider again. Whether two injections receive the same
      // fragment object depends on how the provider is bound.
      TrainingCenterActivity_MembersInjector.injectBookingFragment(instance, bookingFragmentProvider.get());
      TrainingCenterActivity_MembersInjector.injectTrainingFragment(instance, trainingFragmentProvider.get());
      TrainingCenterActivity_MembersInjector.injectDietFragment(instance, dietFragmentProvider.get());
      return instance;
    }

    /**
     * Built as an inner class of the activity subcomponent, so the fragment subcomponent it
     * creates resolves getDispatchingAndroidInjectorOfObject through the enclosing instances.
     */
    private final class BookingFragmentSubcomponentFactory
        implements TrainingCenterModule_BookingFragment$squirrel_release.BookingFragmentSubcomponent.Factory {
      @Override
      public TrainingCenterModule_BookingFragment$squirrel_release.BookingFragmentSubcomponent create(BookingFragment fragment) {
        // A null fragment throws here, before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new BookingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BookingFragmentSubcomponentImpl
        implements TrainingCenterModule_BookingFragment$squirrel_release.BookingFragmentSubcomponent {
      /**
       * The fragment argument is not stored. Only the later inject call touches the fragment.
       */
      private BookingFragmentSubcomponentImpl(BookingFragment fragment) {

      }

      @Override
      public void inject(BookingFragment fragment) {
        injectBookingFragment(fragment);
      }

      /**
       * Only the Android injector is set. Unlike the activity, the fragment receives no view model
       * factory here.
       */
      private BookingFragment injectBookingFragment(BookingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class TrainingFragmentSubcomponentFactory
        implements TrainingCenterModule_TrainingFragment$squirrel_release.TrainingFragmentSubcomponent.Factory {
      @Override
      public TrainingCenterModule_TrainingFragment$squirrel_release.TrainingFragmentSubcomponent create(TrainingFragment fragment) {
        // Same null guard as the other factories, so every fragment subcomponent is created for a
        // non-null fragment.
        Preconditions.checkNotNull(fragment);
        return new TrainingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TrainingFragmentSubcomponentImpl
        implements TrainingCenterModule_TrainingFragment$squirrel_release.TrainingFragmentSubcomponent {
      /**
       * Holds no state. The constructor argument is discarded.
       */
      private TrainingFragmentSubcomponentImpl(TrainingFragment fragment) {

      }

      @Override
      public void inject(TrainingFragment fragment) {
        injectTrainingFragment(fragment);
      }

      /**
       * Gives the fragment the same dispatching injector as its siblings, which lets the fragment
       * inject its own children through it.
       */
      private TrainingFragment injectTrainingFragment(TrainingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class DietFragmentSubcomponentFactory
        implements TrainingCenterModule_DietFragment$squirrel_release.DietFragmentSubcomponent.Factory {
      @Override
      public TrainingCenterModule_DietFragment$squirrel_release.DietFragmentSubcomponent create(DietFragment fragment) {
        // Throws on a null diet fragment instead of creating an unusable subcomponent.
        Preconditions.checkNotNull(fragment);
        return new DietFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DietFragmentSubcomponentImpl
        implements TrainingCenterModule_DietFragment$squirrel_release.DietFragmentSubcomponent {
      /**
       * Like the other fragment subcomponents, this one keeps nothing from its constructor.
       */
      private DietFragmentSubcomponentImpl(DietFragment fragment) {

      }

      @Override
      public void inject(DietFragment fragment) {
        injectDietFragment(fragment);
      }

      /**
       * Mirrors the booking and training injectors: one member is set and the instance is returned
       * unchanged.
       */
      private DietFragment injectDietFragment(DietFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  private final class TrainingCenterActivitySubcomponentFactory
      implements ActivityBindingModule_TrainingCenterActivity$squirrel_release.TrainingCenterActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TrainingCenterActivity$squirrel_release.TrainingCenterActivitySubcomponent create(TrainingCenterActivity activity) {
      // Fails fast on a null activity, so the subcomponent is never built without its target.
      Preconditions.checkNotNull(activity);
      // The inner-class instance keeps a reference to this component, which is how it reaches
      // viewModelFactoryProvider.
      return new TrainingCenterActivitySubcomponentImpl(activity);
    }
  }

  /**
   * A non-static inner class, so its unqualified field names resolve to the enclosing
   * DaggerAppComponent's providers. Every map it builds therefore shares those Provider instances
   * rather than holding copies.
   *
   * The only subcomponent here that injects a field beyond the base-class ones and nests a child
   * factory for LocationSearchFragment.
   */
  private final class LocationActivitySubcomponentImpl
      implements ActivityBindingModule_LocationActivity$squirrel_release.LocationActivitySubcomponent {
    private Provider<LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory> locationSearchFragmentSubcomponentFactoryProvider;

    private Provider<LocationSearchFragment> locationSearchFragmentProvider;

    /**
     * All provider setup happens in initialize, so the fragment providers and the subcomponent
     * factory provider are ready once construction returns.
     *
     * Providers are assigned here so they are non-null by the time inject runs.
     */
    private LocationActivitySubcomponentImpl(LocationActivity activity) {
      initialize(activity);
    }

    /**
     * Builds a new map on every call, with no caching, from each screen class to the provider of
     * its injector factory. Keys are Class<?>, which lets LocationSearchFragment sit alongside the
     * activities. A lookup succeeds only for the exact class used as a key; a subclass of a listed
     * screen matches no entry unless it is added itself. The unchecked warning is suppressed
     * because every value goes in through a raw Provider cast.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Sizes the builder for 75 entries, which matches the 75 put calls below, from
      // SplashActivity through LocationSearchFragment. Adding or removing an entry should keep
      // that number in step. Each raw (Provider) cast is needed because Java generics are
      // invariant, so a Provider of a specific subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>>. The cast is unchecked at compile time, so a provider
      // whose value is not such a factory would fail only when it is used.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(75)
          .put(
              SplashActivity.class,
              (Provider) splashActivitySubcomponentFactoryProvider)
          .put(
              LoginActivity.class,
              (Provider) loginActivitySubcomponentFactoryProvider)
          .put(
              RegisterActivity.class,
              (Provider) registerActivitySubcomponentFactoryProvider)
          .put(
              ResetPasswordActivity.class,
              (Provider) resetPasswordActivitySubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) mainActivitySubcomponentFactoryProvider)
          .put(
              AddTrainingPlanActivity.class,
              (Provider) addTrainingPlanActivitySubcomponentFactoryProvider)
          .put(
              AddTrainingActivity.class,
              (Provider) addTrainingActivitySubcomponentFactoryProvider)
          .put(
              AddDietPlanActivity.class,
              (Provider) addDietPlanActivitySubcomponentFactoryProvider)
          .put(
              AddDietActivity.class,
              (Provider) addDietActivitySubcomponentFactoryProvider)
          .put(
              PickerActionActivity.class,
              (Provider) pickerActionActivitySubcomponentFactoryProvider)
          .put(
              PickerFoodActivity.class,
              (Provider) pickerFoodActivitySubcomponentFactoryProvider)
          .put(
              ProductDetailActivity.class,
              (Provider) productDetailActivitySubcomponentFactoryProvider)
          .put(
              GymDynamicActivity.class,
              (Provider) gymDynamicActivitySubcomponentFactoryProvider)
          .put(
              FriendDetailActivity.class,
              (Provider) friendDetailActivitySubcomponentFactoryProvider)
          .put(
              PublishDynamicActivity.class,
              (Provider) publishDynamicActivitySubcomponentFactoryProvider)
          .put(
              DeviceHomeActivity.class,
              (Provider) deviceHomeActivitySubcomponentFactoryProvider)
          .put(
              ConnManageActivity.class,
              (Provider) connManageActivitySubcomponentFactoryProvider)
          .put(
              ScanDeviceActivity.class,
              (Provider) scanDeviceActivitySubcomponentFactoryProvider)
          .put(
              DeviceManageActivity.class,
              (Provider) deviceManageActivitySubcomponentFactoryProvider)
          .put(
              EditMemberActivity.class,
              (Provider) editMemberActivitySubcomponentFactoryProvider)
          .put(
              BodyDataActivity.class,
              (Provider) bodyDataActivitySubcomponentFactoryProvider)
          .put(
              CoachListActivity.class,
              (Provider) coachListActivitySubcomponentFactoryProvider)
          .put(
              CoachDetailActivity.class,
              (Provider) coachDetailActivitySubcomponentFactoryProvider)
          .put(
              ShoppingCartActivity.class,
              (Provider) shoppingCartActivitySubcomponentFactoryProvider)
          .put(
              EditAddressActivity.class,
              (Provider) editAddressActivitySubcomponentFactoryProvider)
          .put(
              AddressManageActivity.class,
              (Provider) addressManageActivitySubcomponentFactoryProvider)
          .put(
              ConfirmOrderActivity.class,
              (Provider) confirmOrderActivitySubcomponentFactoryProvider)
          .put(
              OrderListActivity.class,
              (Provider) orderListActivitySubcomponentFactoryProvider)
          .put(
              OrderDetailActivity.class,
              (Provider) orderDetailActivitySubcomponentFactoryProvider)
          .put(
              GymDetailActivity.class,
              (Provider) gymDetailActivitySubcomponentFactoryProvider)
          .put(
              GymMemberListActivity.class,
              (Provider) gymMemberListActivitySubcomponentFactoryProvider)
          .put(
              WalletActivity.class,
              (Provider) walletActivitySubcomponentFactoryProvider)
          .put(
              RechargeActivity.class,
              (Provider) rechargeActivitySubcomponentFactoryProvider)
          .put(
              RewardRecordActivity.class,
              (Provider) rewardRecordActivitySubcomponentFactoryProvider)
          .put(
              BeRewardRecordActivity.class,
              (Provider) beRewardRecordActivitySubcomponentFactoryProvider)
          .put(
              FriendDynamicActivity.class,
              (Provider) friendDynamicActivitySubcomponentFactoryProvider)
          .put(
              NoticeListActivity.class,
              (Provider) noticeListActivitySubcomponentFactoryProvider)
          .put(
              AboutActivity.class,
              (Provider) aboutActivitySubcomponentFactoryProvider)
          .put(
              CoachMainActivity.class,
              (Provider) coachMainActivitySubcomponentFactoryProvider)
          .put(
              CoachAlbumActivity.class,
              (Provider) coachAlbumActivitySubcomponentFactoryProvider)
          .put(
              TraineeListActivity.class,
              (Provider) traineeListActivitySubcomponentFactoryProvider)
          .put(
              TraineeDetailActivity.class,
              (Provider) traineeDetailActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(
              TraineeTrainingLogListActivity.class,
              (Provider) traineeTrainingLogListActivitySubcomponentFactoryProvider)
          .put(
              TraineeTrainingPlanListActivity.class,
              (Provider) traineeTrainingPlanListActivitySubcomponentFactoryProvider)
          .put(
              TraineeDietPlanListActivity.class,
              (Provider) traineeDietPlanListActivitySubcomponentFactoryProvider)
          .put(
              TraineeDietLogListActivity.class,
              (Provider) traineeDietLogListActivitySubcomponentFactoryProvider)
          .put(
              TraineeBandDataActivity.class,
              (Provider) traineeBandDataActivitySubcomponentFactoryProvider)
          .put(
              PickerCoachActivity.class,
              (Provider) pickerCoachActivitySubcomponentFactoryProvider)
          .put(
              BodyDataChartActivity.class,
              (Provider) bodyDataChartActivitySubcomponentFactoryProvider)
          .put(
              ProductListActivity.class,
              (Provider) productListActivitySubcomponentFactoryProvider)
          .put(
              LogisticsActivity.class,
              (Provider) logisticsActivitySubcomponentFactoryProvider)
          .put(
              DistCenterActivity.class,
              (Provider) distCenterActivitySubcomponentFactoryProvider)
          .put(
              DistProductListActivity.class,
              (Provider) distProductListActivitySubcomponentFactoryProvider)
          .put(
              DistProductDetailActivity.class,
              (Provider) distProductDetailActivitySubcomponentFactoryProvider)
          .put(
              DistRecordListActivity.class,
              (Provider) distRecordListActivitySubcomponentFactoryProvider)
          .put(
              CalorieIntakeChartActivity.class,
              (Provider) calorieIntakeChartActivitySubcomponentFactoryProvider)
          .put(
              MyProfitActivity.class,
              (Provider) myProfitActivitySubcomponentFactoryProvider)
          .put(
              NearByShopActivity.class,
              (Provider) nearByShopActivitySubcomponentFactoryProvider)
          .put(
              PickerAddressActivity.class,
              (Provider) pickerAddressActivitySubcomponentFactoryProvider)
          .put(
              TakeoutShopActivity.class,
              (Provider) takeoutShopActivitySubcomponentFactoryProvider)
          .put(
              TakeoutConfirmOrderActivity.class,
              (Provider) takeoutConfirmOrderActivitySubcomponentFactoryProvider)
          .put(
              TakeoutOrderDetailActivity.class,
              (Provider) takeoutOrderDetailActivitySubcomponentFactoryProvider)
          .put(
              LocationActivity.class,
              (Provider) locationActivitySubcomponentFactoryProvider)
          .put(
              TrainingCenterActivity.class,
              (Provider) trainingCenterActivitySubcomponentFactoryProvider)
          .put(
              EvaluationActivity.class,
              (Provider) evaluationActivitySubcomponentFactoryProvider)
          .put(
              DietPlanHistoryActivity.class,
              (Provider) dietPlanHistoryActivitySubcomponentFactoryProvider)
          .put(
              TrainingPlanHistoryActivity.class,
              (Provider) trainingPlanHistoryActivitySubcomponentFactoryProvider)
          .put(
              RewardProfitRecordActivity.class,
              (Provider) rewardProfitRecordActivitySubcomponentFactoryProvider)
          .put(
              TrainingTemplateActivity.class,
              (Provider) trainingTemplateActivitySubcomponentFactoryProvider)
          .put(
              TrainingTemplateDetailActivity.class,
              (Provider) trainingTemplateDetailActivitySubcomponentFactoryProvider)
          .put(
              DietTemplateActivity.class,
              (Provider) dietTemplateActivitySubcomponentFactoryProvider)
          .put(
              DietTemplateDetailActivity.class,
              (Provider) dietTemplateDetailActivitySubcomponentFactoryProvider)
          .put(
              TraineePickerActivity.class,
              (Provider) traineePickerActivitySubcomponentFactoryProvider)
          .put(
              LocationSearchFragment.class,
              (Provider) locationSearchFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new dispatcher on every call from the class-keyed factory map plus an empty
     * string-keyed map, so nothing is cached between injections.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final LocationActivity activity) {
      // Returns a new fragment subcomponent factory on each get; as an inner class, that factory
      // can reach this subcomponent's state.
      this.locationSearchFragmentSubcomponentFactoryProvider = new Provider<LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory>() {
        @Override
        public LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory get() {
          return new LocationSearchFragmentSubcomponentFactory();
        }
      };
      // DoubleCheck caches the first fragment it creates, so every inject on this subcomponent
      // receives that same LocationSearchFragment.
      this.locationSearchFragmentProvider = DoubleCheck.provider(LocationSearchFragment_Factory.create());
    }

    @Override
    public void inject(LocationActivity activity) {
      injectLocationActivity(activity);
    }

    private LocationActivity injectLocationActivity(LocationActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Java name lookup finds this class's own getDispatchingAndroidInjectorOfObject before the
      // outer one, so the activity gets a dispatcher built from this subcomponent's map.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Relies on initialize having run; for example, injecting the same activity twice hands it
      // one fragment both times because of the DoubleCheck wrapper.
      LocationActivity_MembersInjector.injectLocationSearchFragment(instance, locationSearchFragmentProvider.get());
      return instance;
    }

    /**
     * Null-checks the fragment and builds a fresh subcomponent for it on every create.
     */
    private final class LocationSearchFragmentSubcomponentFactory implements LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory {
      @Override
      public LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent create(LocationSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LocationSearchFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Its constructor does not store the fragment it is given.
     */
    private final class LocationSearchFragmentSubcomponentImpl implements LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent {
      private LocationSearchFragmentSubcomponentImpl(LocationSearchFragment fragment) {
      }

      @Override
      public void inject(LocationSearchFragment fragment) {
      }
    }
  }

  /**
   * Produces a new order-detail subcomponent for each activity instance passed to create.
   */
  private final class TakeoutOrderDetailActivitySubcomponentFactory implements ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release.TakeoutOrderDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release.TakeoutOrderDetailActivitySubcomponent create(TakeoutOrderDetailActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new TakeoutOrderDetailActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds no state of its own; everything it injects comes from the enclosing component.
   */
  private final class TakeoutOrderDetailActivitySubcomponentImpl implements ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release.TakeoutOrderDetailActivitySubcomponent {
    /**
     * The activity is accepted but not stored, so one subcomponent could inject any instance
     * passed to inject.
     */
    private TakeoutOrderDetailActivitySubcomponentImpl(TakeoutOrderDetailActivity activity) {
    }

    @Override
    public void inject(TakeoutOrderDetailActivity activity) {
      injectTakeoutOrderDetailActivity(activity);
    }

    /**
     * Sets the two base-class fields, the view-model factory first and then the Android injector,
     * and returns the same instance it received.
     */
    private TakeoutOrderDetailActivity injectTakeoutOrderDetailActivity(TakeoutOrderDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Resolves to the enclosing component's dispatcher, since this subcomponent declares no
      // method of that name.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Same shape as the order-detail factory: a null check, then a fresh subcomponent on every call.
   */
  private final class TakeoutConfirmOrderActivitySubcomponentFactory implements ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release.TakeoutConfirmOrderActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release.TakeoutConfirmOrderActivitySubcomponent create(TakeoutConfirmOrderActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TakeoutConfirmOrderActivitySubcomponentImpl(instance);
    }
  }

  private final class TakeoutConfirmOrderActivitySubcomponentImpl implements ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release.TakeoutConfirmOrderActivitySubcomponent {
    private TakeoutConfirmOrderActivitySubcomponentImpl(TakeoutConfirmOrderActivity activity) {
    }

    @Override
    public void inject(TakeoutConfirmOrderActivity activity) {
      injectTakeoutConfirmOrderActivity(activity);
    }

    /**
     * Sets the same fields as the order-detail activity; only the activity type differs.
     */
    private TakeoutConfirmOrderActivity injectTakeoutConfirmOrderActivity(TakeoutConfirmOrderActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Keeps providers for its two fragments' subcomponent factories, the fragments themselves, a
   * class-keyed map of injector factories and a dispatching injector built on that map; the
   * constructor fills them through initialize.
   *
   * Subcomponent for the takeout shop activity. Being a non-static inner class, an instance can
   * exist only alongside an enclosing DaggerAppComponent. Every provider it places in its map is
   * read from that enclosing object's fields each time the map is built.
   *
   * Subcomponent for TakeoutShopActivity. As a non-static inner class it can read the outer
   * component's activity provider fields, which its injector map needs alongside its own two
   * fragment providers.
   */
  private final class TakeoutShopActivitySubcomponentImpl implements ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent {
    private Provider<TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release.TakeoutShopDetailFragmentSubcomponent.Factory> takeoutShopDetailFragmentSubcomponentFactoryProvider;

    private Provider<TakeoutShopDetailFragment> takeoutShopDetailFragmentProvider;

    private Provider<TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release.TakeoutShopOrderFragmentSubcomponent.Factory> takeoutShopOrderFragmentSubcomponentFactoryProvider;

    /**
     * Supplies the order fragment that injectTakeoutShopActivity stores on the activity; get() is
     * called once per injection.
     */
    private Provider<TakeoutShopOrderFragment> takeoutShopOrderFragmentProvider;

    /**
     * Keys are classes, and each value is a provider of the injector factory for that class.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * Holds the DispatchingAndroidInjector provider built in initialize. It is assigned as a
     * side effect inside the argument list of TakeoutShopDetailFragment_Factory.create. So it
     * is non-null only after initialize runs, and the detail fragment factory receives this
     * exact provider instance.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * The activity argument is not stored; the instance to fill arrives later through inject.
     */
    private TakeoutShopActivitySubcomponentImpl(TakeoutShopActivity activity) {
      initialize(activity);
    }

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
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class-name strings, is always empty, so injector lookups rely
      // only on the class-keyed factory map.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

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
                    .put(TraineeTrainingLogListActivity.class, (Provider) traineeTrainingLogListActivitySubcomponentFactoryProvider)
                    .put(TraineeTrainingPlanListActivity.class, (Provider) traineeTrainingPlanListActivitySubcomponentFactoryProvider)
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
                    .put(TakeoutConfirmOrderActivity.class, (Provider) takeoutConfirmOrderActivitySubcomponentFactoryProvider)
                    .put(TakeoutOrderDetailActivity.class, (Provider) takeoutOrderDetailActivitySubcomponentFactoryProvider)
                    .put(LocationActivity.class, (Provider) locationActivitySubcomponentFactoryProvider)
                    .put(TrainingCenterActivity.class, (Provider) trainingCenterActivitySubcomponentFactoryProvider)
                    .put(EvaluationActivity.class, (Provider) evaluationActivitySubcomponentFactoryProvider)
                    .put(DietPlanHistoryActivity.class, (Provider) dietPlanHistoryActivitySubcomponentFactoryProvider)
                    .put(TrainingPlanHistoryActivity.class, (Provider) trainingPlanHistoryActivitySubcomponentFactoryProvider)
                    .put(RewardProfitRecordActivity.class, (Provider) rewardProfitRecordActivitySubcomponentFactoryProvider)
                    .put(TrainingTemplateActivity.class, (Provider) trainingTemplateActivitySubcomponentFactoryProvider)
                    .put(TrainingTemplateDetailActivity.class, (Provider) trainingTemplateDetailActivitySubcomponentFactoryProvider)
                    .put(DietTemplateActivity.class, (Provider) dietTemplateActivitySubcomponentFactoryProvider)
                    .put(DietTemplateDetailActivity.class, (Provider) dietTemplateDetailActivitySubcomponentFactoryProvider)
                    .put(TraineePickerActivity.class, (Provider) traineePickerActivitySubcomponentFactoryProvider)
                    .put(TakeoutShopOrderFragment.class, (Provider) takeoutShopOrderFragmentSubcomponentFactoryProvider)
                    .put(TakeoutShopDetailFragment.class, (Provider) takeoutShopDetailFragmentSubcomponentFactoryProvider).build(), MapFactory.<String, Provider<AndroidInjector.Factory<?>>>emptyMapProvider())));
        }

    @Override
    public void inject(TakeoutShopActivity takeoutShopActivity) {
      injectTakeoutShopActivity(takeoutShopActivity);
    }

    /**
     * Base-class members are filled first (view model factory, then Android injector), followed by
     * the two fragment fields. Each value comes from a provider's get() at this moment, so two
     * injections of different activities each receive whatever their providers yield at that time.
     */
    private TakeoutShopActivity injectTakeoutShopActivity(TakeoutShopActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      TakeoutShopActivity_MembersInjector.injectTakeoutShopOrderFragment(
          instance, takeoutShopOrderFragmentProvider.get());
      TakeoutShopActivity_MembersInjector.injectTakeoutShopDetailFragment(
          instance, takeoutShopDetailFragmentProvider.get());
      return instance;
    }

    /**
     * Inner and non-static, so the subcomponents it creates can reach state on the enclosing
     * activity subcomponent. A null fragment is rejected before construction.
     */
    private final class TakeoutShopOrderFragmentSubcomponentFactory implements TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release.TakeoutShopOrderFragmentSubcomponent.Factory {
      @Override
      public TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release.TakeoutShopOrderFragmentSubcomponent create(
          TakeoutShopOrderFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TakeoutShopOrderFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TakeoutShopOrderFragmentSubcomponentImpl implements TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release.TakeoutShopOrderFragmentSubcomponent {
      /**
       * The fragment argument is not kept, the same as in the activity subcomponent.
       */
      private TakeoutShopOrderFragmentSubcomponentImpl(TakeoutShopOrderFragment takeoutShopOrderFragmentArg0) {
      }

      /**
       * The body is empty, so injecting an order fragment through this subcomponent sets no fields
       * at all.
       */
      @Override
      public void inject(TakeoutShopOrderFragment takeoutShopOrderFragment) {
      }
    }

    private final class TakeoutShopDetailFragmentSubcomponentFactory implements TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release.TakeoutShopDetailFragmentSubcomponent.Factory {
      @Override
      public TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release.TakeoutShopDetailFragmentSubcomponent create(
          TakeoutShopDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TakeoutShopDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TakeoutShopDetailFragmentSubcomponentImpl implements TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release.TakeoutShopDetailFragmentSubcomponent {
      private TakeoutShopDetailFragmentSubcomponentImpl(TakeoutShopDetailFragment takeoutShopDetailFragmentArg0) {
      }

      @Override
      public void inject(TakeoutShopDetailFragment takeoutShopDetailFragment) {
        injectTakeoutShopDetailFragment(takeoutShopDetailFragment);
      }

      /**
       * The injector comes from the enclosing TakeoutShopActivitySubcomponentImpl.this, so
       * requests that the detail fragment later sends through it are resolved by the activity
       * subcomponent that built this fragment subcomponent.
       */
      private TakeoutShopDetailFragment injectTakeoutShopDetailFragment(TakeoutShopDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, TakeoutShopActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  private final class LocationActivitySubcomponentFactory implements ActivityBindingModule_LocationActivity$squirrel_release.LocationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LocationActivity$squirrel_release.LocationActivitySubcomponent create(LocationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LocationActivitySubcomponentImpl(instance);
    }
  }

  private final class TakeoutShopActivitySubcomponentFactory implements ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent create(
        TakeoutShopActivity activity) {
      // A null activity makes this throw before any subcomponent is built, so every subcomponent
      // made here starts from a non-null activity.
      Preconditions.checkNotNull(activity);
      return new TakeoutShopActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The only subcomponent here with state of its own: a provider for the nested fragment
   * subcomponent factory and a once-only fragment provider, both set in initialize.
   */
  // Subcomponent for PickerAddressActivity. As a non-static inner class it can read the enclosing
  // component's provider fields without passing them in, so the map it builds shares the outer
  // providers instead of making its own.
  private final class PickerAddressActivitySubcomponentImpl implements ActivityBindingModule_PickerAddressActivity$squirrel_release.PickerAddressActivitySubcomponent {
    /**
     * Holds a provider of factories for location search fragment subcomponents, so each fragment
     * can receive its own subcomponent.
     *
     * Not read anywhere in this class, but initialize sets it alongside the fragment provider.
     */
    private Provider<LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory> locationSearchFragmentSubcomponentFactoryProvider;

    /**
     * Wrapped in DoubleCheck, so repeated injections through this subcomponent hand out the same
     * LocationSearchFragment.
     */
    private Provider<LocationSearchFragment> locationSearchFragmentProvider;

    /**
     * The activity is passed on to initialize, which does not keep it, so the subcomponent holds
     * no reference to the activity.
     */
    private PickerAddressActivitySubcomponentImpl(PickerAddressActivity instance) {
      initialize(instance);
    }

    /**
     * Builds a new map on every call and returns it. The method does not cache, so two calls yield
     * two separate map objects with equal contents, as long as the fields have not changed in
     * between. Lookups use the exact class object as key. For example, asking with
     * LocationSearchFragment.class finds the last entry, but a subclass of any listed class finds
     * nothing, because Class equality is identity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 75 matches the 75 put calls that follow: the activity entries plus
      // the single LocationSearchFragment entry. Each value is cast to the raw Provider because
      // Java generics are invariant: a Provider of a specific subcomponent factory is not a
      // Provider<AndroidInjector.Factory<?>>, so it cannot be put without the cast. The cast is
      // unchecked here, so a provider of the wrong type would fail only when a caller uses it.
      // When a screen is added, its put and this size should change together.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(75)
          .put(
              SplashActivity.class,
              (Provider) splashActivitySubcomponentFactoryProvider)
          .put(
              LoginActivity.class,
              (Provider) loginActivitySubcomponentFactoryProvider)
          .put(
              RegisterActivity.class,
              (Provider) registerActivitySubcomponentFactoryProvider)
          .put(
              ResetPasswordActivity.class,
              (Provider) resetPasswordActivitySubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) mainActivitySubcomponentFactoryProvider)
          .put(
              AddTrainingPlanActivity.class,
              (Provider) addTrainingPlanActivitySubcomponentFactoryProvider)
          .put(
              AddTrainingActivity.class,
              (Provider) addTrainingActivitySubcomponentFactoryProvider)
          .put(
              AddDietPlanActivity.class,
              (Provider) addDietPlanActivitySubcomponentFactoryProvider)
          .put(
              AddDietActivity.class,
              (Provider) addDietActivitySubcomponentFactoryProvider)
          .put(
              PickerActionActivity.class,
              (Provider) pickerActionActivitySubcomponentFactoryProvider)
          .put(
              PickerFoodActivity.class,
              (Provider) pickerFoodActivitySubcomponentFactoryProvider)
          .put(
              ProductDetailActivity.class,
              (Provider) productDetailActivitySubcomponentFactoryProvider)
          .put(
              GymDynamicActivity.class,
              (Provider) gymDynamicActivitySubcomponentFactoryProvider)
          .put(
              FriendDetailActivity.class,
              (Provider) friendDetailActivitySubcomponentFactoryProvider)
          .put(
              PublishDynamicActivity.class,
              (Provider) publishDynamicActivitySubcomponentFactoryProvider)
          .put(
              DeviceHomeActivity.class,
              (Provider) deviceHomeActivitySubcomponentFactoryProvider)
          .put(
              ConnManageActivity.class,
              (Provider) connManageActivitySubcomponentFactoryProvider)
          .put(
              ScanDeviceActivity.class,
              (Provider) scanDeviceActivitySubcomponentFactoryProvider)
          .put(
              DeviceManageActivity.class,
              (Provider) deviceManageActivitySubcomponentFactoryProvider)
          .put(
              EditMemberActivity.class,
              (Provider) editMemberActivitySubcomponentFactoryProvider)
          .put(
              BodyDataActivity.class,
              (Provider) bodyDataActivitySubcomponentFactoryProvider)
          .put(
              CoachListActivity.class,
              (Provider) coachListActivitySubcomponentFactoryProvider)
          .put(
              CoachDetailActivity.class,
              (Provider) coachDetailActivitySubcomponentFactoryProvider)
          .put(
              ShoppingCartActivity.class,
              (Provider) shoppingCartActivitySubcomponentFactoryProvider)
          .put(
              EditAddressActivity.class,
              (Provider) editAddressActivitySubcomponentFactoryProvider)
          .put(
              AddressManageActivity.class,
              (Provider) addressManageActivitySubcomponentFactoryProvider)
          .put(
              ConfirmOrderActivity.class,
              (Provider) confirmOrderActivitySubcomponentFactoryProvider)
          .put(
              OrderListActivity.class,
              (Provider) orderListActivitySubcomponentFactoryProvider)
          .put(
              OrderDetailActivity.class,
              (Provider) orderDetailActivitySubcomponentFactoryProvider)
          .put(
              GymDetailActivity.class,
              (Provider) gymDetailActivitySubcomponentFactoryProvider)
          .put(
              GymMemberListActivity.class,
              (Provider) gymMemberListActivitySubcomponentFactoryProvider)
          .put(
              WalletActivity.class,
              (Provider) walletActivitySubcomponentFactoryProvider)
          .put(
              RechargeActivity.class,
              (Provider) rechargeActivitySubcomponentFactoryProvider)
          .put(
              RewardRecordActivity.class,
              (Provider) rewardRecordActivitySubcomponentFactoryProvider)
          .put(
              BeRewardRecordActivity.class,
              (Provider) beRewardRecordActivitySubcomponentFactoryProvider)
          .put(
              FriendDynamicActivity.class,
              (Provider) friendDynamicActivitySubcomponentFactoryProvider)
          .put(
              NoticeListActivity.class,
              (Provider) noticeListActivitySubcomponentFactoryProvider)
          .put(
              AboutActivity.class,
              (Provider) aboutActivitySubcomponentFactoryProvider)
          .put(
              CoachMainActivity.class,
              (Provider) coachMainActivitySubcomponentFactoryProvider)
          .put(
              CoachAlbumActivity.class,
              (Provider) coachAlbumActivitySubcomponentFactoryProvider)
          .put(
              TraineeListActivity.class,
              (Provider) traineeListActivitySubcomponentFactoryProvider)
          .put(
              TraineeDetailActivity.class,
              (Provider) traineeDetailActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(
              TraineeTrainingLogListActivity.class,
              (Provider) traineeTrainingLogListActivitySubcomponentFactoryProvider)
          .put(
              TraineeTrainingPlanListActivity.class,
              (Provider) traineeTrainingPlanListActivitySubcomponentFactoryProvider)
          .put(
              TraineeDietPlanListActivity.class,
              (Provider) traineeDietPlanListActivitySubcomponentFactoryProvider)
          .put(
              TraineeDietLogListActivity.class,
              (Provider) traineeDietLogListActivitySubcomponentFactoryProvider)
          .put(
              TraineeBandDataActivity.class,
              (Provider) traineeBandDataActivitySubcomponentFactoryProvider)
          .put(
              PickerCoachActivity.class,
              (Provider) pickerCoachActivitySubcomponentFactoryProvider)
          .put(
              BodyDataChartActivity.class,
              (Provider) bodyDataChartActivitySubcomponentFactoryProvider)
          .put(
              ProductListActivity.class,
              (Provider) productListActivitySubcomponentFactoryProvider)
          .put(
              LogisticsActivity.class,
              (Provider) logisticsActivitySubcomponentFactoryProvider)
          .put(
              DistCenterActivity.class,
              (Provider) distCenterActivitySubcomponentFactoryProvider)
          .put(
              DistProductListActivity.class,
              (Provider) distProductListActivitySubcomponentFactoryProvider)
          .put(
              DistProductDetailActivity.class,
              (Provider) distProductDetailActivitySubcomponentFactoryProvider)
          .put(
              DistRecordListActivity.class,
              (Provider) distRecordListActivitySubcomponentFactoryProvider)
          .put(
              CalorieIntakeChartActivity.class,
              (Provider) calorieIntakeChartActivitySubcomponentFactoryProvider)
          .put(
              MyProfitActivity.class,
              (Provider) myProfitActivitySubcomponentFactoryProvider)
          .put(
              NearByShopActivity.class,
              (Provider) nearByShopActivitySubcomponentFactoryProvider)
          .put(
              PickerAddressActivity.class,
              (Provider) pickerAddressActivitySubcomponentFactoryProvider)
          .put(
              TakeoutShopActivity.class,
              (Provider) takeoutShopActivitySubcomponentFactoryProvider)
          .put(
              TakeoutConfirmOrderActivity.class,
              (Provider) takeoutConfirmOrderActivitySubcomponentFactoryProvider)
          .put(
              TakeoutOrderDetailActivity.class,
              (Provider) takeoutOrderDetailActivitySubcomponentFactoryProvider)
          .put(
              LocationActivity.class,
              (Provider) locationActivitySubcomponentFactoryProvider)
          .put(
              TrainingCenterActivity.class,
              (Provider) trainingCenterActivitySubcomponentFactoryProvider)
          .put(
              EvaluationActivity.class,
              (Provider) evaluationActivitySubcomponentFactoryProvider)
          .put(
              DietPlanHistoryActivity.class,
              (Provider) dietPlanHistoryActivitySubcomponentFactoryProvider)
          .put(
              TrainingPlanHistoryActivity.class,
              (Provider) trainingPlanHistoryActivitySubcomponentFactoryProvider)
          .put(
              RewardProfitRecordActivity.class,
              (Provider) rewardProfitRecordActivitySubcomponentFactoryProvider)
          .put(
              TrainingTemplateActivity.class,
              (Provider) trainingTemplateActivitySubcomponentFactoryProvider)
          .put(
              TrainingTemplateDetailActivity.class,
              (Provider) trainingTemplateDetailActivitySubcomponentFactoryProvider)
          .put(
              DietTemplateActivity.class,
              (Provider) dietTemplateActivitySubcomponentFactoryProvider)
          .put(
              DietTemplateDetailActivity.class,
              (Provider) dietTemplateDetailActivitySubcomponentFactoryProvider)
          .put(
              TraineePickerActivity.class,
              (Provider) traineePickerActivitySubcomponentFactoryProvider)
          .put(LocationSearchFragment.class, (Provider) locationSearchFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call from the class-keyed injector map and
     * an empty string-keyed map. Each activity therefore gets its own dispatcher object rather
     * than a shared one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Must run before inject, because injectPickerAddressActivity calls get() on
     * locationSearchFragmentProvider, and without it that call would throw NullPointerException.
     */
    private void initialize(PickerAddressActivity instance) {
      // The anonymous provider does no caching: each get() returns a new nested factory bound to
      // this subcomponent instance.
      this.locationSearchFragmentSubcomponentFactoryProvider = new Provider<LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory>() {
            @Override
            public LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory get() {
              return new LocationSearchFragmentSubcomponentFactory();
            }
          };
      // DoubleCheck.provider memoizes the first LocationSearchFragment_Factory result. For
      // example, two inject calls on the same subcomponent give both activities one fragment
      // instance, while a second subcomponent creates a different one.
      this.locationSearchFragmentProvider = DoubleCheck.provider(LocationSearchFragment_Factory.create());
    }

    @Override
    public void inject(PickerAddressActivity instance) {
      // The returned activity is discarded; the helper returns it only so it can be chained.
      injectPickerAddressActivity(instance);
    }

    /**
     * Writes the two base-class fields first and then the activity's own fragment field, all on
     * the instance passed in.
     */
    private PickerAddressActivity injectPickerAddressActivity(PickerAddressActivity instance) {
      // The cast adapts the provided object to the parameter type the base injector expects. If
      // the object were not a ViewModelProvider.Factory, this would throw ClassCastException at
      // injection time.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // Calls this subcomponent's own dispatcher builder, not the one used by the other
      // activities.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Because the provider is memoized, this is the same fragment object every time this
      // subcomponent injects.
      PickerAddressActivity_MembersInjector.injectLocationSearchFragment(instance, locationSearchFragmentProvider.get());
      return instance;
    }

    /**
     * Declared inside the picker's subcomponent, so fragment subcomponents can only be created
     * through a picker subcomponent instance.
     */
    private final class LocationSearchFragmentSubcomponentFactory
        implements LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.Factory {
      @Override
      public LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent create(
          LocationSearchFragment instance) {
        // Same null guard as the activity factories: a null fragment fails here rather than later.
        Preconditions.checkNotNull(instance);
        return new LocationSearchFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds nothing and keeps no reference to the fragment it was created for.
     */
    private final class LocationSearchFragmentSubcomponentImpl
        implements LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent {
      /**
       * The argument is accepted to satisfy the factory contract but is not stored.
       */
      private LocationSearchFragmentSubcomponentImpl(LocationSearchFragment instance) {
      }

      /**
       * Leaves the fragment unchanged. Any fields the fragment has are set elsewhere, such as by
       * the memoized provider above.
       */
      @Override
      public void inject(LocationSearchFragment instance) {
      }
    }
  }

  /**
   * Entry point for the address picker: it accepts the activity and returns a fresh subcomponent,
   * so each call yields its own fragment provider.
   */
  private final class PickerAddressActivitySubcomponentFactory
      implements ActivityBindingModule_PickerAddressActivity$squirrel_release.PickerAddressActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PickerAddressActivity$squirrel_release.PickerAddressActivitySubcomponent create(
        PickerAddressActivity instance) {
      // Rejects a null activity with NullPointerException before anything is built.
      Preconditions.checkNotNull(instance);
      return new PickerAddressActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Serves NearByShopActivity, although the factory interface it implements is nested in the
   * TakeoutShopsActivity binding module.
   */
  private final class NearByShopActivitySubcomponentFactory
      implements ActivityBindingModule_TakeoutShopsActivity$squirrel_release.NearByShopActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TakeoutShopsActivity$squirrel_release.NearByShopActivitySubcomponent create(
        NearByShopActivity instance) {
      // Throws NullPointerException on a null activity, so inject never sees null from this path.
      Preconditions.checkNotNull(instance);
      return new NearByShopActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless. Every dependency is fetched when inject runs, not when the subcomponent is created.
   */
  private final class NearByShopActivitySubcomponentImpl
      implements ActivityBindingModule_TakeoutShopsActivity$squirrel_release.NearByShopActivitySubcomponent {
    /**
     * The activity parameter is ignored; only the later inject call touches the activity.
     */
    private NearByShopActivitySubcomponentImpl(NearByShopActivity instance) {
    }

    @Override
    public void inject(NearByShopActivity instance) {
      injectNearByShopActivity(instance);
    }

    /**
     * Injects only the two base-class fields, so this activity gets nothing screen-specific here.
     */
    private NearByShopActivity injectNearByShopActivity(NearByShopActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // This unqualified call resolves to the enclosing component's dispatcher method, because the
      // picker subcomponent's method is a private member of a sibling class and is not in scope.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Same pattern as the other plain screens: a null-checked factory paired with a stateless
   * subcomponent.
   */
  private final class MyProfitActivitySubcomponentFactory
      implements ActivityBindingModule_MyProfitActivity$squirrel_release.MyProfitActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MyProfitActivity$squirrel_release.MyProfitActivitySubcomponent create(
        MyProfitActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyProfitActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Fetches both base dependencies anew on each inject call.
   */
  private final class MyProfitActivitySubcomponentImpl
      implements ActivityBindingModule_MyProfitActivity$squirrel_release.MyProfitActivitySubcomponent {
    private MyProfitActivitySubcomponentImpl(MyProfitActivity instance) {
    }

    @Override
    public void inject(MyProfitActivity instance) {
      injectMyProfitActivity(instance);
    }

    /**
     * A second inject on the same activity overwrites both fields with freshly fetched values.
     */
    private MyProfitActivity injectMyProfitActivity(MyProfitActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the calorie chart screen; it holds no state, so creating many subcomponents costs
   * one small object each.
   */
  private final class CalorieIntakeChartActivitySubcomponentFactory
      implements ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent create(
        CalorieIntakeChartActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CalorieIntakeChartActivitySubcomponentImpl(instance);
    }
  }

  private final class CalorieIntakeChartActivitySubcomponentImpl
      implements ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent {
    private CalorieIntakeChartActivitySubcomponentImpl(CalorieIntakeChartActivity instance) {
    }

    @Override
    public void inject(CalorieIntakeChartActivity instance) {
      injectCalorieIntakeChartActivity(instance);
    }

    /**
     * Assigns the view model factory before the Android injector, the same order used in every
     * other injector here.
     */
    private CalorieIntakeChartActivity injectCalorieIntakeChartActivity(CalorieIntakeChartActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Null-checked factory for the record list screen.
   */
  private final class DistRecordListActivitySubcomponentFactory
      implements ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent create(
        DistRecordListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DistRecordListActivitySubcomponentImpl(instance);
    }
  }

  private final class DistRecordListActivitySubcomponentImpl
      implements ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent {
    private DistRecordListActivitySubcomponentImpl(DistRecordListActivity instance) {
    }

    @Override
    public void inject(DistRecordListActivity instance) {
      injectDistRecordListActivity(instance);
    }

    /**
     * Only the base-class fields are written; nothing on the activity class itself.
     */
    private DistRecordListActivity injectDistRecordListActivity(DistRecordListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the product detail screen, built like the other base-only screens.
   */
  private final class DistProductDetailActivitySubcomponentFactory
      implements ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent create(
        DistProductDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DistProductDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class DistProductDetailActivitySubcomponentImpl
      implements ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent {
    private DistProductDetailActivitySubcomponentImpl(DistProductDetailActivity instance) {
    }

    @Override
    public void inject(DistProductDetailActivity instance) {
      injectDistProductDetailActivity(instance);
    }

    /**
     * The view model factory comes from viewModelFactoryProvider on each call, so this screen gets
     * whatever object that provider returns at that moment.
     */
    private DistProductDetailActivity injectDistProductDetailActivity(DistProductDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the product list in the dist package, separate from the mall product list further
   * down.
   */
  private final class DistProductListActivitySubcomponentFactory
      implements ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent create(
        DistProductListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DistProductListActivitySubcomponentImpl(instance);
    }
  }

  private final class DistProductListActivitySubcomponentImpl
      implements ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent {
    private DistProductListActivitySubcomponentImpl(DistProductListActivity instance) {
    }

    @Override
    public void inject(DistProductListActivity instance) {
      injectDistProductListActivity(instance);
    }

    /**
     * Same two writes as the other base-only screens.
     */
    private DistProductListActivity injectDistProductListActivity(DistProductListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Null-checked factory for the center screen.
   */
  private final class DistCenterActivitySubcomponentFactory
      implements ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent create(
        DistCenterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DistCenterActivitySubcomponentImpl(instance);
    }
  }

  private final class DistCenterActivitySubcomponentImpl
      implements ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent {
    private DistCenterActivitySubcomponentImpl(DistCenterActivity instance) {
    }

    @Override
    public void inject(DistCenterActivity instance) {
      injectDistCenterActivity(instance);
    }

    /**
     * The returned instance is the argument itself; no copy is made.
     */
    private DistCenterActivity injectDistCenterActivity(DistCenterActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the logistics screen; each call yields an independent, stateless subcomponent.
   */
  private final class LogisticsActivitySubcomponentFactory
      implements ActivityBindingModule_LogisticsActivity$squirrel_release.LogisticsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LogisticsActivity$squirrel_release.LogisticsActivitySubcomponent create(
        LogisticsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LogisticsActivitySubcomponentImpl(instance);
    }
  }

  private final class LogisticsActivitySubcomponentImpl
      implements ActivityBindingModule_LogisticsActivity$squirrel_release.LogisticsActivitySubcomponent {
    private LogisticsActivitySubcomponentImpl(LogisticsActivity instance) {
    }

    @Override
    public void inject(LogisticsActivity instance) {
      injectLogisticsActivity(instance);
    }

    /**
     * Both values come from the enclosing component, so this subcomponent adds no bindings of its
     * own.
     */
    private LogisticsActivity injectLogisticsActivity(LogisticsActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Mall product list factory, distinct from the DistProductListActivity pair above.
   */
  private final class ProductListActivitySubcomponentFactory
      implements ActivityBindingModule_ProductListActivity$squirrel_release.ProductListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProductListActivity$squirrel_release.ProductListActivitySubcomponent create(
        ProductListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProductListActivitySubcomponentImpl(instance);
    }
  }

  private final class ProductListActivitySubcomponentImpl
      implements ActivityBindingModule_ProductListActivity$squirrel_release.ProductListActivitySubcomponent {
    private ProductListActivitySubcomponentImpl(ProductListActivity instance) {
    }

    @Override
    public void inject(ProductListActivity instance) {
      injectProductListActivity(instance);
    }

    /**
     * Same two base-class writes; nothing on the activity class itself.
     */
    private ProductListActivity injectProductListActivity(ProductListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the body data chart screen, following the same null-check-then-construct pattern.
   */
  private final class BodyDataChartActivitySubcomponentFactory
      implements ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent create(
        BodyDataChartActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BodyDataChartActivitySubcomponentImpl(instance);
    }
  }

  private final class BodyDataChartActivitySubcomponentImpl
      implements ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent {
    private BodyDataChartActivitySubcomponentImpl(BodyDataChartActivity instance) {
    }

    @Override
    public void inject(BodyDataChartActivity instance) {
      injectBodyDataChartActivity(instance);
    }

    /**
     * The view model factory goes in first and the Android injector second, matching the order
     * used in the other injectors here.
     */
    private BodyDataChartActivity injectBodyDataChartActivity(BodyDataChartActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for the coach picker; unlike the address picker, its subcomponent holds no fragment
   * provider.
   */
  private final class PickerCoachActivitySubcomponentFactory
      implements ActivityBindingModule_PickerCoachActivity$squirrel_release.PickerCoachActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PickerCoachActivity$squirrel_release.PickerCoachActivitySubcomponent create(
        PickerCoachActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PickerCoachActivitySubcomponentImpl(instance);
    }
  }

  private final class PickerCoachActivitySubcomponentImpl
      implements ActivityBindingModule_PickerCoachActivity$squirrel_release.PickerCoachActivitySubcomponent {
    private PickerCoachActivitySubcomponentImpl(PickerCoachActivity instance) {
    }

    @Override
    public void inject(PickerCoachActivity instance) {
      injectPickerCoachActivity(instance);
    }

    /**
     * Writes only the two base-class fields, so this picker gets no fragment from injection.
     */
    private PickerCoachActivity injectPickerCoachActivity(PickerCoachActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Each create call returns a fresh subcomponent. For example, opening this screen twice yields
   * two separate subcomponent objects, each used to inject its own activity.
   */
  private final class TraineeBandDataActivitySubcomponentFactory implements ActivityBindingModule_TraineeBandDataActivity$squirrel_release.TraineeBandDataActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeBandDataActivity$squirrel_release.TraineeBandDataActivitySubcomponent create(TraineeBandDataActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity, so null never
      // reaches the subcomponent constructor.
      Preconditions.checkNotNull(activity);
      return new TraineeBandDataActivitySubcomponentImpl(activity);
    }
  }

  /**
   * As a non-static inner class, each instance is bound to the DaggerAppComponent that created it,
   * and it reaches that component's provider and dispatcher through the implicit outer reference.
   */
  private final class TraineeBandDataActivitySubcomponentImpl implements ActivityBindingModule_TraineeBandDataActivity$squirrel_release.TraineeBandDataActivitySubcomponent {
    /**
     * The activity is accepted but not stored. The object to fill arrives again through inject, so
     * the subcomponent holds no state of its own.
     */
    private TraineeBandDataActivitySubcomponentImpl(TraineeBandDataActivity activity) {
    }

    @Override
    public void inject(TraineeBandDataActivity activity) {
      injectTraineeBandDataActivity(activity);
    }

    /**
     * Performs two field writes and hands back the same instance it was given. inject ignores the
     * return value.
     */
    private TraineeBandDataActivity injectTraineeBandDataActivity(TraineeBandDataActivity instance) {
      // Calls get() on the shared provider on every injection: two injections mean two get()
      // calls, not one cached result.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Passes the app-level dispatching injector rather than one built for this activity, unlike
      // CoachMainActivitySubcomponentImpl, which declares its own
      // dispatchingAndroidInjectorProvider.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The same create-then-inject pairing as the band data screen, for TraineeDietLogListActivity. A
   * null activity is rejected before any subcomponent exists.
   */
  private final class TraineeDietLogListActivitySubcomponentFactory implements ActivityBindingModule_TraineeDietLogListActivity$squirrel_release.TraineeDietLogListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeDietLogListActivity$squirrel_release.TraineeDietLogListActivitySubcomponent create(TraineeDietLogListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TraineeDietLogListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless, like its siblings. Both injected values come from the enclosing component.
   */
  private final class TraineeDietLogListActivitySubcomponentImpl implements ActivityBindingModule_TraineeDietLogListActivity$squirrel_release.TraineeDietLogListActivitySubcomponent {
    private TraineeDietLogListActivitySubcomponentImpl(TraineeDietLogListActivity activity) {
    }

    @Override
    public void inject(TraineeDietLogListActivity activity) {
      injectTraineeDietLogListActivity(activity);
    }

    private TraineeDietLogListActivity injectTraineeDietLogListActivity(TraineeDietLogListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Follows the shared pattern: checkNotNull, then a new subcomponent per create call.
   */
  private final class TraineeDietPlanListActivitySubcomponentFactory implements ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release.TraineeDietPlanListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release.TraineeDietPlanListActivitySubcomponent create(TraineeDietPlanListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TraineeDietPlanListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Its inject fills the view-model factory first and the dispatcher second, as every other
   * stateless subcomponent here does.
   */
  private final class TraineeDietPlanListActivitySubcomponentImpl implements ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release.TraineeDietPlanListActivitySubcomponent {
    private TraineeDietPlanListActivitySubcomponentImpl(TraineeDietPlanListActivity activity) {
    }

    @Override
    public void inject(TraineeDietPlanListActivity activity) {
      injectTraineeDietPlanListActivity(activity);
    }

    private TraineeDietPlanListActivity injectTraineeDietPlanListActivity(TraineeDietPlanListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for TraineeTrainingPlanListActivity. It rejects null and builds one subcomponent per
   * call.
   */
  private final class TraineeTrainingPlanListActivitySubcomponentFactory implements ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release.TraineeTrainingPlanListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release.TraineeTrainingPlanListActivitySubcomponent create(TraineeTrainingPlanListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TraineeTrainingPlanListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps no reference to the activity. Everything it writes is read from DaggerAppComponent at
   * inject time.
   */
  private final class TraineeTrainingPlanListActivitySubcomponentImpl implements ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release.TraineeTrainingPlanListActivitySubcomponent {
    private TraineeTrainingPlanListActivitySubcomponentImpl(TraineeTrainingPlanListActivity activity) {
    }

    @Override
    public void inject(TraineeTrainingPlanListActivity activity) {
      injectTraineeTrainingPlanListActivity(activity);
    }

    private TraineeTrainingPlanListActivity injectTraineeTrainingPlanListActivity(TraineeTrainingPlanListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for TraineeTrainingLogListActivity, with the same null check and one subcomponent per
   * call.
   */
  private final class TraineeTrainingLogListActivitySubcomponentFactory implements ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release.TraineeTrainingLogListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release.TraineeTrainingLogListActivitySubcomponent create(TraineeTrainingLogListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TraineeTrainingLogListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injection reads viewModelFactoryProvider when inject is called, so this requires that the
   * outer field is already assigned.
   */
  private final class TraineeTrainingLogListActivitySubcomponentImpl implements ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release.TraineeTrainingLogListActivitySubcomponent {
    private TraineeTrainingLogListActivitySubcomponentImpl(TraineeTrainingLogListActivity activity) {
    }

    @Override
    public void inject(TraineeTrainingLogListActivity activity) {
      injectTraineeTrainingLogListActivity(activity);
    }

    private TraineeTrainingLogListActivity injectTraineeTrainingLogListActivity(TraineeTrainingLogListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for EditProfileActivity. A null activity fails in checkNotNull before the constructor
   * runs.
   */
  private final class EditProfileActivitySubcomponentFactory implements ActivityBindingModule_EditProfileActivity$squirrel_release.EditProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_EditProfileActivity$squirrel_release.EditProfileActivitySubcomponent create(EditProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Writes only the two base-class fields. No profile-specific dependency is injected by this
   * component.
   */
  private final class EditProfileActivitySubcomponentImpl implements ActivityBindingModule_EditProfileActivity$squirrel_release.EditProfileActivitySubcomponent {
    private EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for TraineeDetailActivity, following the same create-then-inject order.
   */
  private final class TraineeDetailActivitySubcomponentFactory implements ActivityBindingModule_TraineeDetailActivity$squirrel_release.TraineeDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeDetailActivity$squirrel_release.TraineeDetailActivitySubcomponent create(TraineeDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TraineeDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the others, it depends on the outer component's state, not on anything stored per
   * instance.
   */
  private final class TraineeDetailActivitySubcomponentImpl implements ActivityBindingModule_TraineeDetailActivity$squirrel_release.TraineeDetailActivitySubcomponent {
    private TraineeDetailActivitySubcomponentImpl(TraineeDetailActivity activity) {
    }

    @Override
    public void inject(TraineeDetailActivity activity) {
      injectTraineeDetailActivity(activity);
    }

    private TraineeDetailActivity injectTraineeDetailActivity(TraineeDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for TraineeListActivity. Each create call returns a new, stateless subcomponent.
   */
  private final class TraineeListActivitySubcomponentFactory implements ActivityBindingModule_TraineeListActivity$squirrel_release.TraineeListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TraineeListActivity$squirrel_release.TraineeListActivitySubcomponent create(TraineeListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TraineeListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * It receives the component-level dispatcher, so any injection the activity dispatches goes
   * through the app-wide map, not a per-activity one.
   */
  private final class TraineeListActivitySubcomponentImpl implements ActivityBindingModule_TraineeListActivity$squirrel_release.TraineeListActivitySubcomponent {
    private TraineeListActivitySubcomponentImpl(TraineeListActivity activity) {
    }

    @Override
    public void inject(TraineeListActivity activity) {
      injectTraineeListActivity(activity);
    }

    private TraineeListActivity injectTraineeListActivity(TraineeListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Factory for CoachAlbumActivity, with the same null check before construction.
   */
  private final class CoachAlbumActivitySubcomponentFactory implements ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent create(CoachAlbumActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CoachAlbumActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The last of the stateless activity subcomponents. Its inject is identical in effect to the
   * others.
   */
  private final class CoachAlbumActivitySubcomponentImpl implements ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent {
    private CoachAlbumActivitySubcomponentImpl(CoachAlbumActivity activity) {
    }

    @Override
    public void inject(CoachAlbumActivity activity) {
      injectCoachAlbumActivity(activity);
    }

    private CoachAlbumActivity injectCoachAlbumActivity(CoachAlbumActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Unlike the other activity subcomponents, this one carries state for the level below
   * CoachMainActivity: providers for WorkFragment and MeFragment and for their subcomponent
   * factories. None of its fields has an initializer, so each stays null until initialize assigns
   * it.
   *
   * Subcomponent for CoachMainActivity. As a non-static inner class it exists only alongside a
   * DaggerAppComponent instance and reads that instance's provider fields each time its map method
   * runs. On top of the 74 activity entries, its map adds WorkFragment and MeFragment from the
   * coach main package, so those two fragments can find their factories through this subcomponent.
   *
   * Subcomponent for a CoachMainActivity. As a non-static inner class it reads the outer
   * component's providers when it initializes. It adds bindings that exist only inside it:
   * factories for WorkFragment and MeFragment, and one shared instance of each of those fragments.
   *
   * Created once per CoachMainActivity instance by CoachMainActivitySubcomponentFactory. Its inner
   * fragment factories and fragment subcomponents are non-static, so they reach this
   * subcomponent's injector through the enclosing instance.
   */
  private final class CoachMainActivitySubcomponentImpl implements ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent {
    /**
     * A dispatcher local to this subcomponent, separate from the component-level one the other
     * activities receive.
     *
     * The injector provider for this subcomponent. Because it is built from this subcomponent's
     * map, it recognises the 74 activity classes plus WorkFragment and MeFragment, and nothing
     * else.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Supplies the factory that creates a WorkFragment subcomponent. Wrapping it in a Provider
     * defers obtaining the factory until get() is called.
     */
    private Provider<CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent.Factory> workFragmentSubcomponentFactoryProvider;

    /**
     * Supplies the factory that creates a MeFragment subcomponent, in the same deferred form as
     * the WorkFragment one.
     */
    private Provider<CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory> meFragmentSubcomponentFactoryProvider;

    /**
     * Supplies WorkFragment instances themselves, as distinct from the factory for their
     * subcomponent.
     */
    private Provider<WorkFragment> workFragmentProvider;

    /**
     * Supplies MeFragment instances, kept apart from the MeFragment subcomponent factory provider.
     */
    private Provider<MeFragment> meFragmentProvider;

    /**
     * Keyed by Class, the form DispatchingAndroidInjector uses to find the AndroidInjector.Factory
     * for an object by its runtime class. An object whose class has no entry cannot be injected
     * through that dispatcher.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    private CoachMainActivitySubcomponentImpl(CoachMainActivity activity) {
      // Runs initialize inside the constructor so that every provider field is assigned before the
      // subcomponent can be used. Reading any field before this call would yield null.
      initialize(activity);
    }

    // The builder's key and value types are inferred as Object here, hence the raw cast on the result.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds one map from Activity or Fragment class to the provider of that class's injector
      // factory. It is presized for 76 entries, which matches the puts below: 74 activity classes
      // plus WorkFragment and MeFragment. Keep that count in step when editing the list. Only
      // Provider objects are stored, so no factory or subcomponent is created here. The activity
      // entries come from the outer component through DaggerAppComponent.this, while the two
      // fragment providers are named without that qualifier. Each call returns a freshly built map
      // over the current fields.
      return (Map) MapBuilder.newMapBuilder(76)
          .put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(RegisterActivity.class, DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)
          .put(ResetPasswordActivity.class,
          DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(AddTrainingPlanActivity.class,
          DaggerAppComponent.this.addTrainingPlanActivitySubcomponentFactoryProvider)
          .put(AddTrainingActivity.class,
          DaggerAppComponent.this.addTrainingActivitySubcomponentFactoryProvider)
          .put(AddDietPlanActivity.class,
          DaggerAppComponent.this.addDietPlanActivitySubcomponentFactoryProvider)
          .put(AddDietActivity.class, DaggerAppComponent.this.addDietActivitySubcomponentFactoryProvider)
          .put(PickerActionActivity.class,
          DaggerAppComponent.this.pickerActionActivitySubcomponentFactoryProvider)
          .put(PickerFoodActivity.class,
          DaggerAppComponent.this.pickerFoodActivitySubcomponentFactoryProvider)
          .put(ProductDetailActivity.class,
          DaggerAppComponent.this.productDetailActivitySubcomponentFactoryProvider)
          .put(GymDynamicActivity.class,
          DaggerAppComponent.this.gymDynamicActivitySubcomponentFactoryProvider)
          .put(FriendDetailActivity.class,
          DaggerAppComponent.this.friendDetailActivitySubcomponentFactoryProvider)
          .put(PublishDynamicActivity.class,
          DaggerAppComponent.this.publishDynamicActivitySubcomponentFactoryProvider)
          .put(DeviceHomeActivity.class,
          DaggerAppComponent.this.deviceHomeActivitySubcomponentFactoryProvider)
          .put(ConnManageActivity.class,
          DaggerAppComponent.this.connManageActivitySubcomponentFactoryProvider)
          .put(ScanDeviceActivity.class,
          DaggerAppComponent.this.scanDeviceActivitySubcomponentFactoryProvider)
          .put(DeviceManageActivity.class,
          DaggerAppComponent.this.deviceManageActivitySubcomponentFactoryProvider)
          .put(EditMemberActivity.class,
          DaggerAppComponent.this.editMemberActivitySubcomponentFactoryProvider)
          .put(BodyDataActivity.class, DaggerAppComponent.this.bodyDataActivitySubcomponentFactoryProvider)
          .put(CoachListActivity.class, DaggerAppComponent.this.coachListActivitySubcomponentFactoryProvider)
          .put(CoachDetailActivity.class,
          DaggerAppComponent.this.coachDetailActivitySubcomponentFactoryProvider)
          .put(ShoppingCartActivity.class,
          DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider)
          .put(EditAddressActivity.class,
          DaggerAppComponent.this.editAddressActivitySubcomponentFactoryProvider)
          .put(AddressManageActivity.class,
          DaggerAppComponent.this.addressManageActivitySubcomponentFactoryProvider)
          .put(ConfirmOrderActivity.class,
          DaggerAppComponent.this.confirmOrderActivitySubcomponentFactoryProvider)
          .put(OrderListActivity.class, DaggerAppComponent.this.orderListActivitySubcomponentFactoryProvider)
          .put(OrderDetailActivity.class,
          DaggerAppComponent.this.orderDetailActivitySubcomponentFactoryProvider)
          .put(GymDetailActivity.class, DaggerAppComponent.this.gymDetailActivitySubcomponentFactoryProvider)
          .put(GymMemberListActivity.class,
          DaggerAppComponent.this.gymMemberListActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
          .put(RechargeActivity.class, DaggerAppComponent.this.rechargeActivitySubcomponentFactoryProvider)
          .put(RewardRecordActivity.class,
          DaggerAppComponent.this.rewardRecordActivitySubcomponentFactoryProvider)
          .put(BeRewardRecordActivity.class,
          DaggerAppComponent.this.beRewardRecordActivitySubcomponentFactoryProvider)
          .put(FriendDynamicActivity.class,
          DaggerAppComponent.this.friendDynamicActivitySubcomponentFactoryProvider)
          .put(NoticeListActivity.class,
          DaggerAppComponent.this.noticeListActivitySubcomponentFactoryProvider)
          .put(AboutActivity.class, DaggerAppComponent.this.aboutActivitySubcomponentFactoryProvider)
          .put(CoachMainActivity.class, DaggerAppComponent.this.coachMainActivitySubcomponentFactoryProvider)
          .put(CoachAlbumActivity.class,
          DaggerAppComponent.this.coachAlbumActivitySubcomponentFactoryProvider)
          .put(TraineeListActivity.class,
          DaggerAppComponent.this.traineeListActivitySubcomponentFactoryProvider)
          .put(TraineeDetailActivity.class,
          DaggerAppComponent.this.traineeDetailActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class,
          DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(TraineeTrainingLogListActivity.class,
          DaggerAppComponent.this.traineeTrainingLogListActivitySubcomponentFactoryProvider)
          .put(TraineeTrainingPlanListActivity.class,
          DaggerAppComponent.this.traineeTrainingPlanListActivitySubcomponentFactoryProvider)
          .put(TraineeDietPlanListActivity.class,
          DaggerAppComponent.this.traineeDietPlanListActivitySubcomponentFactoryProvider)
          .put(TraineeDietLogListActivity.class,
          DaggerAppComponent.this.traineeDietLogListActivitySubcomponentFactoryProvider)
          .put(TraineeBandDataActivity.class,
          DaggerAppComponent.this.traineeBandDataActivitySubcomponentFactoryProvider)
          .put(PickerCoachActivity.class,
          DaggerAppComponent.this.pickerCoachActivitySubcomponentFactoryProvider)
          .put(BodyDataChartActivity.class,
          DaggerAppComponent.this.bodyDataChartActivitySubcomponentFactoryProvider)
          .put(ProductListActivity.class,
          DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider)
          .put(LogisticsActivity.class, DaggerAppComponent.this.logisticsActivitySubcomponentFactoryProvider)
          .put(DistCenterActivity.class,
          DaggerAppComponent.this.distCenterActivitySubcomponentFactoryProvider)
          .put(DistProductListActivity.class,
          DaggerAppComponent.this.distProductListActivitySubcomponentFactoryProvider)
          .put(DistProductDetailActivity.class,
          DaggerAppComponent.this.distProductDetailActivitySubcomponentFactoryProvider)
          .put(DistRecordListActivity.class,
          DaggerAppComponent.this.distRecordListActivitySubcomponentFactoryProvider)
          .put(CalorieIntakeChartActivity.class,
          DaggerAppComponent.this.calorieIntakeChartActivitySubcomponentFactoryProvider)
          .put(MyProfitActivity.class, DaggerAppComponent.this.myProfitActivitySubcomponentFactoryProvider)
          .put(NearByShopActivity.class,
          DaggerAppComponent.this.nearByShopActivitySubcomponentFactoryProvider)
          .put(PickerAddressActivity.class,
          DaggerAppComponent.this.pickerAddressActivitySubcomponentFactoryProvider)
          .put(TakeoutShopActivity.class,
          DaggerAppComponent.this.takeoutShopActivitySubcomponentFactoryProvider)
          .put(TakeoutConfirmOrderActivity.class,
          DaggerAppComponent.this.takeoutConfirmOrderActivitySubcomponentFactoryProvider)
          .put(TakeoutOrderDetailActivity.class,
          DaggerAppComponent.this.takeoutOrderDetailActivitySubcomponentFactoryProvider)
          .put(LocationActivity.class, DaggerAppComponent.this.locationActivitySubcomponentFactoryProvider)
          .put(TrainingCenterActivity.class,
          DaggerAppComponent.this.trainingCenterActivitySubcomponentFactoryProvider)
          .put(EvaluationActivity.class,
          DaggerAppComponent.this.evaluationActivitySubcomponentFactoryProvider)
          .put(DietPlanHistoryActivity.class,
          DaggerAppComponent.this.dietPlanHistoryActivitySubcomponentFactoryProvider)
          .put(TrainingPlanHistoryActivity.class,
          DaggerAppComponent.this.trainingPlanHistoryActivitySubcomponentFactoryProvider)
          .put(RewardProfitRecordActivity.class,
          DaggerAppComponent.this.rewardProfitRecordActivitySubcomponentFactoryProvider)
          .put(TrainingTemplateActivity.class,
          DaggerAppComponent.this.trainingTemplateActivitySubcomponentFactoryProvider)
          .put(TrainingTemplateDetailActivity.class,
          DaggerAppComponent.this.trainingTemplateDetailActivitySubcomponentFactoryProvider)
          .put(DietTemplateActivity.class,
          DaggerAppComponent.this.dietTemplateActivitySubcomponentFactoryProvider)
          .put(DietTemplateDetailActivity.class,
          DaggerAppComponent.this.dietTemplateDetailActivitySubcomponentFactoryProvider)
          .put(TraineePickerActivity.class,
          DaggerAppComponent.this.traineePickerActivitySubcomponentFactoryProvider)
          .put(WorkFragment.class, workFragmentSubcomponentFactoryProvider)
          .put(MeFragment.class, meFragmentSubcomponentFactoryProvider).build();
    }

    // Wires the fragment factories and the injector map (all activities plus the two coach fragments).
    private void initialize(final CoachMainActivity activity) {
      // Assigned before the map is built, because the WorkFragment.class put reads this field at
      // that moment. If it were moved below the build call, the builder would receive a null
      // provider.
      workFragmentSubcomponentFactoryProvider =
          new Provider<CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent.Factory>() {
        // Each call to get returns a new WorkFragmentSubcomponentFactory. The factory is therefore
        // created only when the injector looks up WorkFragment, and it is not reused between
        // lookups.
        @Override
        public CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent.Factory get() {
          return new WorkFragmentSubcomponentFactory();
        }
      };
      // Like the WorkFragment provider, this must be assigned before the map is built, so that the
      // MeFragment.class entry holds this provider and not null.
      meFragmentSubcomponentFactoryProvider =
          new Provider<CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory>() {
        @Override
        public CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory get() {
          // A new MeFragment subcomponent factory is created on every get. Nothing here caches it,
          // so two injections of MeFragment go through two separate factory objects.
          return new CMM_MF$__MeFragmentSubcomponentFactory();
        }
      };
      // builder(76) sizes the map for the 76 puts that follow: 74 activity providers read from
      // DaggerAppComponent.this, plus the two fragment providers of this subcomponent. Each value
      // needs a raw (Provider) cast because each field is typed to its own Factory, and Java
      // generics do not convert that to Provider<AndroidInjector.Factory<?>>. The keys are the
      // exact classes that an injection will be looked up by.
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider =
          MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(76)
              .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
              .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
              .put(RegisterActivity.class, (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)
              .put(ResetPasswordActivity.class, (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)
              .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(AddTrainingPlanActivity.class, (Provider) DaggerAppComponent.this.addTrainingPlanActivitySubcomponentFactoryProvider)
              .put(AddTrainingActivity.class, (Provider) DaggerAppComponent.this.addTrainingActivitySubcomponentFactoryProvider)
              .put(AddDietPlanActivity.class, (Provider) DaggerAppComponent.this.addDietPlanActivitySubcomponentFactoryProvider)
              .put(AddDietActivity.class, (Provider) DaggerAppComponent.this.addDietActivitySubcomponentFactoryProvider)
              .put(PickerActionActivity.class, (Provider) DaggerAppComponent.this.pickerActionActivitySubcomponentFactoryProvider)
              .put(PickerFoodActivity.class, (Provider) DaggerAppComponent.this.pickerFoodActivitySubcomponentFactoryProvider)
              .put(ProductDetailActivity.class, (Provider) DaggerAppComponent.this.productDetailActivitySubcomponentFactoryProvider)
              .put(GymDynamicActivity.class, (Provider) DaggerAppComponent.this.gymDynamicActivitySubcomponentFactoryProvider)
              .put(FriendDetailActivity.class, (Provider) DaggerAppComponent.this.friendDetailActivitySubcomponentFactoryProvider)
              .put(PublishDynamicActivity.class, (Provider) DaggerAppComponent.this.publishDynamicActivitySubcomponentFactoryProvider)
              .put(DeviceHomeActivity.class, (Provider) DaggerAppComponent.this.deviceHomeActivitySubcomponentFactoryProvider)
              .put(ConnManageActivity.class, (Provider) DaggerAppComponent.this.connManageActivitySubcomponentFactoryProvider)
              .put(ScanDeviceActivity.class, (Provider) DaggerAppComponent.this.scanDeviceActivitySubcomponentFactoryProvider)
              .put(DeviceManageActivity.class, (Provider) DaggerAppComponent.this.deviceManageActivitySubcomponentFactoryProvider)
              .put(EditMemberActivity.class, (Provider) DaggerAppComponent.this.editMemberActivitySubcomponentFactoryProvider)
              .put(BodyDataActivity.class, (Provider) DaggerAppComponent.this.bodyDataActivitySubcomponentFactoryProvider)
              .put(CoachListActivity.class, (Provider) DaggerAppComponent.this.coachListActivitySubcomponentFactoryProvider)
              .put(CoachDetailActivity.class, (Provider) DaggerAppComponent.this.coachDetailActivitySubcomponentFactoryProvider)
              .put(ShoppingCartActivity.class, (Provider) DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider)
              .put(EditAddressActivity.class, (Provider) DaggerAppComponent.this.editAddressActivitySubcomponentFactoryProvider)
              .put(AddressManageActivity.class, (Provider) DaggerAppComponent.this.addressManageActivitySubcomponentFactoryProvider)
              .put(ConfirmOrderActivity.class, (Provider) DaggerAppComponent.this.confirmOrderActivitySubcomponentFactoryProvider)
              .put(OrderListActivity.class, (Provider) DaggerAppComponent.this.orderListActivitySubcomponentFactoryProvider)
              .put(OrderDetailActivity.class, (Provider) DaggerAppComponent.this.orderDetailActivitySubcomponentFactoryProvider)
              .put(GymDetailActivity.class, (Provider) DaggerAppComponent.this.gymDetailActivitySubcomponentFactoryProvider)
              .put(GymMemberListActivity.class, (Provider) DaggerAppComponent.this.gymMemberListActivitySubcomponentFactoryProvider)
              .put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
              .put(RechargeActivity.class, (Provider) DaggerAppComponent.this.rechargeActivitySubcomponentFactoryProvider)
              .put(RewardRecordActivity.class, (Provider) DaggerAppComponent.this.rewardRecordActivitySubcomponentFactoryProvider)
              .put(BeRewardRecordActivity.class, (Provider) DaggerAppComponent.this.beRewardRecordActivitySubcomponentFactoryProvider)
              .put(FriendDynamicActivity.class, (Provider) DaggerAppComponent.this.friendDynamicActivitySubcomponentFactoryProvider)
              .put(NoticeListActivity.class, (Provider) DaggerAppComponent.this.noticeListActivitySubcomponentFactoryProvider)
              .put(AboutActivity.class, (Provider) DaggerAppComponent.this.aboutActivitySubcomponentFactoryProvider)
              .put(CoachMainActivity.class, (Provider) DaggerAppComponent.this.coachMainActivitySubcomponentFactoryProvider)
              .put(CoachAlbumActivity.class, (Provider) DaggerAppComponent.this.coachAlbumActivitySubcomponentFactoryProvider)
              .put(TraineeListActivity.class, (Provider) DaggerAppComponent.this.traineeListActivitySubcomponentFactoryProvider)
              .put(TraineeDetailActivity.class, (Provider) DaggerAppComponent.this.traineeDetailActivitySubcomponentFactoryProvider)
              .put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
              .put(TraineeTrainingLogListActivity.class, (Provider) DaggerAppComponent.this.traineeTrainingLogListActivitySubcomponentFactoryProvider)
              .put(TraineeTrainingPlanListActivity.class, (Provider) DaggerAppComponent.this.traineeTrainingPlanListActivitySubcomponentFactoryProvider)
              .put(TraineeDietPlanListActivity.class, (Provider) DaggerAppComponent.this.traineeDietPlanListActivitySubcomponentFactoryProvider)
              .put(TraineeDietLogListActivity.class, (Provider) DaggerAppComponent.this.traineeDietLogListActivitySubcomponentFactoryProvider)
              .put(TraineeBandDataActivity.class, (Provider) DaggerAppComponent.this.traineeBandDataActivitySubcomponentFactoryProvider)
              .put(PickerCoachActivity.class, (Provider) DaggerAppComponent.this.pickerCoachActivitySubcomponentFactoryProvider)
              .put(BodyDataChartActivity.class, (Provider) DaggerAppComponent.this.bodyDataChartActivitySubcomponentFactoryProvider)
              .put(ProductListActivity.class, (Provider) DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider)
              .put(LogisticsActivity.class, (Provider) DaggerAppComponent.this.logisticsActivitySubcomponentFactoryProvider)
              .put(DistCenterActivity.class, (Provider) DaggerAppComponent.this.distCenterActivitySubcomponentFactoryProvider)
              .put(DistProductListActivity.class, (Provider) DaggerAppComponent.this.distProductListActivitySubcomponentFactoryProvider)
              .put(DistProductDetailActivity.class, (Provider) DaggerAppComponent.this.distProductDetailActivitySubcomponentFactoryProvider)
              .put(DistRecordListActivity.class, (Provider) DaggerAppComponent.this.distRecordListActivitySubcomponentFactoryProvider)
              .put(CalorieIntakeChartActivity.class, (Provider) DaggerAppComponent.this.calorieIntakeChartActivitySubcomponentFactoryProvider)
              .put(MyProfitActivity.class, (Provider) DaggerAppComponent.this.myProfitActivitySubcomponentFactoryProvider)
              .put(NearByShopActivity.class, (Provider) DaggerAppComponent.this.nearByShopActivitySubcomponentFactoryProvider)
              .put(PickerAddressActivity.class, (Provider) DaggerAppComponent.this.pickerAddressActivitySubcomponentFactoryProvider)
              .put(TakeoutShopActivity.class, (Provider) DaggerAppComponent.this.takeoutShopActivitySubcomponentFactoryProvider)
              .put(TakeoutConfirmOrderActivity.class, (Provider) DaggerAppComponent.this.takeoutConfirmOrderActivitySubcomponentFactoryProvider)
              .put(TakeoutOrderDetailActivity.class, (Provider) DaggerAppComponent.this.takeoutOrderDetailActivitySubcomponentFactoryProvider)
              .put(LocationActivity.class, (Provider) DaggerAppComponent.this.locationActivitySubcomponentFactoryProvider)
              .put(TrainingCenterActivity.class, (Provider) DaggerAppComponent.this.trainingCenterActivitySubcomponentFactoryProvider)
              .put(EvaluationActivity.class, (Provider) DaggerAppComponent.this.evaluationActivitySubcomponentFactoryProvider)
              .put(DietPlanHistoryActivity.class, (Provider) DaggerAppComponent.this.dietPlanHistoryActivitySubcomponentFactoryProvider)
              .put(TrainingPlanHistoryActivity.class, (Provider) DaggerAppComponent.this.trainingPlanHistoryActivitySubcomponentFactoryProvider)
              .put(RewardProfitRecordActivity.class, (Provider) DaggerAppComponent.this.rewardProfitRecordActivitySubcomponentFactoryProvider)
              .put(TrainingTemplateActivity.class, (Provider) DaggerAppComponent.this.trainingTemplateActivitySubcomponentFactoryProvider)
              .put(TrainingTemplateDetailActivity.class, (Provider) DaggerAppComponent.this.trainingTemplateDetailActivitySubcomponentFactoryProvider)
              .put(DietTemplateActivity.class, (Provider) DaggerAppComponent.this.dietTemplateActivitySubcomponentFactoryProvider)
              .put(DietTemplateDetailActivity.class, (Provider) DaggerAppComponent.this.dietTemplateDetailActivitySubcomponentFactoryProvider)
              .put(TraineePickerActivity.class, (Provider) DaggerAppComponent.this.traineePickerActivitySubcomponentFactoryProvider)
              .put(WorkFragment.class, (Provider) workFragmentSubcomponentFactoryProvider)
              .put(MeFragment.class, (Provider) meFragmentSubcomponentFactoryProvider)
              .build();
      // The second argument is the string-keyed map, and it is left empty, so lookups rely only on
      // the class keys above. The injector finds a factory by the exact runtime class of the
      // target. An activity or fragment whose class has no entry here cannot be injected through
      // it.
      dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
      // DoubleCheck.provider memoizes the result. The first get creates the WorkFragment through
      // WorkFragment_Factory with the injector provider, and every later get on this subcomponent
      // returns that same instance, with locking so that concurrent first calls still produce only
      // one. This line must follow the injector assignment, because create captures the provider
      // object as it is at that moment.
      workFragmentProvider = DoubleCheck.provider(WorkFragment_Factory.create(dispatchingAndroidInjectorProvider));
      // Applies the same memoization to MeFragment, so each coach subcomponent holds at most one
      // MeFragment. Both fragment factories receive the same injector provider, so both see the
      // same 76-entry map.
      meFragmentProvider = DoubleCheck.provider(MeFragment_Factory.create(dispatchingAndroidInjectorProvider));
    }

    @Override
    public void inject(CoachMainActivity activity) {
      // Injection returns its instance, but the result is dropped here because inject is void.
      injectCoachMainActivity(activity);
    }

    /**
     * Sets the two inherited BaseDaggerActivity fields first, then the two CoachMainActivity
     * fragment fields. Each call pulls new values from the providers, so repeat injection replaces
     * all four references.
     */
    private CoachMainActivity injectCoachMainActivity(CoachMainActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The injector is this activity subcomponent's own, built from its map that also holds the
      // fragment subcomponents, so the activity's fragments find their injectors through it.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      // Gives the activity the fragment object it will show.
      CoachMainActivity_MembersInjector.injectInjectWorkFragment(instance, workFragmentProvider.get());
      // Mirrors the line above for MeFragment.
      CoachMainActivity_MembersInjector.injectInjectMeFragment(instance, meFragmentProvider.get());
      return instance;
    }

    /**
     * Declared inside the activity subcomponent, so every WorkFragmentSubcomponent it creates is
     * bound to this CoachMainActivitySubcomponentImpl.
     */
    private final class WorkFragmentSubcomponentFactory implements CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent.Factory {//工厂
      @Override
      public CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent create(WorkFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new WorkFragmentSubcomponentImpl(instance);//这是WorkFragmentSubcomponentImpl和subcompent的实现类,由其注入并最终调用实例的injectWorkFragment方法
      }
    }

    /**
     * Same contract as WorkFragmentSubcomponentFactory, for MeFragment: it rejects null and
     * returns a new subcomponent on each call.
     */
    private final class CMM_MF$__MeFragmentSubcomponentFactory implements CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory {
      @Override
      public CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent create(MeFragment instance) {
        // Fails fast on a null MeFragment, so the subcomponent below is never built with null.
        Preconditions.checkNotNull(instance);
        return new CMM_MF$__MeFragmentSubcomponentImpl(instance);
      }
    }

    private final class WorkFragmentSubcomponentImpl implements CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent {//在subcompent实现
      /**
       * The fragment passed in is ignored. The fragment that gets injected is the one handed to
       * inject.
       */
      private WorkFragmentSubcomponentImpl(WorkFragment fragment) {
      }

      @Override//subcompent实现中放注入..
      public void inject(WorkFragment fragment) {
        // The injected instance returned by the helper is discarded, because the interface method
        // is void.
        injectWorkFragment(fragment);
      }

      /**
       * Sets only the inherited DaggerFragment androidInjector field. WorkFragment receives no
       * ViewModelFactory from this path.
       */
      private WorkFragment injectWorkFragment(WorkFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CoachMainActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider.get());
        return instance;
      }
    }

    private final class CMM_MF$__MeFragmentSubcomponentImpl implements CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent {
      /**
       * As in WorkFragmentSubcomponentImpl, the constructor argument is unused and nothing is
       * stored.
       */
      private CMM_MF$__MeFragmentSubcomponentImpl(MeFragment fragment) {

      }

      @Override
      public void inject(MeFragment fragment) {
        injectMeFragment(fragment);
      }

      /**
       * Like injectWorkFragment, this sets only the androidInjector field on the fragment. Nothing
       * else on MeFragment is written.
       */
      private MeFragment injectMeFragment(MeFragment instance) {
        // Uses the enclosing activity subcomponent's injector, so any fragment that MeFragment
        // itself injects is resolved through the coach main activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CoachMainActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider.get());
        return instance;
      }
    }
  }

  /**
   * Entry point for CoachMainActivity. Each create call builds a new subcomponent, so nothing,
   * including the fragment providers, is shared between two activity instances.
   */
  private final class CoachMainActivitySubcomponentFactory implements ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent create(CoachMainActivity instance) {
      // A null activity throws NullPointerException here, and no fragment providers are built.
      Preconditions.checkNotNull(instance);
      // The activity is passed in but not kept by the subcomponent. The caller then runs inject on
      // the returned object.
      return new CoachMainActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds no state. Injection uses only viewModelFactoryProvider and this component's dispatching
   * injector, the same pattern repeated by every plain activity subcomponent below.
   */
  private final class AboutActivitySubcomponentImpl implements ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivity activity) {

    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    /**
     * Writes two inherited BaseDaggerActivity fields and nothing specific to AboutActivity. If
     * AboutActivity gains its own injected fields, this method would have to write them as well.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      // A fresh get() on each injection. Whether an activity recreated after a configuration
      // change receives the same factory depends on how the provider is bound.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Rejects a null AboutActivity and returns a new stateless subcomponent on every call.
   */
  private final class AboutActivitySubcomponentFactory implements ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent create(AboutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AboutActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds no state. Injection uses only viewModelFactoryProvider and this component's dispatching
   * injector, the same pattern repeated by every plain activity subcomponent below.
   */
  private final class PersonalDynamicActivitySubcomponentImpl implements ActivityBindingModule_PersonalDynamicActivity$squirrel_release.PersonalDynamicActivitySubcomponent {
    private PersonalDynamicActivitySubcomponentImpl(PersonalDynamicActivity activity) {

    }

    @Override
    public void inject(PersonalDynamicActivity activity) {
      injectPersonalDynamicActivity(activity);
    }

    /**
     * Writes two inherited BaseDaggerActivity fields and nothing specific to PersonalDynamicActivity. If
     * PersonalDynamicActivity gains its own injected fields, this method would have to write them as well.
     */
    private PersonalDynamicActivity injectPersonalDynamicActivity(PersonalDynamicActivity instance) {
      // A fresh get() on each injection. Whether an activity recreated after a configuration
      // change receives the same factory depends on how the provider is bound.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Rejects a null PersonalDynamicActivity and returns a new stateless subcomponent on every call.
   */
  private final class PersonalDynamicActivitySubcomponentFactory implements ActivityBindingModule_PersonalDynamicActivity$squirrel_release.PersonalDynamicActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PersonalDynamicActivity$squirrel_release.PersonalDynamicActivitySubcomponent create(PersonalDynamicActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalDynamicActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds no state. Injection uses only viewModelFactoryProvider and this component's dispatching
   * injector, the same pattern repeated by every plain activity subcomponent below.
   */
  private final class WithdrawRecordListActivitySubcomponentImpl implements ActivityBindingModule_WithdrawRecordListActivity$squirrel_release.WithdrawRecordListActivitySubcomponent {
    private WithdrawRecordListActivitySubcomponentImpl(WithdrawRecordListActivity activity) {

    }

    @Override
    public void inject(WithdrawRecordListActivity activity) {
      injectWithdrawRecordListActivity(activity);
    }

    /**
     * Writes two inherited BaseDaggerActivity fields and nothing specific to WithdrawRecordListActivity. If
     * WithdrawRecordListActivity gains its own injected fields, this method would have to write them as well.
     */
    private WithdrawRecordListActivity injectWithdrawRecordListActivity(WithdrawRecordListActivity instance) {
      // A fresh get() on each injection. Whether an activity recreated after a configuration
      // change receives the same factory depends on how the provider is bound.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Rejects a null WithdrawRecordListActivity and returns a new stateless subcomponent on every call.
   */
  private final class WithdrawRecordListActivitySubcomponentFactory implements ActivityBindingModule_WithdrawRecordListActivity$squirrel_release.WithdrawRecordListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_WithdrawRecordListActivity$squirrel_release.WithdrawRecordListActivitySubcomponent create(WithdrawRecordListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WithdrawRecordListActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same two-field injection as AboutActivitySubcomponentImpl. The constructor argument is not
   * kept.
   */
  private final class NoticeListActivitySubcomponentImpl implements ActivityBindingModule_NoticeListActivity$squirrel_release.NoticeListActivitySubcomponent {
    private NoticeListActivitySubcomponentImpl(NoticeListActivity activity) {

    }

    @Override
    public void inject(NoticeListActivity activity) {
      injectNoticeListActivity(activity);
    }

    /**
     * The ViewModelFactory is set before the android injector. Both come from sources shared by
     * all activities, so NoticeListActivity gets no screen-specific bindings here.
     */
    private NoticeListActivity injectNoticeListActivity(NoticeListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Validates the instance and returns a new subcomponent. Null input throws before construction.
   */
  private final class NoticeListActivitySubcomponentFactory implements ActivityBindingModule_NoticeListActivity$squirrel_release.NoticeListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_NoticeListActivity$squirrel_release.NoticeListActivitySubcomponent create(NoticeListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NoticeListActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless. Apart from the types it works on, it matches the other plain activity
   * subcomponents.
   */
  private final class FriendDynamicActivitySubcomponentImpl implements ActivityBindingModule_FriendDynamicActivity$squirrel_release.FriendDynamicActivitySubcomponent {
    private FriendDynamicActivitySubcomponentImpl(FriendDynamicActivity activity) {

    }

    @Override
    public void inject(FriendDynamicActivity activity) {
      injectFriendDynamicActivity(activity);
    }

    /**
     * Only the BaseDaggerActivity fields are set. Any fragments this activity hosts are injected
     * through the dispatching injector passed here.
     */
    private FriendDynamicActivity injectFriendDynamicActivity(FriendDynamicActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per call. A null FriendDynamicActivity causes a NullPointerException.
   */
  private final class FriendDynamicActivitySubcomponentFactory implements ActivityBindingModule_FriendDynamicActivity$squirrel_release.FriendDynamicActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_FriendDynamicActivity$squirrel_release.FriendDynamicActivitySubcomponent create(FriendDynamicActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FriendDynamicActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Injects BeRewardRecordActivity with the shared view model factory and the dispatching
   * injector. No other fields are written.
   */
  private final class BeRewardRecordActivitySubcomponentImpl implements ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent {
    private BeRewardRecordActivitySubcomponentImpl(BeRewardRecordActivity activity) {

    }

    @Override
    public void inject(BeRewardRecordActivity activity) {
      injectBeRewardRecordActivity(activity);
    }

    /**
     * Returns the same instance it received after setting its two fields.
     */
    private BeRewardRecordActivity injectBeRewardRecordActivity(BeRewardRecordActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The null check comes before construction, so a subcomponent is never made for a missing
   * activity.
   */
  private final class BeRewardRecordActivitySubcomponentFactory implements ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent create(BeRewardRecordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BeRewardRecordActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Serves RewardRecordActivity, but its interface types come from
   * ActivityBindingModule_SendRecordActivity$squirrel_release. Keep this pairing when changing
   * either that module or this activity.
   */
  private final class RewardRecordActivitySubcomponentImpl implements ActivityBindingModule_SendRecordActivity$squirrel_release.RewardRecordActivitySubcomponent {
    private RewardRecordActivitySubcomponentImpl(RewardRecordActivity activity) {

    }

    @Override
    public void inject(RewardRecordActivity activity) {
      injectRewardRecordActivity(activity);
    }

    /**
     * Two-field injection, the same as the other plain activities.
     */
    private RewardRecordActivity injectRewardRecordActivity(RewardRecordActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds the RewardRecordActivity subcomponent through the SendRecordActivity binding module's
   * Factory type, so renaming one side without the other breaks this match.
   */
  private final class RewardRecordActivitySubcomponentFactory implements ActivityBindingModule_SendRecordActivity$squirrel_release.RewardRecordActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SendRecordActivity$squirrel_release.RewardRecordActivitySubcomponent create(RewardRecordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RewardRecordActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless subcomponent for RechargeActivity. The activity argument is not stored.
   */
  private final class RechargeActivitySubcomponentImpl implements ActivityBindingModule_RechargeActivity$squirrel_release.RechargeActivitySubcomponent {
    private RechargeActivitySubcomponentImpl(RechargeActivity activity) {

    }

    @Override
    public void inject(RechargeActivity activity) {
      injectRechargeActivity(activity);
    }

    /**
     * Writes only the inherited fields, in the same order as the other activities.
     */
    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * A null RechargeActivity throws NullPointerException. Otherwise it returns a new subcomponent.
   */
  private final class RechargeActivitySubcomponentFactory implements ActivityBindingModule_RechargeActivity$squirrel_release.RechargeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_RechargeActivity$squirrel_release.RechargeActivitySubcomponent create(RechargeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RechargeActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless subcomponent for WalletActivity, with the same two-field injection.
   */
  private final class WalletActivitySubcomponentImpl implements ActivityBindingModule_WalletActivity$squirrel_release.WalletActivitySubcomponent {
    private WalletActivitySubcomponentImpl(WalletActivity activity) {

    }

    @Override
    public void inject(WalletActivity activity) {
      injectWalletActivity(activity);
    }

    /**
     * Returns the instance unchanged apart from the two BaseDaggerActivity fields.
     */
    private WalletActivity injectWalletActivity(WalletActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * A new subcomponent is created for each activity, and null input is rejected first.
   */
  private final class WalletActivitySubcomponentFactory implements ActivityBindingModule_WalletActivity$squirrel_release.WalletActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_WalletActivity$squirrel_release.WalletActivitySubcomponent create(WalletActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WalletActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same two-field injection pattern, for GymMemberListActivity.
   */
  private final class GymMemberListActivitySubcomponentImpl implements ActivityBindingModule_GymMemberListActivity$squirrel_release.GymMemberListActivitySubcomponent {
    private GymMemberListActivitySubcomponentImpl(GymMemberListActivity activity) {

    }

    @Override
    public void inject(GymMemberListActivity activity) {
      injectGymMemberListActivity(activity);
    }

    /**
     * Sets the ViewModelFactory and the dispatching injector, and nothing else.
     */
    private GymMemberListActivity injectGymMemberListActivity(GymMemberListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Checks for null, then builds the subcomponent.
   */
  private final class GymMemberListActivitySubcomponentFactory implements ActivityBindingModule_GymMemberListActivity$squirrel_release.GymMemberListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_GymMemberListActivity$squirrel_release.GymMemberListActivitySubcomponent create(GymMemberListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GymMemberListActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless subcomponent for GymDetailActivity. The constructor argument is ignored.
   */
  private final class GymDetailActivitySubcomponentImpl implements ActivityBindingModule_GymDetailActivity$squirrel_release.GymDetailActivitySubcomponent {
    private GymDetailActivitySubcomponentImpl(GymDetailActivity activity) {

    }

    @Override
    public void inject(GymDetailActivity activity) {
      injectGymDetailActivity(activity);
    }

    /**
     * Sets only the inherited fields. The returned value is dropped by inject.
     */
    private GymDetailActivity injectGymDetailActivity(GymDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Returns a new subcomponent per call and throws on a null activity.
   */
  private final class GymDetailActivitySubcomponentFactory implements ActivityBindingModule_GymDetailActivity$squirrel_release.GymDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_GymDetailActivity$squirrel_release.GymDetailActivitySubcomponent create(GymDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GymDetailActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same pattern, for OrderDetailActivity.
   */
  private final class OrderDetailActivitySubcomponentImpl implements ActivityBindingModule_OrderDetailActivity$squirrel_release.OrderDetailActivitySubcomponent {
    private OrderDetailActivitySubcomponentImpl(OrderDetailActivity activity) {

    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    /**
     * Writes the shared ViewModelFactory and then the android injector.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Validates the instance and then builds the subcomponent.
   */
  private final class OrderDetailActivitySubcomponentFactory implements ActivityBindingModule_OrderDetailActivity$squirrel_release.OrderDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_OrderDetailActivity$squirrel_release.OrderDetailActivitySubcomponent create(OrderDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OrderDetailActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same pattern, for OrderListActivity.
   */
  private final class OrderListActivitySubcomponentImpl implements ActivityBindingModule_OrderListActivity$squirrel_release.OrderListActivitySubcomponent {
    private OrderListActivitySubcomponentImpl(OrderListActivity activity) {

    }

    @Override
    public void inject(OrderListActivity activity) {
      injectOrderListActivity(activity);
    }

    /**
     * Writes only the two BaseDaggerActivity fields.
     */
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Null input throws. Each call otherwise returns a new subcomponent.
   */
  private final class OrderListActivitySubcomponentFactory implements ActivityBindingModule_OrderListActivity$squirrel_release.OrderListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_OrderListActivity$squirrel_release.OrderListActivitySubcomponent create(OrderListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OrderListActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Fills a ConfirmOrderActivity's members. Every subcomponent below has this same shape: an empty
   * constructor, an inject method, and a private helper that sets the two members.
   */
  private final class ConfirmOrderActivitySubcomponentImpl implements ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent {
    /**
     * The activity argument is not stored, matching the other activity subcomponents.
     *
     * The constructor ignores its argument and keeps no fields, so the subcomponent depends only
     * on the outer component's state.
     */
    private ConfirmOrderActivitySubcomponentImpl(ConfirmOrderActivity activity) {

    }

    @Override
    public void inject(ConfirmOrderActivity activity) {
      // Delegates to the helper and drops the instance it returns; the activity is changed in
      // place.
      injectConfirmOrderActivity(activity);
    }

    /**
     * Sets the view model factory first and the Android injector second, then returns the same
     * object it was given.
     */
    private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
      // The provider's value is cast to ViewModelProvider.Factory because the injector method
      // takes that type. A ViewModelFactory that did not implement it would fail here with a
      // ClassCastException.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // The outer component supplies a fresh call result for each injection. The activity can then
      // use it to inject objects it creates later.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates subcomponents for ConfirmOrderActivity. Every factory below has the same two steps: a
   * null check, then a new subcomponent.
   */
  private final class ConfirmOrderActivitySubcomponentFactory implements ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent create(ConfirmOrderActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on a null activity, so the failure
      // appears at create time rather than later at inject time.
      Preconditions.checkNotNull(activity);
      // The activity is only passed to the constructor; the subcomponent does not store it, and
      // the activity to fill is given again to inject.
      return new ConfirmOrderActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for AddressManageActivity; a null activity throws before any
   * subcomponent is built.
   */
  private final class AddressManageActivitySubcomponentFactory implements ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent create(AddressManageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddressManageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for EditAddressActivity, following the same check-then-construct order
   * as the other factories.
   */
  private final class EditAddressActivitySubcomponentFactory implements ActivityBindingModule_EditAddressActivity$squirrel_release.EditAddressActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_EditAddressActivity$squirrel_release.EditAddressActivitySubcomponent create(EditAddressActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditAddressActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for ShoppingCartActivity; each call returns a new instance, and none is
   * cached.
   */
  private final class ShoppingCartActivitySubcomponentFactory implements ActivityBindingModule_ShoppingCartActivity$squirrel_release.ShoppingCartActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ShoppingCartActivity$squirrel_release.ShoppingCartActivitySubcomponent create(ShoppingCartActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShoppingCartActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for CoachDetailActivity.
   */
  private final class CoachDetailActivitySubcomponentFactory implements ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent create(CoachDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CoachDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for CoachListActivity.
   */
  private final class CoachListActivitySubcomponentFactory implements ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent create(CoachListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CoachListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for BodyDataActivity.
   */
  private final class BodyDataActivitySubcomponentFactory implements ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent create(BodyDataActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BodyDataActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The subcomponent interface for EditMemberActivity is nested in
   * ActivityBindingModule_MemberDetailActivity$squirrel_release, so changes to its bindings belong
   * in that module, not one named after EditMemberActivity.
   */
  private final class EditMemberActivitySubcomponentFactory implements ActivityBindingModule_MemberDetailActivity$squirrel_release.EditMemberActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MemberDetailActivity$squirrel_release.EditMemberActivitySubcomponent create(EditMemberActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditMemberActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for DeviceManageActivity.
   */
  private final class DeviceManageActivitySubcomponentFactory implements ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent create(DeviceManageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceManageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for ScanDeviceActivity.
   */
  private final class ScanDeviceActivitySubcomponentFactory implements ActivityBindingModule_ScanDeviceActivity$squirrel_release.ScanDeviceActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ScanDeviceActivity$squirrel_release.ScanDeviceActivitySubcomponent create(ScanDeviceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScanDeviceActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for ConnManageActivity.
   */
  private final class ConnManageActivitySubcomponentFactory implements ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent create(ConnManageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConnManageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for DeviceHomeActivity.
   */
  private final class DeviceHomeActivitySubcomponentFactory implements ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent create(DeviceHomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceHomeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The subcomponent interface for PublishDynamicActivity is nested in
   * ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release, so that module is where
   * its bindings are declared.
   */
  private final class PublishDynamicActivitySubcomponentFactory implements ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release.PublishDynamicActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release.PublishDynamicActivitySubcomponent create(PublishDynamicActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PublishDynamicActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates subcomponents for FriendDetailActivity; this is the last factory.
   */
  private final class FriendDetailActivitySubcomponentFactory implements ActivityBindingModule_FriendDetailActivity$squirrel_release.FriendDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_FriendDetailActivity$squirrel_release.FriendDetailActivitySubcomponent create(FriendDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FriendDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Fills an AddressManageActivity with the same two members, in the same order.
   */
  private final class AddressManageActivitySubcomponentImpl implements ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent {
    private AddressManageActivitySubcomponentImpl(AddressManageActivity activity) {
    }

    @Override
    public void inject(AddressManageActivity activity) {
      // The returned instance is not used; inject returns nothing.
      injectAddressManageActivity(activity);
    }

    private AddressManageActivity injectAddressManageActivity(AddressManageActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills an EditAddressActivity; its constructor likewise keeps nothing from the activity.
   */
  private final class EditAddressActivitySubcomponentImpl implements ActivityBindingModule_EditAddressActivity$squirrel_release.EditAddressActivitySubcomponent {
    private EditAddressActivitySubcomponentImpl(EditAddressActivity activity) {
    }

    @Override
    public void inject(EditAddressActivity activity) {
      injectEditAddressActivity(activity);
    }

    private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
      // Here too, a new get() from the shared provider is made on each injection.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a ShoppingCartActivity with the view model factory and the Android injector.
   */
  private final class ShoppingCartActivitySubcomponentImpl implements ActivityBindingModule_ShoppingCartActivity$squirrel_release.ShoppingCartActivitySubcomponent {
    private ShoppingCartActivitySubcomponentImpl(ShoppingCartActivity activity) {
    }

    @Override
    public void inject(ShoppingCartActivity activity) {
      injectShoppingCartActivity(activity);
    }

    private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a CoachDetailActivity; inject can be called more than once, and each call overwrites
   * both members.
   */
  private final class CoachDetailActivitySubcomponentImpl implements ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent {
    private CoachDetailActivitySubcomponentImpl(CoachDetailActivity activity) {
    }

    @Override
    public void inject(CoachDetailActivity activity) {
      injectCoachDetailActivity(activity);
    }

    private CoachDetailActivity injectCoachDetailActivity(CoachDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a CoachListActivity.
   */
  private final class CoachListActivitySubcomponentImpl implements ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent {
    private CoachListActivitySubcomponentImpl(CoachListActivity activity) {
    }

    @Override
    public void inject(CoachListActivity activity) {
      injectCoachListActivity(activity);
    }

    private CoachListActivity injectCoachListActivity(CoachListActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a BodyDataActivity.
   */
  private final class BodyDataActivitySubcomponentImpl implements ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent {
    private BodyDataActivitySubcomponentImpl(BodyDataActivity activity) {
    }

    @Override
    public void inject(BodyDataActivity activity) {
      injectBodyDataActivity(activity);
    }

    private BodyDataActivity injectBodyDataActivity(BodyDataActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills an EditMemberActivity, even though its interface sits under the MemberDetailActivity
   * module name.
   */
  private final class EditMemberActivitySubcomponentImpl implements ActivityBindingModule_MemberDetailActivity$squirrel_release.EditMemberActivitySubcomponent {
    private EditMemberActivitySubcomponentImpl(EditMemberActivity activity) {
    }

    @Override
    public void inject(EditMemberActivity activity) {
      injectEditMemberActivity(activity);
    }

    private EditMemberActivity injectEditMemberActivity(EditMemberActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a DeviceManageActivity.
   */
  private final class DeviceManageActivitySubcomponentImpl implements ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent {
    private DeviceManageActivitySubcomponentImpl(DeviceManageActivity activity) {
    }

    @Override
    public void inject(DeviceManageActivity activity) {
      injectDeviceManageActivity(activity);
    }

    private DeviceManageActivity injectDeviceManageActivity(DeviceManageActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a ScanDeviceActivity.
   */
  private final class ScanDeviceActivitySubcomponentImpl implements ActivityBindingModule_ScanDeviceActivity$squirrel_release.ScanDeviceActivitySubcomponent {
    private ScanDeviceActivitySubcomponentImpl(ScanDeviceActivity activity) {
    }

    @Override
    public void inject(ScanDeviceActivity activity) {
      injectScanDeviceActivity(activity);
    }

    private ScanDeviceActivity injectScanDeviceActivity(ScanDeviceActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a ConnManageActivity.
   */
  private final class ConnManageActivitySubcomponentImpl implements ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent {
    private ConnManageActivitySubcomponentImpl(ConnManageActivity activity) {
    }

    @Override
    public void inject(ConnManageActivity activity) {
      injectConnManageActivity(activity);
    }

    private ConnManageActivity injectConnManageActivity(ConnManageActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a DeviceHomeActivity.
   */
  private final class DeviceHomeActivitySubcomponentImpl implements ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent {
    private DeviceHomeActivitySubcomponentImpl(DeviceHomeActivity activity) {
    }

    @Override
    public void inject(DeviceHomeActivity activity) {
      injectDeviceHomeActivity(activity);
    }

    private DeviceHomeActivity injectDeviceHomeActivity(DeviceHomeActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a PublishDynamicActivity, whose interface is declared under the
   * PublishFitnessCircleActivity module name.
   */
  private final class PublishDynamicActivitySubcomponentImpl implements ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release.PublishDynamicActivitySubcomponent {
    private PublishDynamicActivitySubcomponentImpl(PublishDynamicActivity activity) {
    }

    @Override
    public void inject(PublishDynamicActivity activity) {
      injectPublishDynamicActivity(activity);
    }

    private PublishDynamicActivity injectPublishDynamicActivity(PublishDynamicActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fills a FriendDetailActivity. Adding another activity means writing a new factory and
   * subcomponent pair in this same shape and registering it wherever the factories are looked up.
   */
  private final class FriendDetailActivitySubcomponentImpl implements ActivityBindingModule_FriendDetailActivity$squirrel_release.FriendDetailActivitySubcomponent {
    private FriendDetailActivitySubcomponentImpl(FriendDetailActivity activity) {
    }

    @Override
    public void inject(FriendDetailActivity activity) {
      injectFriendDetailActivity(activity);
    }

    /**
     * Same two assignments as every helper above. The members are set only through
     * BaseDaggerActivity_MembersInjector, so the activity must extend the type that injector
     * targets.
     */
    private FriendDetailActivity injectFriendDetailActivity(FriendDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Dagger's Android support calls this to get an injector for GymDynamicActivity. create binds
   * one activity instance to a new subcomponent.
   */
  private final class GymDynamicActivitySubcomponentFactory
      implements ActivityBindingModule_GymDynamicActivity$squirrel_release.GymDynamicActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_GymDynamicActivity$squirrel_release.GymDynamicActivitySubcomponent create(GymDynamicActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new GymDynamicActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor keeps nothing from the activity, so this subcomponent holds no state. Every
   * injected value comes from the enclosing DaggerAppComponent at inject time.
   */
  private final class GymDynamicActivitySubcomponentImpl
      implements ActivityBindingModule_GymDynamicActivity$squirrel_release.GymDynamicActivitySubcomponent {
    private GymDynamicActivitySubcomponentImpl(GymDynamicActivity activity) {

    }

    @Override
    public void inject(GymDynamicActivity activity) {
      // The public inject delegates to a private helper that returns the same instance, so the
      // field writes live in one place.
      injectGymDynamicActivity(activity);
    }

    /**
     * Writes the two members that BaseDaggerActivity_MembersInjector sets, changing the instance
     * in place and returning that same object.
     */
    private GymDynamicActivity injectGymDynamicActivity(GymDynamicActivity instance) {
      // The factory comes from the outer provider, so this activity receives whatever instance
      // that provider hands out on this particular call.
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The dispatching injector comes from the outer component. Any injection this activity
      // dispatches therefore goes through application-level bindings, unlike MainActivity's
      // subcomponent, which keeps its own.
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Follows the same create-then-inject pattern as GymDynamicActivity, here for
   * ProductDetailActivity, with the same null check.
   */
  private final class ProductDetailActivitySubcomponentFactory
      implements ActivityBindingModule_ProductDetailActivity$squirrel_release.ProductDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProductDetailActivity$squirrel_release.ProductDetailActivitySubcomponent create(ProductDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects view-model factory first, then the outer dispatching injector, both taken from the
   * enclosing component as for the other simple screens.
   */
  private final class ProductDetailActivitySubcomponentImpl
      implements ActivityBindingModule_ProductDetailActivity$squirrel_release.ProductDetailActivitySubcomponent {
    private ProductDetailActivitySubcomponentImpl(ProductDetailActivity activity) {

    }

    @Override
    public void inject(ProductDetailActivity activity) {
      injectProductDetailActivity(activity);
    }

    private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The factory for PickerFoodActivity rejects a null activity and otherwise returns a fresh
   * subcomponent on every call.
   */
  private final class PickerFoodActivitySubcomponentFactory
      implements ActivityBindingModule_PickerFoodActivity$squirrel_release.PickerFoodActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PickerFoodActivity$squirrel_release.PickerFoodActivitySubcomponent create(PickerFoodActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PickerFoodActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injection for PickerFoodActivity is a copy of the shared two-field pattern; changing what
   * BaseDaggerActivity needs means changing every one of these helpers.
   */
  private final class PickerFoodActivitySubcomponentImpl
      implements ActivityBindingModule_PickerFoodActivity$squirrel_release.PickerFoodActivitySubcomponent {
    private PickerFoodActivitySubcomponentImpl(PickerFoodActivity activity) {

    }

    @Override
    public void inject(PickerFoodActivity activity) {
      injectPickerFoodActivity(activity);
    }

    private PickerFoodActivity injectPickerFoodActivity(PickerFoodActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The PickerActionActivity factory behaves exactly like the PickerFoodActivity one beside it:
   * null check, then a new subcomponent.
   */
  private final class PickerActionActivitySubcomponentFactory
      implements ActivityBindingModule_PickerActionActivity$squirrel_release.PickerActionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PickerActionActivity$squirrel_release.PickerActionActivitySubcomponent create(PickerActionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PickerActionActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless, like the other simple subcomponents; each inject reads the outer provider again
   * rather than caching a factory here.
   */
  private final class PickerActionActivitySubcomponentImpl
      implements ActivityBindingModule_PickerActionActivity$squirrel_release.PickerActionActivitySubcomponent {
    private PickerActionActivitySubcomponentImpl(PickerActionActivity activity) {

    }

    @Override
    public void inject(PickerActionActivity activity) {
      injectPickerActionActivity(activity);
    }

    private PickerActionActivity injectPickerActionActivity(PickerActionActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The AddDietActivity factory checks for null and builds a new subcomponent per call.
   */
  private final class AddDietActivitySubcomponentFactory
      implements ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent create(AddDietActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddDietActivitySubcomponentImpl(activity);
    }
  }

  /**
   * AddDietActivity gets the same view-model factory provider and outer dispatching injector as
   * the other trainee screens.
   */
  private final class AddDietActivitySubcomponentImpl
      implements ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent {
    private AddDietActivitySubcomponentImpl(AddDietActivity activity) {

    }

    @Override
    public void inject(AddDietActivity activity) {
      injectAddDietActivity(activity);
    }

    private AddDietActivity injectAddDietActivity(AddDietActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * AddDietPlanActivity lives under the coach package, yet it is wired exactly like the other
   * screens and shares the same view-model factory provider.
   */
  private final class AddDietPlanActivitySubcomponentFactory
      implements ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent create(AddDietPlanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddDietPlanActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Uses the same two writes as every other simple subcomponent, so coach and trainee screens
   * cannot be given different factories from here.
   */
  private final class AddDietPlanActivitySubcomponentImpl
      implements ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent {
    private AddDietPlanActivitySubcomponentImpl(AddDietPlanActivity activity) {

    }

    @Override
    public void inject(AddDietPlanActivity activity) {
      injectAddDietPlanActivity(activity);
    }

    private AddDietPlanActivity injectAddDietPlanActivity(AddDietPlanActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The AddTrainingActivity factory applies the same null check and builds a new subcomponent per
   * call.
   */
  private final class AddTrainingActivitySubcomponentFactory
      implements ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent create(AddTrainingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddTrainingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injection for AddTrainingActivity reads both values from the enclosing component at inject
   * time.
   */
  private final class AddTrainingActivitySubcomponentImpl
      implements ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent {
    private AddTrainingActivitySubcomponentImpl(AddTrainingActivity activity) {

    }

    @Override
    public void inject(AddTrainingActivity activity) {
      injectAddTrainingActivity(activity);
    }

    private AddTrainingActivity injectAddTrainingActivity(AddTrainingActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * The AddTrainingPlanActivity factory is the last of the simple activity factories, with
   * identical behaviour.
   */
  private final class AddTrainingPlanActivitySubcomponentFactory
      implements ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent create(AddTrainingPlanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddTrainingPlanActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Mirrors AddDietPlanActivitySubcomponentImpl for the training plan screen, with no per-screen
   * bindings.
   */
  private final class AddTrainingPlanActivitySubcomponentImpl
      implements ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent {
    private AddTrainingPlanActivitySubcomponentImpl(AddTrainingPlanActivity activity) {

    }

    @Override
    public void inject(AddTrainingPlanActivity activity) {
      injectAddTrainingPlanActivity(activity);
    }

    private AddTrainingPlanActivity injectAddTrainingPlanActivity(AddTrainingPlanActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Unlike the simpler activity subcomponents, this one keeps providers as fields, because
   * MainActivity hosts the home, dynamic, mall and me fragments. Those fragments need their own
   * subcomponent factories and an injector scoped to this activity.
   *
   * Non-static inner class, so its methods can read the enclosing DaggerAppComponent's provider
   * fields. Every instance shares those outer providers but also has its own fields, such as the
   * MeFragment provider.
   *
   * Subcomponent created for a MainActivity. Because it is a non-static inner class it can read
   * the outer activity providers through DaggerAppComponent.this, and everything it assigns in
   * initialize lives exactly as long as this subcomponent instance.
   *
   * Subcomponent for MainActivity. Unlike the other activity subcomponents, it also holds
   * providers for four tab fragments, and its nested fragment factories and subcomponents can
   * reach both its own fields and the root component's fields.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$squirrel_release.MainActivitySubcomponent {
    /**
     * Each field wraps one fragment subcomponent factory. A Provider lets the factory be obtained
     * when requested instead of being held as a built object.
     */
    private Provider<MainModule_HomeFragment$squirrel_release.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_DynamicFragment$squirrel_release.DynamicFragmentSubcomponent.Factory> dynamicFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_MallFragment$squirrel_release.MallFragmentSubcomponent.Factory> mallFragmentSubcomponentFactoryProvider;

    /**
     * Declared in this inner class rather than the outer one, so the MeFragment entry in the map
     * comes from this MainActivitySubcomponentImpl instance. Other MainActivitySubcomponentImpl
     * objects may hold different values. It stays null until assigned.
     */
    private Provider<MainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory> meFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by class, with Provider values, so a dispatching injector can pick a factory by an
     * object's class without building every factory first.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    /**
     * A dispatching injector local to this subcomponent, separate from the outer
     * getDispatchingAndroidInjectorOfObject used by the simpler activities.
     *
     * Shared by the Home, Mall, Dynamic and Me fragment factories. It is assigned as a side effect
     * inside the argument of HomeFragment_Factory.create, so it stays null until that statement
     * has finished.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * These providers yield fragment objects themselves, unlike the subcomponent factory providers
     * above.
     *
     * The four fragment providers are read only in injectMainActivity, where each get() supplies
     * the fragment stored into the activity.
     */
    private Provider<HomeFragment> homeFragmentProvider;

    private Provider<DynamicFragment> dynamicFragmentProvider;

    private Provider<MallFragment> mallFragmentProvider;

    /**
     * Written with its full package name because MeFragment is not imported, though it sits in the
     * same com.cyvoria.gym.ui.main package as the other three fragments.
     */
    private Provider<com.cyvoria.gym.ui.main.MeFragment> meFragmentProvider;

    /**
     * All provider fields start null and are only set through initialize, so nothing may read them
     * before this constructor returns.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);
    }

    // Injector factories keyed by the activity or fragment class they inject.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint 78 matches the number of put calls: 74 activity classes followed by 4
      // fragment classes (Home, Me, Mall, Dynamic). Adding or removing an entry should keep the
      // hint and the count equal. Entries keep their insertion sequence, and build() returns the
      // finished map. The TraineePickerActivity entry qualifies its field with
      // DaggerAppComponent.this to name the outer field explicitly; unqualified names resolve the
      // same way unless this class declares a field with that name. MeFragment is the one key here
      // whose provider comes from this inner class's own field.
      return MapBuilder
              .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(78)
              .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
              .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
              .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
              .put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider)
              .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
              .put(
                  AddTrainingPlanActivity.class,
                  addTrainingPlanActivitySubcomponentFactoryProvider)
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
              .put(
                  TraineeTrainingLogListActivity.class,
                  traineeTrainingLogListActivitySubcomponentFactoryProvider)
              .put(
                  TraineeTrainingPlanListActivity.class,
                  traineeTrainingPlanListActivitySubcomponentFactoryProvider)
              .put(
                  TraineeDietPlanListActivity.class,
                  traineeDietPlanListActivitySubcomponentFactoryProvider)
              .put(
                  TraineeDietLogListActivity.class,
                  traineeDietLogListActivitySubcomponentFactoryProvider)
              .put(TraineeBandDataActivity.class, (Provider) traineeBandDataActivitySubcomponentFactoryProvider)
              .put(PickerCoachActivity.class, (Provider) pickerCoachActivitySubcomponentFactoryProvider)
              .put(BodyDataChartActivity.class, (Provider) bodyDataChartActivitySubcomponentFactoryProvider)
              .put(ProductListActivity.class, (Provider) productListActivitySubcomponentFactoryProvider)
              .put(LogisticsActivity.class, (Provider) logisticsActivitySubcomponentFactoryProvider)
              .put(DistCenterActivity.class, (Provider) distCenterActivitySubcomponentFactoryProvider)
              .put(DistProductListActivity.class, (Provider) distProductListActivitySubcomponentFactoryProvider)
              .put(
                  DistProductDetailActivity.class,
                  distProductDetailActivitySubcomponentFactoryProvider)
              .put(DistRecordListActivity.class, (Provider) distRecordListActivitySubcomponentFactoryProvider)
              .put(
                  CalorieIntakeChartActivity.class,
                  calorieIntakeChartActivitySubcomponentFactoryProvider)
              .put(MyProfitActivity.class, (Provider) myProfitActivitySubcomponentFactoryProvider)
              .put(NearByShopActivity.class, (Provider) nearByShopActivitySubcomponentFactoryProvider)
              .put(PickerAddressActivity.class, (Provider) pickerAddressActivitySubcomponentFactoryProvider)
              .put(TakeoutShopActivity.class, (Provider) takeoutShopActivitySubcomponentFactoryProvider)
              .put(
                  TakeoutConfirmOrderActivity.class,
                  takeoutConfirmOrderActivitySubcomponentFactoryProvider)
              .put(
                  TakeoutOrderDetailActivity.class,
                  takeoutOrderDetailActivitySubcomponentFactoryProvider)
              .put(LocationActivity.class, (Provider) locationActivitySubcomponentFactoryProvider)
              .put(TrainingCenterActivity.class, (Provider) trainingCenterActivitySubcomponentFactoryProvider)
              .put(EvaluationActivity.class, (Provider) evaluationActivitySubcomponentFactoryProvider)
              .put(DietPlanHistoryActivity.class, (Provider) dietPlanHistoryActivitySubcomponentFactoryProvider)
              .put(
                  TrainingPlanHistoryActivity.class,
                  trainingPlanHistoryActivitySubcomponentFactoryProvider)
              .put(
                  RewardProfitRecordActivity.class,
                  rewardProfitRecordActivitySubcomponentFactoryProvider)
              .put(
                  TrainingTemplateActivity.class,
                  trainingTemplateActivitySubcomponentFactoryProvider)
              .put(
                  TrainingTemplateDetailActivity.class,
                  trainingTemplateDetailActivitySubcomponentFactoryProvider)
              .put(DietTemplateActivity.class, (Provider) dietTemplateActivitySubcomponentFactoryProvider)
              .put(
                  DietTemplateDetailActivity.class,
                  dietTemplateDetailActivitySubcomponentFactoryProvider)
              .put(
                  TraineePickerActivity.class,
                  DaggerAppComponent.this.traineePickerActivitySubcomponentFactoryProvider)
              .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
              .put(com.cyvoria.gym.ui.main.MeFragment.class, (Provider) meFragmentSubcomponentFactoryProvider)
              .put(MallFragment.class, (Provider) mallFragmentSubcomponentFactoryProvider)
              .put(DynamicFragment.class, (Provider) dynamicFragmentSubcomponentFactoryProvider)
              .build();
    }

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
                          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
                          .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
                          .put(RegisterActivity.class, (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)
                          .put(ResetPasswordActivity.class, (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)
                          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
                          .put(AddTrainingPlanActivity.class, (Provider) DaggerAppComponent.this.addTrainingPlanActivitySubcomponentFactoryProvider)
                          .put(AddTrainingActivity.class, (Provider) DaggerAppComponent.this.addTrainingActivitySubcomponentFactoryProvider)
                          .put(AddDietPlanActivity.class, (Provider) DaggerAppComponent.this.addDietPlanActivitySubcomponentFactoryProvider)
                          .put(AddDietActivity.class, (Provider) DaggerAppComponent.this.addDietActivitySubcomponentFactoryProvider)
                          .put(PickerActionActivity.class, (Provider) DaggerAppComponent.this.pickerActionActivitySubcomponentFactoryProvider)
                          .put(PickerFoodActivity.class, (Provider) DaggerAppComponent.this.pickerFoodActivitySubcomponentFactoryProvider)
                          .put(ProductDetailActivity.class, (Provider) DaggerAppComponent.this.productDetailActivitySubcomponentFactoryProvider)
                          .put(GymDynamicActivity.class, (Provider) DaggerAppComponent.this.gymDynamicActivitySubcomponentFactoryProvider)
                          .put(FriendDetailActivity.class, (Provider) DaggerAppComponent.this.friendDetailActivitySubcomponentFactoryProvider)
                          .put(PublishDynamicActivity.class, (Provider) DaggerAppComponent.this.publishDynamicActivitySubcomponentFactoryProvider)
                          .put(DeviceHomeActivity.class, (Provider) DaggerAppComponent.this.deviceHomeActivitySubcomponentFactoryProvider)
                          .put(ConnManageActivity.class, (Provider) DaggerAppComponent.this.connManageActivitySubcomponentFactoryProvider)
                          .put(ScanDeviceActivity.class, (Provider) DaggerAppComponent.this.scanDeviceActivitySubcomponentFactoryProvider)
                          .put(DeviceManageActivity.class, (Provider) DaggerAppComponent.this.deviceManageActivitySubcomponentFactoryProvider)
                          .put(EditMemberActivity.class, (Provider) DaggerAppComponent.this.editMemberActivitySubcomponentFactoryProvider)
                          .put(BodyDataActivity.class, (Provider) DaggerAppComponent.this.bodyDataActivitySubcomponentFactoryProvider)
                          .put(CoachListActivity.class, (Provider) DaggerAppComponent.this.coachListActivitySubcomponentFactoryProvider)
                          .put(CoachDetailActivity.class, (Provider) DaggerAppComponent.this.coachDetailActivitySubcomponentFactoryProvider)
                          .put(ShoppingCartActivity.class, (Provider) DaggerAppComponent.this.shoppingCartActivitySubcomponentFactoryProvider)
                          .put(EditAddressActivity.class, (Provider) DaggerAppComponent.this.editAddressActivitySubcomponentFactoryProvider)
                          .put(AddressManageActivity.class, (Provider) DaggerAppComponent.this.addressManageActivitySubcomponentFactoryProvider)
                          .put(ConfirmOrderActivity.class, (Provider) DaggerAppComponent.this.confirmOrderActivitySubcomponentFactoryProvider)
                          .put(OrderListActivity.class, (Provider) DaggerAppComponent.this.orderListActivitySubcomponentFactoryProvider)
                          .put(OrderDetailActivity.class, (Provider) DaggerAppComponent.this.orderDetailActivitySubcomponentFactoryProvider)
                          .put(GymDetailActivity.class, (Provider) DaggerAppComponent.this.gymDetailActivitySubcomponentFactoryProvider)
                          .put(GymMemberListActivity.class, (Provider) DaggerAppComponent.this.gymMemberListActivitySubcomponentFactoryProvider)
                          .put(WalletActivity.class, (Provider) DaggerAppComponent.this.walletActivitySubcomponentFactoryProvider)
                          .put(RechargeActivity.class, (Provider) DaggerAppComponent.this.rechargeActivitySubcomponentFactoryProvider)
                          .put(RewardRecordActivity.class, (Provider) DaggerAppComponent.this.rewardRecordActivitySubcomponentFactoryProvider)
                          .put(BeRewardRecordActivity.class, (Provider) DaggerAppComponent.this.beRewardRecordActivitySubcomponentFactoryProvider)
                          .put(FriendDynamicActivity.class, (Provider) DaggerAppComponent.this.friendDynamicActivitySubcomponentFactoryProvider)
                          .put(NoticeListActivity.class, (Provider) DaggerAppComponent.this.noticeListActivitySubcomponentFactoryProvider)
                          .put(AboutActivity.class, (Provider) DaggerAppComponent.this.aboutActivitySubcomponentFactoryProvider)
                          .put(CoachMainActivity.class, (Provider) DaggerAppComponent.this.coachMainActivitySubcomponentFactoryProvider)
                          .put(CoachAlbumActivity.class, (Provider) DaggerAppComponent.this.coachAlbumActivitySubcomponentFactoryProvider)
                          .put(TraineeListActivity.class, (Provider) DaggerAppComponent.this.traineeListActivitySubcomponentFactoryProvider)
                          .put(TraineeDetailActivity.class, (Provider) DaggerAppComponent.this.traineeDetailActivitySubcomponentFactoryProvider)
                          .put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
                          .put(TraineeTrainingLogListActivity.class, (Provider) DaggerAppComponent.this.traineeTrainingLogListActivitySubcomponentFactoryProvider)
                          .put(TraineeTrainingPlanListActivity.class, (Provider) DaggerAppComponent.this.traineeTrainingPlanListActivitySubcomponentFactoryProvider)
                          .put(TraineeDietPlanListActivity.class, (Provider) DaggerAppComponent.this.traineeDietPlanListActivitySubcomponentFactoryProvider)
                          .put(TraineeDietLogListActivity.class, (Provider) DaggerAppComponent.this.traineeDietLogListActivitySubcomponentFactoryProvider)
                          .put(TraineeBandDataActivity.class, (Provider) DaggerAppComponent.this.traineeBandDataActivitySubcomponentFactoryProvider)
                          .put(PickerCoachActivity.class, (Provider) DaggerAppComponent.this.pickerCoachActivitySubcomponentFactoryProvider)
                          .put(BodyDataChartActivity.class, (Provider) DaggerAppComponent.this.bodyDataChartActivitySubcomponentFactoryProvider)
                          .put(ProductListActivity.class, (Provider) DaggerAppComponent.this.productListActivitySubcomponentFactoryProvider)
                          .put(LogisticsActivity.class, (Provider) DaggerAppComponent.this.logisticsActivitySubcomponentFactoryProvider)
                          .put(DistCenterActivity.class, (Provider) DaggerAppComponent.this.distCenterActivitySubcomponentFactoryProvider)
                          .put(DistProductListActivity.class, (Provider) DaggerAppComponent.this.distProductListActivitySubcomponentFactoryProvider)
                          .put(DistProductDetailActivity.class, (Provider) DaggerAppComponent.this.distProductDetailActivitySubcomponentFactoryProvider)
                          .put(DistRecordListActivity.class, (Provider) DaggerAppComponent.this.distRecordListActivitySubcomponentFactoryProvider)
                          .put(CalorieIntakeChartActivity.class, (Provider) DaggerAppComponent.this.calorieIntakeChartActivitySubcomponentFactoryProvider)
                          .put(MyProfitActivity.class, (Provider) DaggerAppComponent.this.myProfitActivitySubcomponentFactoryProvider)
                          .put(NearByShopActivity.class, (Provider) DaggerAppComponent.this.nearByShopActivitySubcomponentFactoryProvider)
                          .put(PickerAddressActivity.class, (Provider) DaggerAppComponent.this.pickerAddressActivitySubcomponentFactoryProvider)
                          .put(TakeoutShopActivity.class, (Provider) DaggerAppComponent.this.takeoutShopActivitySubcomponentFactoryProvider)
                          .put(TakeoutConfirmOrderActivity.class, (Provider) DaggerAppComponent.this.takeoutConfirmOrderActivitySubcomponentFactoryProvider)
                          .put(TakeoutOrderDetailActivity.class, (Provider) DaggerAppComponent.this.takeoutOrderDetailActivitySubcomponentFactoryProvider)
                          .put(LocationActivity.class, (Provider) DaggerAppComponent.this.locationActivitySubcomponentFactoryProvider)
                          .put(TrainingCenterActivity.class, (Provider) DaggerAppComponent.this.trainingCenterActivitySubcomponentFactoryProvider)
                          .put(EvaluationActivity.class, (Provider) DaggerAppComponent.this.evaluationActivitySubcomponentFactoryProvider)
                          .put(DietPlanHistoryActivity.class, (Provider) DaggerAppComponent.this.dietPlanHistoryActivitySubcomponentFactoryProvider)
                          .put(TrainingPlanHistoryActivity.class, (Provider) DaggerAppComponent.this.trainingPlanHistoryActivitySubcomponentFactoryProvider)
                          .put(RewardProfitRecordActivity.class, (Provider) DaggerAppComponent.this.rewardProfitRecordActivitySubcomponentFactoryProvider)
                          .put(TrainingTemplateActivity.class, (Provider) DaggerAppComponent.this.trainingTemplateActivitySubcomponentFactoryProvider)
                          .put(TrainingTemplateDetailActivity.class, (Provider) DaggerAppComponent.this.trainingTemplateDetailActivitySubcomponentFactoryProvider)
                          .put(DietTemplateActivity.class, (Provider) DaggerAppComponent.this.dietTemplateActivitySubcomponentFactoryProvider)
                          .put(DietTemplateDetailActivity.class, (Provider) DaggerAppComponent.this.dietTemplateDetailActivitySubcomponentFactoryProvider)
                          .put(TraineePickerActivity.class, (Provider) DaggerAppComponent.this.traineePickerActivitySubcomponentFactoryProvider)
                          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
                          .put(com.cyvoria.gym.ui.main.MeFragment.class, (Provider) meFragmentSubcomponentFactoryProvider)
                          .put(MallFragment.class, (Provider) mallFragmentSubcomponentFactoryProvider)
                          .put(DynamicFragment.class, (Provider) dynamicFragmentSubcomponentFactoryProvider)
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

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the base-class fields first, the view model factory and then the Android injector, and
     * after them the four fragment fields. It returns the same instance it was given. One call
     * performs six lookups, four of them fragment providers, so the activity holds whatever
     * fragments those providers yield at that time.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      MainActivity_MembersInjector.injectHomeFragment(instance, homeFragmentProvider.get());
      MainActivity_MembersInjector.injectMallFragment(instance, mallFragmentProvider.get());
      MainActivity_MembersInjector.injectDynamicFragment(instance, dynamicFragmentProvider.get());
      MainActivity_MembersInjector.injectMyFragment(instance, meFragmentProvider.get());
      return instance;
    }

    /**
     * Each fragment factory follows the same pattern. A null fragment fails in
     * Preconditions.checkNotNull with a NullPointerException before any subcomponent is built;
     * otherwise every call returns a new subcomponent object.
     */
    private final class HomeFragmentSubcomponentFactory implements MainModule_HomeFragment$squirrel_release.HomeFragmentSubcomponent.Factory {
      @Override
      public MainModule_HomeFragment$squirrel_release.HomeFragmentSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MallFragmentSubcomponentFactory implements MainModule_MallFragment$squirrel_release.MallFragmentSubcomponent.Factory {
      @Override
      public MainModule_MallFragment$squirrel_release.MallFragmentSubcomponent create(MallFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MallFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DynamicFragmentSubcomponentFactory implements MainModule_DynamicFragment$squirrel_release.DynamicFragmentSubcomponent.Factory {
      @Override
      public MainModule_DynamicFragment$squirrel_release.DynamicFragmentSubcomponent create(DynamicFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DynamicFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Applies the same null check and per-call construction as the other fragment factories, here
     * for MeFragment.
     */
    private final class MM_MF$__MeFragmentSubcomponentFactory implements MainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.Factory {
      @Override
      public MainModule_MeFragment$squirrel_release.MeFragmentSubcomponent create(com.cyvoria.gym.ui.main.MeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MM_MF$__MeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeFragmentSubcomponentImpl implements MainModule_HomeFragment$squirrel_release.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Sets only the Android injector, through DaggerFragment's members injector. None of the
       * four fragments receives a ViewModelFactory or any field of its own from this component.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class MallFragmentSubcomponentImpl implements MainModule_MallFragment$squirrel_release.MallFragmentSubcomponent {
      private MallFragmentSubcomponentImpl(MallFragment fragment) {}

      @Override
      public void inject(MallFragment fragment) {
        injectMallFragment(fragment);
      }

      private MallFragment injectMallFragment(MallFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class DynamicFragmentSubcomponentImpl implements MainModule_DynamicFragment$squirrel_release.DynamicFragmentSubcomponent {
      private DynamicFragmentSubcomponentImpl(DynamicFragment fragment) {}

      @Override
      public void inject(DynamicFragment fragment) {
        injectDynamicFragment(fragment);
      }

      private DynamicFragment injectDynamicFragment(DynamicFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class MM_MF$__MeFragmentSubcomponentImpl implements MainModule_MeFragment$squirrel_release.MeFragmentSubcomponent {
      private MM_MF$__MeFragmentSubcomponentImpl(com.cyvoria.gym.ui.main.MeFragment fragment) {}

      @Override
      public void inject(com.cyvoria.gym.ui.main.MeFragment fragment) {
        injectMeFragment(fragment);
      }

      private com.cyvoria.gym.ui.main.MeFragment injectMeFragment(com.cyvoria.gym.ui.main.MeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  /**
   * Entry point for MainActivity injection. It rejects a null activity, then builds a new
   * MainActivitySubcomponentImpl, so each activity instance passed in gets its own subcomponent
   * object along with that object's nested fragment factories.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBindingModule_MainActivity$squirrel_release.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity$squirrel_release.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The reset-password, register and login subcomponents work the same way: each sets only the two
   * BaseDaggerActivity fields and nothing specific to its own activity.
   */
  private final class ResetPasswordActivitySubcomponentImpl implements ActivityBindingModule_ResetPasswordActivity$squirrel_release.ResetPasswordActivitySubcomponent {
    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity activity) {}

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    /**
     * Follows the main activity's order, with the ViewModelFactory first and the Android injector
     * second. The returned value is the argument itself.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Rejects a null activity with a NullPointerException; otherwise it returns a new reset-password
   * subcomponent on every call.
   */
  private final class ResetPasswordActivitySubcomponentFactory implements ActivityBindingModule_ResetPasswordActivity$squirrel_release.ResetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ResetPasswordActivity$squirrel_release.ResetPasswordActivitySubcomponent create(ResetPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResetPasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class RegisterActivitySubcomponentImpl implements ActivityBindingModule_RegisterActivity$squirrel_release.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivity activity) {}

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * Fills the same two base fields, in the same order as the reset-password case.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Follows the same null check and per-call construction as the other activity factories.
   */
  private final class RegisterActivitySubcomponentFactory implements ActivityBindingModule_RegisterActivity$squirrel_release.RegisterActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_RegisterActivity$squirrel_release.RegisterActivitySubcomponent create(RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterActivitySubcomponentImpl(activity);
    }
  }

  private final class LoginActivitySubcomponentImpl implements ActivityBindingModule_LoginActivity$squirrel_release.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {}

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Login injection sets only the base-class pair, the view model factory followed by the
     * Android injector.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityBindingModule_LoginActivity$squirrel_release.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LoginActivity$squirrel_release.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityBindingModule_SplashActivity$squirrel_release.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {}

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Splash is the only activity that also gets SharedPreferences. That field is set after the
     * two base fields, through SplashActivity's own members injector.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Takes its value from the root component's preferences provider. Without this line, this
      // component never sets the splash activity's sp field.
      SplashActivity_MembersInjector.injectSp(instance, providerDefaultSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Checks the splash activity for null before building, like every factory here, so inject is
   * never reached with a null activity through this path.
   */
  private final class SplashActivitySubcomponentFactory implements ActivityBindingModule_SplashActivity$squirrel_release.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SplashActivity$squirrel_release.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Static, unlike the subcomponent classes, because it has to exist before any DaggerAppComponent
   * instance does, and it needs no outer fields.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(App application) {
      // A null App fails here with a NullPointerException, so the component is never built without
      // an application.
      Preconditions.checkNotNull(application);
      // Every call creates new AppModule and NetworkModule objects. Two calls therefore give two
      // separate component objects, each with its own module instances, and the subcomponents of
      // one never touch the other's providers.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), application);
    }
  }
}
