/*
 * Exposes KeyModule's key string to Dagger as a factory. The single instance is created lazily
 * through a holder class and returned by every create() call.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivingAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceivingAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if provide returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(ReceivingAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReceivingAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceivingAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
