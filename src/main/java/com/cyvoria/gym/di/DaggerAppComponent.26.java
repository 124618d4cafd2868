/*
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

import android.content.SharedPreferences;
import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;
import com.my.carey.cm.di.ViewModelFactory;
import com.cyvoria.gym.base.App;
import com.cyvoria.gym.di.module.ActivityBindingModule_LoginActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_MainActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_RegisterActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_ResetPasswordActivity$squirrel_release;
import com.cyvoria.gym.di.module.ActivityBindingModule_SplashActivity$squirrel_release;
import com.cyvoria.gym.di.module.AppModule;
import com.cyvoria.gym.di.module.MainModule_DynamicFragment$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_HomeFragment$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_MallFragment$squirrel_release;
import com.cyvoria.gym.di.module.MainModule_MeFragment$squirrel_release;
import com.cyvoria.gym.di.module.NetworkModule;
import com.cyvoria.gym.ui.auth.login.LoginActivity;
import com.cyvoria.gym.ui.auth.register.RegisterActivity;
import com.cyvoria.gym.ui.auth.reset.password.ResetPasswordActivity;
import com.cyvoria.gym.ui.main.DynamicFragment;
import com.cyvoria.gym.ui.main.HomeFragment;
import com.cyvoria.gym.ui.main.MainActivity;
import com.cyvoria.gym.ui.main.MainActivity_MembersInjector;
import com.cyvoria.gym.ui.main.MallFragment;
import com.cyvoria.gym.ui.main.MeFragment;
import com.cyvoria.gym.ui.splash.SplashActivity;
import com.cyvoria.gym.ui.splash.SplashActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the graph. Factory.create makes one instance per call, and every nested subcomponent
 * object belongs to the component that created it and shares that component's two provider fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the ViewModelFactory that every activity subcomponent below sets on its activity.
   * get() is called at each injection, so an activity receives whatever the provider yields at
   * that moment.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Read only by the splash subcomponent, which is the one activity here that receives a
   * SharedPreferences.
   */
  private Provider<SharedPreferences> providerDefaultSharedPreferencesProvider;

  /**
   * Subcomponent for MainActivity. Unlike the other activity subcomponents, it also holds
   * providers for four tab fragments, and its nested fragment factories and subcomponents can
   * reach both its own fields and the root component's fields.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$squirrel_release.MainActivitySubcomponent {
    /**
     * The four fragment providers are read only in injectMainActivity, where each get() supplies
     * the fragment stored into the activity.
     */
    private Provider<HomeFragment> homeFragmentProvider;

    private Provider<MallFragment> mallFragmentProvider;

    private Provider<DynamicFragment> dynamicFragmentProvider;

    private Provider<MeFragment> meFragmentProvider;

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
      BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      public MainModule_MeFragment$squirrel_release.MeFragmentSubcomponent create(MeFragment fragment) {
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
      private MM_MF$__MeFragmentSubcomponentImpl(MeFragment fragment) {}

      @Override
      public void inject(MeFragment fragment) {
        injectMeFragment(fragment);
      }

      private MeFragment injectMeFragment(MeFragment instance) {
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
