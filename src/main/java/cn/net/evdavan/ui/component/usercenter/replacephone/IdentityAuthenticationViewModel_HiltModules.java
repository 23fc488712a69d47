/*
 * Lists IdentityAuthenticationViewModel in Hilt's view-model map under its fully qualified class
 * name. BindsModule binds the view model into the map of ViewModels with that string as its key.
 * KeyModule puts the identical string into the key set. The two literals must agree character for
 * character, so a rename or package move has to update both.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IdentityAuthenticationViewModel_HiltModules {
  /**
   * The outer class is not instantiable and serves only to hold BindsModule and KeyModule.
   */
  private IdentityAuthenticationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationViewModel")
    public abstract ViewModel binds(IdentityAuthenticationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationViewModel";
    }
  }
}
