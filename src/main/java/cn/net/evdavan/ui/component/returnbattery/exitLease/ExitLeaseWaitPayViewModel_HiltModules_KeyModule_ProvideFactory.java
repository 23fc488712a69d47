/*
 * Dagger Factory that yields the ExitLeaseWaitPayViewModel key string; get() and provide() both
 * call KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws on
 * null.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExitLeaseWaitPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExitLeaseWaitPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExitLeaseWaitPayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create() call, giving one lazily built instance without locking.
   */
  private static final class InstanceHolder {
    private static final ExitLeaseWaitPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExitLeaseWaitPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
