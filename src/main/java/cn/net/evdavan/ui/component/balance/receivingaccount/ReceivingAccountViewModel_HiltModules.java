/*
 * Registers ReceivingAccountViewModel for Hilt's view model lookup, keyed by its fully qualified
 * class name. BindsModule maps that key to the view model in the ViewModel map. KeyModule places
 * the same string in the key set, so both refer to the same entry.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReceivingAccountViewModel_HiltModules {
  private ReceivingAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountViewModel")
    public abstract ViewModel binds(ReceivingAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * With a private constructor and a static provide method, Dagger can call provide without ever
     * creating a module instance.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountViewModel";
    }
  }
}
