/*
 * Exposes NoCodeWireCabinetViewModel's key string as a Factory, and create hands out a single
 * shared instance.
 */
package cn.net.evdavan.ui.component.wire.nocode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoCodeWireCabinetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoCodeWireCabinetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws when the module method returns null, so callers never receive
   * null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NoCodeWireCabinetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first use of create, through holder class initialization.
   */
  private static final class InstanceHolder {
    private static final NoCodeWireCabinetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoCodeWireCabinetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
