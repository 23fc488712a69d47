/*
 * Registers NetDiagnosticsViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a ViewModel map keyed by the class's fully qualified name, and KeyModule adds that same
 * name to the key set. The two strings are identical, so the map entry and the key-set entry name
 * the same view model.
 */
package cn.net.evdavan.ui.component.netdiagnostics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetDiagnosticsViewModel_HiltModules {
  private NetDiagnosticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * A binding of this kind adds no construction code; the instance comes from the view model's
     * own binding and is only exposed as a ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsViewModel")
    public abstract ViewModel binds(NetDiagnosticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsViewModel";
    }
  }
}
