/*
 * Supplies dagger.android with the injector for EvaluationActivity through a subcomponent whose
 * factory is multibound into the class-keyed factory map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.evaluation.EvaluationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 评论View专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_EvaluationActivity$squirrel_release.EvaluationActivitySubcomponent.class)
public abstract class ActivityBindingModule_EvaluationActivity$squirrel_release {

    /**
     * The private constructor means the module serves only as a source of binding declarations.
     */
    private ActivityBindingModule_EvaluationActivity$squirrel_release() {}

    @ActivityScoped
    @Subcomponent
    public interface EvaluationActivitySubcomponent extends AndroidInjector<EvaluationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EvaluationActivity> {
        }
    }

    /**
     * At injection time, the entry found under EvaluationActivity.class yields this factory, which
     * creates the subcomponent and injects the activity's fields.
     */
    @Binds
    @IntoMap
    @ClassKey(EvaluationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EvaluationActivitySubcomponent.Factory builder);
}
