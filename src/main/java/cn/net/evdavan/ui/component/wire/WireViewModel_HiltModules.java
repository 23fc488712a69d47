/*
 * Registers WireViewModel with Hilt's view-model lookup. BindsModule puts the view model into the
 * ViewModel map under its class-name string. KeyModule adds the same string to the key set.
 */
package cn.net.evdavan.ui.component.wire;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WireViewModel_HiltModules {
  private WireViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key here and the string returned below are identical; change both together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.wire.WireViewModel")
    public abstract ViewModel binds(WireViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.wire.WireViewModel";
    }
  }
}
