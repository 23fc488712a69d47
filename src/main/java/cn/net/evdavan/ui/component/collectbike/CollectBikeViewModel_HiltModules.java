/*
 * Registers CollectBikeViewModel with Hilt's ViewModel support. BindsModule puts the instance into
 * the ViewModel map under the class's fully qualified name, and KeyModule adds that name to the
 * key set. Both strings must change together if the class moves.
 */
package cn.net.evdavan.ui.component.collectbike;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectBikeViewModel_HiltModules {
  private CollectBikeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Binds the concrete ViewModel as the ViewModel type under the string key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.collectbike.CollectBikeViewModel")
    public abstract ViewModel binds(CollectBikeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.collectbike.CollectBikeViewModel";
    }
  }
}
