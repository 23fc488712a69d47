/*
 * Exposes KeyModule's key string through Dagger's Factory interface. get() delegates to the static
 * provide(), which calls KeyModule.provide() and checks the result. With no state to keep,
 * create() returns a single shared instance on every call.
 */
package cn.net.evdavan.ui.component.cabinet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfExchangeCabinetDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelfExchangeCabinetDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws through checkNotNullFromProvides if the module ever returns null, so a missing key
    // fails loudly instead of silently entering the set.
    return Preconditions.checkNotNullFromProvides(SelfExchangeCabinetDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the instance the first time create() is called, and JVM class
   * initialisation makes that creation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SelfExchangeCabinetDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfExchangeCabinetDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
