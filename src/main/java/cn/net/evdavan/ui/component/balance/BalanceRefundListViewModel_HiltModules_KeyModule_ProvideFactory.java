/*
 * Supplies KeyModule's key string as a Dagger factory. One shared instance, created lazily inside
 * a holder class, is returned from every create() call.
 */
package cn.net.evdavan.ui.component.balance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceRefundListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BalanceRefundListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the module method returns null, instead of letting null reach the key
    // set.
    return Preconditions.checkNotNullFromProvides(BalanceRefundListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BalanceRefundListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceRefundListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
