/*
 * Registers AppealViewModel with Hilt's view-model lookup in two halves: KeyModule adds the class
 * name to the key set, and BindsModule maps that same name to the injected view model typed as
 * ViewModel.
 */
package cn.net.evdavan.ui.component.returnbattery.appeal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppealViewModel_HiltModules {
  private AppealViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, because the key-set entry
      // and the map entry are paired by this name.
      return "cn.net.evdavan.ui.component.returnbattery.appeal.AppealViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.returnbattery.appeal.AppealViewModel")
    public abstract ViewModel binds(AppealViewModel vm);
  }
}
