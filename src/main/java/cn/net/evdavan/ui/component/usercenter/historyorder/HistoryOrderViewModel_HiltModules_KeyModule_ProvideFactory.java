/*
 * Gives Dagger the key string from HistoryOrderViewModel_HiltModules.KeyModule through a singleton
 * Factory of String. create returns the one shared instance. Both get and the static provide
 * delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null result by throwing.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static HistoryOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryOrderViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * Because INSTANCE is a static field of this nested class, it is created on first use. The JVM
   * runs that class initialization once, even when several threads reach it.
   */
  private static final class InstanceHolder {
    private static final HistoryOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
