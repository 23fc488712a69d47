/*
 * Builds HomeGeoSearchListFragment instances for Dagger through the no-argument constructor. The
 * factory holds no state, so create() always returns one shared instance.
 */
package cn.net.evdavan.ui.component.home.search;

import dagger.internal.Factory;

public final class HomeGeoSearchListFragment_Factory implements Factory<HomeGeoSearchListFragment> {
  @Override
  public HomeGeoSearchListFragment get() {
    return newInstance();
  }

  public static HomeGeoSearchListFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeGeoSearchListFragment newInstance() {
    return new HomeGeoSearchListFragment();
  }

  /**
   * The holder class delays creating that shared factory until create() first reads INSTANCE,
   * using the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final HomeGeoSearchListFragment_Factory INSTANCE = new HomeGeoSearchListFragment_Factory();
  }
}
