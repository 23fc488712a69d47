/*
 * Sets the loginController field of a ChangePhoneOrFaceResultFragment after the fragment has been
 * constructed, using a Provider of LoginController. Creating the injector, either by the
 * constructor or by create, only stores the provider. Each injectMembers call fetches a
 * LoginController from it and hands the value to the static injectLoginController, which can also
 * be called on its own.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone;

import cn.net.evdavan.ui.component.login.LoginController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneOrFaceResultFragment_MembersInjector implements MembersInjector<ChangePhoneOrFaceResultFragment> {
  private final Provider<LoginController> loginControllerProvider;

  public ChangePhoneOrFaceResultFragment_MembersInjector(
      Provider<LoginController> loginControllerProvider) {
    this.loginControllerProvider = loginControllerProvider;
  }

  public static MembersInjector<ChangePhoneOrFaceResultFragment> create(
      Provider<LoginController> loginControllerProvider) {
    return new ChangePhoneOrFaceResultFragment_MembersInjector(loginControllerProvider);
  }

  @Override
  public void injectMembers(ChangePhoneOrFaceResultFragment instance) {
    // The controller is fetched anew for each injected fragment, so sharing across fragments
    // follows the provider's binding, not this class.
    injectLoginController(instance, loginControllerProvider.get());
  }

  public static void injectLoginController(ChangePhoneOrFaceResultFragment instance,
      LoginController loginController) {
    // The field is assigned directly, so it must remain accessible from this package in
    // ChangePhoneOrFaceResultFragment.
    instance.loginController = loginController;
  }
}
