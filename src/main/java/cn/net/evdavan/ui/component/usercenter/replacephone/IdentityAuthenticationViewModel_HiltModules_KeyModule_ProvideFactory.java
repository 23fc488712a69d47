/*
 * Serves the key string from IdentityAuthenticationViewModel_HiltModules.KeyModule to Dagger as a
 * Factory of String. create always hands back one shared instance. Both get and the static provide
 * call KeyModule.provide, and checkNotNullFromProvides throws instead of returning null.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static IdentityAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IdentityAuthenticationViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * INSTANCE lives in a nested holder class, so it is created on the first create call. The JVM
   * guarantees that this one-time class initialization is safe across threads.
   */
  private static final class InstanceHolder {
    private static final IdentityAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentityAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
