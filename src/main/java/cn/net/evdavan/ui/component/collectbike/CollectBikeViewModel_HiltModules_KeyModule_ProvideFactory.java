/*
 * Gives Dagger the CollectBikeViewModel key string. get() and the static provide() both call
 * KeyModule.provide() and null-check the result, throwing if the @Provides method returns null.
 * create() returns one shared stateless instance.
 */
package cn.net.evdavan.ui.component.collectbike;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectBikeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectBikeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollectBikeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, which builds INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final CollectBikeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectBikeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
