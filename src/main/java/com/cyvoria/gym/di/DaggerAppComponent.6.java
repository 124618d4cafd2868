/*
 * Supplies screens with their dependencies through Dagger's Android injection. For each activity
 * type, a factory rejects a null activity and returns a subcomponent, and that subcomponent's
 * inject method sets a view-model factory and an Android injector on the activity. Every
 * subcomponent is a non-static inner class, so all of them read the outer component's
 * viewModelFactoryProvider field, which must be assigned before any inject call. The
 * training-center subcomponent also keeps its own providers for fragment subcomponent factories,
 * fragments, an injector-factory map and a dispatching injector, and its constructor sets them up.
 */
package com.cyvoria.gym.di;
import androidx.lifecycle.ViewModelProvider;
import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;
import com.my.carey.cm.di.ViewModelFactory;
import com.cyvoria.gym.coach.template.TrainingTemplateActivity;
import com.cyvoria.gym.di.module.ActivityBindingModule_DietPlanHistoryActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_EvaluationActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_RewardProfitRecordActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TrainingCenterActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TrainingPlanHistoryActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_TrainingTemplateActivity$squirrel_release;
import com.cyvoria.gym.di.module.TrainingCenterModule_BookingFragment$squirrel_release;
import com.cyvoria.gym.di.module.TrainingCenterModule_DietFragment$squirrel_release;
import com.cyvoria.gym.di.module.TrainingCenterModule_TrainingFragment$squirrel_release;
import com.cyvoria.gym.ui.account.profit.RewardProfitRecordActivity;
import com.cyvoria.gym.ui.evaluation.EvaluationActivity;
import com.cyvoria.gym.ui.training.BookingFragment;
import com.cyvoria.gym.ui.training.DietFragment;
import com.cyvoria.gym.ui.training.TrainingCenterActivity;
import com.cyvoria.gym.ui.training.TrainingFragment;
import com.cyvoria.gym.ui.training.list.DietPlanHistoryActivity;
import com.cyvoria.gym.ui.training.list.TrainingPlanHistoryActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity subcomponent below, and each inject call asks it for a fresh value
   * through get(). If it is still null when an activity is injected, that call fails before either
   * field is set.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  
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

    private Provider<BookingFragment> bookingFragmentProvider;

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
  }
}
