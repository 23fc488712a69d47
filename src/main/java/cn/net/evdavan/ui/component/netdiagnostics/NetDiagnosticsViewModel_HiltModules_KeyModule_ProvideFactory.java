/*
 * Supplies the view model's key string to Dagger through one shared factory instance. Both get()
 * and the static provide() delegate to KeyModule.provide() and reject a null result.
 */
package cn.net.evdavan.ui.component.netdiagnostics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetDiagnosticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetDiagnosticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetDiagnosticsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final NetDiagnosticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetDiagnosticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
