/*
 * Registers BalanceRefundListViewModel with Hilt's view model lookup, keyed by a string holding
 * its fully qualified class name. BindsModule puts the instance into the ViewModel map under that
 * key. KeyModule adds the identical string to the key set, so the set and the map name the same
 * entry.
 */
package cn.net.evdavan.ui.component.balance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BalanceRefundListViewModel_HiltModules {
  private BalanceRefundListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel")
    public abstract ViewModel binds(BalanceRefundListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel";
    }
  }
}
