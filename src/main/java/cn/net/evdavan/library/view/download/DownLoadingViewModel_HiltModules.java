/*
 * Registers DownLoadingViewModel with Hilt's ViewModel support. BindsModule puts the instance into
 * a map keyed by the class name, and KeyModule adds that same string to the key set. The private
 * constructors mean neither holder class can be instantiated.
 */
package cn.net.evdavan.library.view.download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownLoadingViewModel_HiltModules {
  private DownLoadingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.library.view.download.DownLoadingViewModel")
    public abstract ViewModel binds(DownLoadingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.library.view.download.DownLoadingViewModel";
    }
  }
}
