/*
 * Adds RecommendBikeCabinetListViewModel to Hilt's ViewModel registry. BindsModule places the
 * ViewModel in a map under its fully qualified name. KeyModule adds the same name to a key set.
 * The two strings must stay identical, including the package, so both entries refer to the same
 * class.
 */
package cn.net.evdavan.ui.component.cabinet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecommendBikeCabinetListViewModel_HiltModules {
  /**
   * Private constructor; the class only holds the nested modules.
   */
  private RecommendBikeCabinetListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel")
    public abstract ViewModel binds(RecommendBikeCabinetListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel";
    }
  }
}
