/*
 * Registers NoticeListActivity with Dagger Android. The module declares a per-activity
 * subcomponent and puts that subcomponent's factory into the class-keyed injector map. The
 * dispatching injector reads that map by the activity's runtime class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.notice.NoticeListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_NoticeListActivity$squirrel_release.NoticeListActivitySubcomponent.class)
public abstract class ActivityBindingModule_NoticeListActivity$squirrel_release {
  private ActivityBindingModule_NoticeListActivity$squirrel_release() {}

  /**
   * Each injection builds a new subcomponent, so bindings carrying this scope are shared within
   * one activity instance only.
   */
  @ActivityScoped
  @Subcomponent
  public interface NoticeListActivitySubcomponent extends AndroidInjector<NoticeListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoticeListActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(NoticeListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoticeListActivitySubcomponent.Factory factory);
}
