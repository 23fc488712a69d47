/*
 * Builds a LoginController in two steps. newInstance calls the no-argument constructor, and then
 * the presenter from the provider is written to the controller's field.
 */
package cn.net.evdavan.ui.component.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginController_Factory implements Factory<LoginController> {
  private final Provider<LoginViewPresenter> loginViewPresenterProvider;

  public LoginController_Factory(Provider<LoginViewPresenter> loginViewPresenterProvider) {
    this.loginViewPresenterProvider = loginViewPresenterProvider;
  }

  /**
   * The controller exists before its field is assigned, so loginViewPresenter is still null inside
   * the constructor. The field is set through LoginController_MembersInjector's static method, so
   * no injector object is created.
   */
  @Override
  public LoginController get() {
    LoginController instance = newInstance();
    LoginController_MembersInjector.injectLoginViewPresenter(instance, loginViewPresenterProvider.get());
    return instance;
  }

  public static LoginController_Factory create(
      Provider<LoginViewPresenter> loginViewPresenterProvider) {
    return new LoginController_Factory(loginViewPresenterProvider);
  }

  public static LoginController newInstance() {
    return new LoginController();
  }
}
