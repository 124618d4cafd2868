/*
 * Implements AppComponent as the app-wide Dagger object graph. It holds one javax.inject.Provider
 * per activity subcomponent factory, one per view model, and one for ViewModelFactory. A component
 * can only be obtained through the static factory() method, which returns a nested Factory. The
 * private constructor then takes an AppModule, a NetworkModule and the App instance. It passes all
 * three, unchanged, to two setup steps that always run in a fixed order: initialize, then
 * initialize2.
 */
package com.cyvoria.gym.di;
import com.my.carey.cm.di.ViewModelFactory;
import com.cyvoria.gym.base.App;
import com.cyvoria.gym.di.module.ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ScanDeviceActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_SendRecordActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ShoppingCartActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_SplashActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutShopActivity$squirrel_release;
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
import com.cyvoria.gym.viewmodel.RewardViewModel;
import com.cyvoria.gym.viewmodel.SSDBViewModel;
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel;
import com.cyvoria.gym.viewmodel.SystemViewModel;
import com.cyvoria.gym.viewmodel.TakeoutViewModel;
import com.cyvoria.gym.viewmodel.TeamViewModel;
import com.cyvoria.gym.viewmodel.TrainingViewModel;
import com.cyvoria.gym.viewmodel.WalletViewModel;

import javax.inject.Provider;

/**
 * The class is final and its only constructor is private, so factory() is the sole way to create
 * it and no subclass can change how it is wired.
 */
public final class DaggerAppComponent implements AppComponent {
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
   */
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
}
