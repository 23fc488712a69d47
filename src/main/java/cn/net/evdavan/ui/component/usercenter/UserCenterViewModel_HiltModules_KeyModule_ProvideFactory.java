/*
 * Hands the key string from UserCenterViewModel_HiltModules.KeyModule to Dagger as a Factory of
 * String. create returns one shared instance held in a nested holder class. get and the static
 * provide both call KeyModule.provide, and checkNotNullFromProvides throws if that call returns
 * null.
 */
package cn.net.evdavan.ui.component.usercenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static UserCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserCenterViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * The JVM builds INSTANCE when this holder class is first used, which happens on the first
   * create call, and class initialization runs only once across threads.
   */
  private static final class InstanceHolder {
    private static final UserCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
