/*
 * Gives Dagger the BluetoothExchangingViewModel key string. get() and the static provide() both
 * delegate to KeyModule.provide() and null-check the result, throwing if the @Provides method
 * returns null. create() returns one shared stateless instance.
 */
package cn.net.evdavan.ui.component.emergency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothExchangingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BluetoothExchangingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so callers can get the key without a factory instance.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BluetoothExchangingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BluetoothExchangingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BluetoothExchangingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
