/*
 * Registers the injector for DietTemplateDetailActivity. The module declares a subcomponent with
 * no modules of its own and binds its factory into the class-keyed map, from which dagger.android
 * picks the injector for each activity.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.template.DietTemplateDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 模板详情View专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_DietTemplateDetailActivity$squirrel_release.DietTemplateDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_DietTemplateDetailActivity$squirrel_release {

    private ActivityBindingModule_DietTemplateDetailActivity$squirrel_release() {}

    @ActivityScoped
    @Subcomponent
    public interface DietTemplateDetailActivitySubcomponent extends AndroidInjector<DietTemplateDetailActivity> {
        /**
         * Dagger implements this factory. Its create call takes the activity instance and binds it
         * into the new subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DietTemplateDetailActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(DietTemplateDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DietTemplateDetailActivitySubcomponent.Factory builder);
}
