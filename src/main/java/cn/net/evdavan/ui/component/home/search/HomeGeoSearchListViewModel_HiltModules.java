/*
 * Registers HomeGeoSearchListViewModel with Hilt's view model lookup in two parts. BindsModule
 * adds the instance to a map of ViewModel bindings under its class-name key, and KeyModule adds
 * the same string to a key set. The private constructor keeps the outer class a plain namespace
 * for the two modules.
 */
package cn.net.evdavan.ui.component.home.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeGeoSearchListViewModel_HiltModules {
  private HomeGeoSearchListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.home.search.HomeGeoSearchListViewModel")
    public abstract ViewModel binds(HomeGeoSearchListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same text as the StringKey above, so the set entry and the map entry name one
     * class.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.home.search.HomeGeoSearchListViewModel";
    }
  }
}
