/*
 * Creates LocationSearchFragment objects that take no dependencies. The factory itself is one
 * shared instance, but each get call builds a new fragment.
 */
package com.cyvoria.gym.ui.location;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class LocationSearchFragment_Factory implements Factory<LocationSearchFragment> {
  private static final LocationSearchFragment_Factory INSTANCE = new LocationSearchFragment_Factory();

  @Override
  public LocationSearchFragment get() {
    return newInstance();
  }

  public static LocationSearchFragment_Factory create() {
    return INSTANCE;
  }

  public static LocationSearchFragment newInstance() {
    return new LocationSearchFragment();
  }
}
