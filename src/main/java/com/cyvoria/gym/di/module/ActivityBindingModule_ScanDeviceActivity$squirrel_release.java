/*
 * Registers ScanDeviceActivity with Dagger Android. The module declares a scoped subcomponent and
 * puts its factory into the class-keyed injector map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.device.scan.ScanDeviceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ScanDeviceActivity$squirrel_release.ScanDeviceActivitySubcomponent.class)
public abstract class ActivityBindingModule_ScanDeviceActivity$squirrel_release {
  /**
   * Blocks instantiation, because Dagger uses this abstract module only for its declarations.
   */
  private ActivityBindingModule_ScanDeviceActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface ScanDeviceActivitySubcomponent extends AndroidInjector<ScanDeviceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanDeviceActivity> {}
  }

  /**
   * Wildcard typing lets factories for different activity types share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanDeviceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanDeviceActivitySubcomponent.Factory factory);
}
