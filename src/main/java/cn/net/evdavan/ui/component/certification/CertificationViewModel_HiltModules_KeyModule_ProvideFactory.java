/*
 * Gives Dagger the CertificationViewModel key string. get() and the static provide() both call
 * KeyModule.provide() and pass its result through a null check that throws if the @Provides method
 * returns null. create() returns one shared stateless instance.
 */
package cn.net.evdavan.ui.component.certification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CertificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM sets INSTANCE when create() first touches this class, so no explicit locking is
   * needed.
   */
  private static final class InstanceHolder {
    private static final CertificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
