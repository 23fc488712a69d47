/*
 * Supplies ShopDetailViewModel's key string to Dagger by delegating to KeyModule.provide() and
 * wrapping the result in checkNotNullFromProvides, so a null return fails at once instead of
 * entering the set. create() returns one shared instance, which the holder class builds lazily.
 */
package cn.net.evdavan.ui.component.home.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
