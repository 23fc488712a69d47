/*
 * Gives Dagger the EmergencyExchangeBatteryViewModel key string. get() and the static provide()
 * both call KeyModule.provide() and null-check its result, throwing if the @Provides method
 * returns null. create() hands back one shared stateless instance.
 */
package cn.net.evdavan.ui.component.emergency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmergencyExchangeBatteryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same holder instance, which is built on the first call.
   */
  public static EmergencyExchangeBatteryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmergencyExchangeBatteryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmergencyExchangeBatteryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmergencyExchangeBatteryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
