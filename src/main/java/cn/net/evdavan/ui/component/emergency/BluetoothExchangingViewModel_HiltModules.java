/*
 * Registers BluetoothExchangingViewModel with Hilt's ViewModel support. BindsModule puts the
 * instance into the ViewModel map under the class's fully qualified name, and KeyModule adds that
 * same name to the key set. The two copies of the string must stay identical when the class is
 * renamed or moved.
 */
package cn.net.evdavan.ui.component.emergency;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BluetoothExchangingViewModel_HiltModules {
  private BluetoothExchangingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Binds the concrete ViewModel as the ViewModel type under its string key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.emergency.BluetoothExchangingViewModel")
    public abstract ViewModel binds(BluetoothExchangingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.emergency.BluetoothExchangingViewModel";
    }
  }
}
