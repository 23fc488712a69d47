/*
 * Registers WalletViewModel with Hilt's view model support under a key string naming its full
 * class. BindsModule maps that key to the view model itself in the ViewModel map. KeyModule
 * contributes the same string to the key set, so both sides refer to one entry.
 */
package cn.net.evdavan.ui.component.balance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.balance.WalletViewModel")
    public abstract ViewModel binds(WalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.balance.WalletViewModel";
    }
  }
}
