/*
 * Exposes KeyModule's key string as a Factory, and create always returns one shared instance.
 */
package cn.net.evdavan.ui.component.wire.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeWireHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TakeWireHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so get never yields null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TakeWireHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds INSTANCE only when the class is first initialized, on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final TakeWireHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TakeWireHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
