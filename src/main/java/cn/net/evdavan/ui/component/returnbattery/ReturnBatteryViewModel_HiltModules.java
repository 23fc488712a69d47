/*
 * Registers ReturnBatteryViewModel with Hilt's view-model lookup in two halves: KeyModule adds the
 * class name to the key set, and BindsModule maps that same name to the injected view model typed
 * as ViewModel.
 */
package cn.net.evdavan.ui.component.returnbattery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReturnBatteryViewModel_HiltModules {
  private ReturnBatteryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be identical to the StringKey in BindsModule, because the key-set entry and the map
      // entry are matched through this string.
      return "cn.net.evdavan.ui.component.returnbattery.ReturnBatteryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.returnbattery.ReturnBatteryViewModel")
    public abstract ViewModel binds(ReturnBatteryViewModel vm);
  }
}
