/*
 * Exposes NewRenewViewModel's key string as a Dagger factory. create() always hands back one
 * shared instance, and get() and provide() both call KeyModule.provide() and reject null.
 */
package cn.net.evdavan.ui.component.order.renew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewRenewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewRenewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewRenewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create() first needs it.
   */
  private static final class InstanceHolder {
    private static final NewRenewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewRenewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
