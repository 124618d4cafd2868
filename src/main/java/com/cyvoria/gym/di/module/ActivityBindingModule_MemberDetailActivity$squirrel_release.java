/*
 * Registers EditMemberActivity with dagger.android. Its subcomponent's factory goes into the
 * class-keyed map that dagger.android uses to inject that activity.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.member.EditMemberActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 会员详情View专用dagger module
 */
@dagger.Module(subcomponents = {ActivityBindingModule_MemberDetailActivity$squirrel_release.EditMemberActivitySubcomponent.class
,
})
public abstract class ActivityBindingModule_MemberDetailActivity$squirrel_release {

    private ActivityBindingModule_MemberDetailActivity$squirrel_release() {}

    // The subcomponent's type argument and the map key both name EditMemberActivity, so the lookup
    // for that class yields this factory.
    @ActivityScoped
    @Subcomponent
    public interface EditMemberActivitySubcomponent extends AndroidInjector<EditMemberActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditMemberActivity> { }
    }

    // The factory is bound with @IntoMap, so it adds to the shared map instead of replacing it.
    @Binds
    @IntoMap
    @ClassKey(EditMemberActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditMemberActivitySubcomponent.Factory builder);

}
