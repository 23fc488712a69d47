/*
 * Registers EmergencyExchangeBatteryViewModel with Hilt's ViewModel support. BindsModule puts the
 * instance into the ViewModel map under the class's fully qualified name, and KeyModule adds the
 * same name to the key set. If the class moves, both strings must be updated together.
 */
package cn.net.evdavan.ui.component.emergency;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmergencyExchangeBatteryViewModel_HiltModules {
  private EmergencyExchangeBatteryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryViewModel")
    public abstract ViewModel binds(EmergencyExchangeBatteryViewModel vm);
  }

  /**
   * Contributes only the key string, so it needs no instance and has a private constructor.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryViewModel";
    }
  }
}
