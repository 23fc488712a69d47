/*
 * Wraps KeyModule.provide as a Dagger string factory. create() always returns the single instance
 * held in InstanceHolder, which the JVM initializes on first access.
 */
package cn.net.evdavan.ui.component.balance.bindaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindReceivingAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindReceivingAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so a null key never enters the key set.
    return Preconditions.checkNotNullFromProvides(BindReceivingAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindReceivingAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindReceivingAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
