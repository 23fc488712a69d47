/*
 * Registers FaqViewModel with Hilt's view model lookup. BindsModule adds it to a string-keyed
 * ViewModel map, and KeyModule contributes the matching key to a key set.
 */
package cn.net.evdavan.ui.component;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaqViewModel_HiltModules {
  private FaqViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.FaqViewModel")
    public abstract ViewModel binds(FaqViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds, so the map and the key set agree.
      return "cn.net.evdavan.ui.component.FaqViewModel";
    }
  }
}
