/*
 * Implements the app component, whose subcomponent for the takeout shop activity builds a
 * dispatching Android injector to route member injection.
 */
package com.cyvoria.gym.di;

import com.cyvoria.gym.di.module.ActivityBindingModule_TakeoutShopActivity$squirrel_release;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

public final class DaggerAppComponent implements AppComponent {
  private final class TakeoutShopActivitySubcomponentImpl implements ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent {
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class-name strings, is always empty, so injector lookups rely
      // only on the class-keyed factory map.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }
}
