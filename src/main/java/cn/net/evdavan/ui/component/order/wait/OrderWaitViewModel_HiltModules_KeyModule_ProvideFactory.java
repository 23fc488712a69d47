/*
 * Supplies the OrderWaitViewModel key string to Dagger through one shared factory object; get and
 * provide both return KeyModule.provide()'s value after a non-null check.
 */
package cn.net.evdavan.ui.component.order.wait;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderWaitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderWaitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderWaitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create() first reads it, and JVM class
   * initialisation runs that only once.
   */
  private static final class InstanceHolder {
    private static final OrderWaitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderWaitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
