/*
 * Registers BindReceivingAccountViewModel with Hilt under a string key equal to its fully
 * qualified class name. BindsModule binds the view model into the ViewModel map with that key.
 * KeyModule adds the same string to the key set, and the two strings must stay equal.
 */
package cn.net.evdavan.ui.component.balance.bindaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BindReceivingAccountViewModel_HiltModules {
  private BindReceivingAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountViewModel")
    public abstract ViewModel binds(BindReceivingAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountViewModel";
    }
  }
}
