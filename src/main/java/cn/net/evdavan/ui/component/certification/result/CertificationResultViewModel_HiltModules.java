/*
 * Registers CertificationResultViewModel with Hilt's ViewModel support. BindsModule places the
 * instance in the ViewModel map under the class's fully qualified name, and KeyModule adds the
 * same name to the key set. Because both strings are written out separately, moving or renaming
 * the class requires updating both.
 */
package cn.net.evdavan.ui.component.certification.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CertificationResultViewModel_HiltModules {
  /**
   * Only a holder for the two modules, and never instantiated.
   */
  private CertificationResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel")
    public abstract ViewModel binds(CertificationResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel";
    }
  }
}
