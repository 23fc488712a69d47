/*
 * Gives Dagger the CertificationResultViewModel key string. get() and the static provide() both
 * delegate to KeyModule.provide() and null-check its result, throwing if the @Provides method
 * returns null. create() hands back one shared stateless instance.
 */
package cn.net.evdavan.ui.component.certification.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertificationResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CertificationResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create() first loads this class, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final CertificationResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificationResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
