/*
 * Registers the subcomponent that injects BodyDataChartActivity, keyed by that class in the shared
 * injector-factory map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.member.body.data.chart.BodyDataChartActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BodyDataChartActivity$squirrel_release.BodyDataChartActivitySubcomponent.class)
public abstract class ActivityBindingModule_BodyDataChartActivity$squirrel_release {

    /**
     * Not meant to be constructed; the module is used only by type.
     */
    private ActivityBindingModule_BodyDataChartActivity$squirrel_release() {}

    @Binds
    @IntoMap
    @ClassKey(BodyDataChartActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BodyDataChartActivitySubcomponent.Factory factory);

    /**
     * Dagger rejects this if an ancestor component carries the same scope annotation.
     */
    @ActivityScoped
    @Subcomponent
    public interface BodyDataChartActivitySubcomponent extends AndroidInjector<BodyDataChartActivity> {

        /**
         * Called with the activity to build its graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BodyDataChartActivity> {
        }
    }

}
