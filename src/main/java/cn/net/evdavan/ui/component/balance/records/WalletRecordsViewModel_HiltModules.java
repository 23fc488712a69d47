/*
 * Registers WalletRecordsViewModel with Hilt's ViewModel lookup. BindsModule puts the ViewModel
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to a key
 * set. The two strings are kept identical so the key set and the map agree on this class.
 */
package cn.net.evdavan.ui.component.balance.records;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletRecordsViewModel_HiltModules {
  /**
   * Private because the class only groups the two nested modules and is never instantiated.
   */
  private WalletRecordsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel")
    public abstract ViewModel binds(WalletRecordsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel";
    }
  }
}
