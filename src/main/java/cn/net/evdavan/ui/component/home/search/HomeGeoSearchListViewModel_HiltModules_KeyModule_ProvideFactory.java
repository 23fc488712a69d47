/*
 * Dagger factory that yields the key string from
 * HomeGeoSearchListViewModel_HiltModules.KeyModule.provide(). Each get() calls through to that
 * method, and checkNotNullFromProvides throws if it returns null, so a null key never reaches the
 * set.
 */
package cn.net.evdavan.ui.component.home.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeGeoSearchListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeGeoSearchListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeGeoSearchListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created single instance that create() returns on every call.
   */
  private static final class InstanceHolder {
    private static final HomeGeoSearchListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeGeoSearchListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
