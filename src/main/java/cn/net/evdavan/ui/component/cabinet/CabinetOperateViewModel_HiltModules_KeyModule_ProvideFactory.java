/*
 * Wraps KeyModule's key string as a Dagger Factory<String>. get() forwards to the static
 * provide(), which calls KeyModule.provide(). Because nothing is stored, create() always returns
 * the same instance.
 */
package cn.net.evdavan.ui.component.cabinet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CabinetOperateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CabinetOperateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module yields null, so no null key is ever added to the
    // set.
    return Preconditions.checkNotNullFromProvides(CabinetOperateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is created on first use of create(), with thread safety from
   * JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final CabinetOperateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CabinetOperateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
