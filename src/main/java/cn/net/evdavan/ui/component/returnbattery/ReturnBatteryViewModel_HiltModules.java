package cn.net.evdavan.ui.component.returnbattery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules only, so construction is blocked.
 */
public final class ReturnBatteryViewModel_HiltModules {
  private ReturnBatteryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey below, or Hilt will not find this view model in the map.
      return "cn.net.evdavan.ui.component.returnbattery.ReturnBatteryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("cn.net.evdavan.ui.component.returnbattery.ReturnBatteryViewModel")
    public abstract ViewModel binds(ReturnBatteryViewModel vm);
  }
}
