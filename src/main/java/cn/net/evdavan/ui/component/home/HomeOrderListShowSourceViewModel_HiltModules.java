/*
 * Registers HomeOrderListShowSourceViewModel with Hilt's view model lookup under its fully
 * qualified class name. BindsModule puts the instance into the HiltViewModelMap under that string,
 * and KeyModule adds the same string to the key set.
 */
package cn.net.evdavan.ui.component.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeOrderListShowSourceViewModel_HiltModules {
  private HomeOrderListShowSourceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.home.HomeOrderListShowSourceViewModel")
    public abstract ViewModel binds(HomeOrderListShowSourceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on BindsModule.binds; otherwise the key set and the map
      // entry disagree.
      return "cn.net.evdavan.ui.component.home.HomeOrderListShowSourceViewModel";
    }
  }
}
