/*
 * Supplies the BuriedLogViewModel key string to Dagger through one shared factory instance.
 */
package cn.net.evdavan.ui.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuriedLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuriedLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null result from KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(BuriedLogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is not created until create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final BuriedLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuriedLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
