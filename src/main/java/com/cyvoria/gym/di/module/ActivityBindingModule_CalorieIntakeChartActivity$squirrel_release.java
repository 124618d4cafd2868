/*
 * Adds CalorieIntakeChartActivity to the activities that can be injected through the class-keyed
 * map, each injection building a new scoped subcomponent from the bound factory.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.device.chart.kcal.CalorieIntakeChartActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release.CalorieIntakeChartActivitySubcomponent.class)
public abstract class ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release {

    private ActivityBindingModule_CalorieIntakeChartActivity$squirrel_release() {}

    /**
     * The map value is reached through a provider, so the factory is only obtained when this
     * activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(CalorieIntakeChartActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalorieIntakeChartActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent
    public interface CalorieIntakeChartActivitySubcomponent extends AndroidInjector<CalorieIntakeChartActivity> {

        /**
         * The activity passed to create becomes available for injection inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CalorieIntakeChartActivity> {
        }
    }

}
