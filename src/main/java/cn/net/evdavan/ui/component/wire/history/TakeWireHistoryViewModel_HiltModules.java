/*
 * Registers TakeWireHistoryViewModel with Hilt's view-model lookup. BindsModule maps it to
 * ViewModel under its class-name string. KeyModule contributes that same string to the key set.
 */
package cn.net.evdavan.ui.component.wire.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TakeWireHistoryViewModel_HiltModules {
  private TakeWireHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.wire.history.TakeWireHistoryViewModel")
    public abstract ViewModel binds(TakeWireHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string as the map key above; the two must be kept equal when the class is
     * renamed or moved.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.wire.history.TakeWireHistoryViewModel";
    }
  }
}
