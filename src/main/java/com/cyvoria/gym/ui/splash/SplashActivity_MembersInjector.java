/*
 * Fills the injectable fields of a SplashActivity from three providers that are stored when the
 * injector is constructed: a view-model factory, a dispatching Android injector and
 * SharedPreferences. injectMembers asks each provider for a value only when it is called. It sets
 * the two inherited fields through the base activity's helpers and the activity's own sp field
 * through injectSp.
 */
package com.cyvoria.gym.ui.splash;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> spProvider;

  public SplashActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
  }

  /**
   * Only wraps the providers, so no value is fetched until injectMembers runs, and the providers
   * can be wired up before the objects they supply exist.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> spProvider) {
    return new SplashActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider, spProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited fields go in before sp, and the three get calls run in this order; if one
    // throws, the fields set before it keep their new values and the later ones stay unset.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Static so a caller can set sp alone without an injector object; it assigns the field directly
   * and does not check the value.
   */
  public static void injectSp(SplashActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }
}
