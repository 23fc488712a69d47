/*
 * Exposes KeyModule.provide() as a stateless Dagger Factory of String. create() returns one lazily
 * built shared instance. Both get() and the static provide() return the view model's key string
 * after a not-null check on the module's result.
 */
package cn.net.evdavan.ui.component.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class HomeOrderListShowSourceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeOrderListShowSourceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(HomeOrderListShowSourceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeOrderListShowSourceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeOrderListShowSourceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
