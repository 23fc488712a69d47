/*
 * Gives Dagger the ReturnBatteryViewModel key string through one shared factory object; get and
 * provide both return KeyModule.provide()'s value after a non-null check.
 */
package cn.net.evdavan.ui.component.returnbattery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnBatteryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReturnBatteryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReturnBatteryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds INSTANCE lazily on the first create() call, and JVM class initialisation
   * guarantees that runs once.
   */
  private static final class InstanceHolder {
    private static final ReturnBatteryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnBatteryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
