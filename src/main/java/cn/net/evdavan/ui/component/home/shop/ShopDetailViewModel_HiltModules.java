/*
 * Registers ShopDetailViewModel with Hilt. BindsModule puts it into the ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to the key set. The outer class
 * only groups the two modules and cannot be instantiated.
 */
package cn.net.evdavan.ui.component.home.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopDetailViewModel_HiltModules {
  private ShopDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.home.shop.ShopDetailViewModel")
    public abstract ViewModel binds(ShopDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned text must match the StringKey on binds, so that the set entry and the map entry
     * name the same class.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.home.shop.ShopDetailViewModel";
    }
  }
}
