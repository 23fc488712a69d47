/*
 * Registers OrderDetailViewModel with Hilt's view-model lookup. BindsModule places the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * name to the key set.
 */
package cn.net.evdavan.ui.component.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailViewModel_HiltModules {
  private OrderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * No construction code is written here; Dagger reuses the view model's existing binding and
     * exposes it under the ViewModel type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.order.OrderDetailViewModel")
    public abstract ViewModel binds(OrderDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned name must stay equal to the StringKey above so that both entries describe one
     * view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.order.OrderDetailViewModel";
    }
  }
}
