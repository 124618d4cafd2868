/*
 * Hands out PersonalDynamicViewModel objects, which take no constructor arguments, through one
 * shared factory object.
 */
package com.cyvoria.gym.ui.dynamic.personal;

import dagger.internal.Factory;

public final class PersonalDynamicViewModel_Factory implements Factory<PersonalDynamicViewModel> {
  /**
   * The factory has no fields, so this single object is returned to every create() caller.
   */
  private static final PersonalDynamicViewModel_Factory INSTANCE = new PersonalDynamicViewModel_Factory();

  @Override
  public PersonalDynamicViewModel get() {
    return new PersonalDynamicViewModel();
  }

  public static PersonalDynamicViewModel_Factory create() {
    return INSTANCE;
  }

  public static PersonalDynamicViewModel newInstance() {
    return new PersonalDynamicViewModel();
  }
}
