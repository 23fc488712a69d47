/*
 * Wires ScannerViewModel into Hilt's keyed ViewModel map: BindsModule binds it under its
 * class-name string, and KeyModule contributes that same string to the key set. Neither the outer
 * class nor KeyModule can be instantiated.
 */
package cn.net.evdavan.ui.component.scanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScannerViewModel_HiltModules {
  private ScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.scanner.ScannerViewModel")
    public abstract ViewModel binds(ScannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep in step with BindsModule's @StringKey.
      return "cn.net.evdavan.ui.component.scanner.ScannerViewModel";
    }
  }
}
