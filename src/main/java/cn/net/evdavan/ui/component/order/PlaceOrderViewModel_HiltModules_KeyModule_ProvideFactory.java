/*
 * Provides PlaceOrderViewModel's key string to Dagger. One shared instance is returned from
 * create(), and every get() or provide() call forwards to KeyModule.provide() with a null check.
 */
package cn.net.evdavan.ui.component.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class gives lazy, one-time creation of the shared instance.
   */
  private static final class InstanceHolder {
    private static final PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
