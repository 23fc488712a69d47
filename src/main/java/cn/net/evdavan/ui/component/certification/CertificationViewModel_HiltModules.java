/*
 * Registers CertificationViewModel with Hilt's ViewModel support. BindsModule puts the instance
 * into the ViewModel map under the class's fully qualified name, and KeyModule adds that same name
 * to the key set. The two strings are written separately, so renaming or moving the class means
 * changing both.
 */
package cn.net.evdavan.ui.component.certification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CertificationViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private CertificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.certification.CertificationViewModel")
    public abstract ViewModel binds(CertificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.certification.CertificationViewModel";
    }
  }
}
