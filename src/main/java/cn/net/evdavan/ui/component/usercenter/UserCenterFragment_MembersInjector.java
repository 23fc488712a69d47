/*
 * Fills the loginController field of an already constructed UserCenterFragment from a Provider of
 * LoginController. The constructor and create only store the provider. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which other code can also
 * call with a ready LoginController.
 */
package cn.net.evdavan.ui.component.usercenter;

import cn.net.evdavan.ui.component.login.LoginController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterFragment_MembersInjector implements MembersInjector<UserCenterFragment> {
  private final Provider<LoginController> loginControllerProvider;

  public UserCenterFragment_MembersInjector(Provider<LoginController> loginControllerProvider) {
    this.loginControllerProvider = loginControllerProvider;
  }

  public static MembersInjector<UserCenterFragment> create(
      Provider<LoginController> loginControllerProvider) {
    return new UserCenterFragment_MembersInjector(loginControllerProvider);
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    // The provider is asked again for every fragment injected, so whether fragments share one
    // controller depends on how LoginController is bound.
    injectLoginController(instance, loginControllerProvider.get());
  }

  public static void injectLoginController(UserCenterFragment instance,
      LoginController loginController) {
    // This is a direct field write, so loginController in UserCenterFragment must stay visible to
    // this package.
    instance.loginController = loginController;
  }
}
