/*
 * Makes HistoryOrderViewModel findable through Hilt's view-model map, keyed by its fully qualified
 * class name. BindsModule places the view model into the map of ViewModels under that key.
 * KeyModule contributes the same string to the key set. Both literals must match exactly and be
 * updated together whenever the class moves.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryOrderViewModel_HiltModules {
  /**
   * The outer class is not meant to be instantiated. It only groups BindsModule and KeyModule.
   */
  private HistoryOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel")
    public abstract ViewModel binds(HistoryOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel";
    }
  }
}
