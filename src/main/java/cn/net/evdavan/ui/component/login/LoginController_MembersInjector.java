/*
 * Fills the loginViewPresenter field of a LoginController that already exists. injectMembers
 * fetches a presenter from the provider on each call. The static injectLoginViewPresenter it uses
 * is the same one LoginController_Factory calls after building a controller, so both paths set the
 * field the same way.
 */
package cn.net.evdavan.ui.component.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
  private final Provider<LoginViewPresenter> loginViewPresenterProvider;

  public LoginController_MembersInjector(
      Provider<LoginViewPresenter> loginViewPresenterProvider) {
    this.loginViewPresenterProvider = loginViewPresenterProvider;
  }

  public static MembersInjector<LoginController> create(
      Provider<LoginViewPresenter> loginViewPresenterProvider) {
    return new LoginController_MembersInjector(loginViewPresenterProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {
    injectLoginViewPresenter(instance, loginViewPresenterProvider.get());
  }

  /**
   * This is a plain field write with no check, so passing null leaves the field null, and a later
   * call overwrites any earlier presenter.
   */
  public static void injectLoginViewPresenter(LoginController instance,
      LoginViewPresenter loginViewPresenter) {
    instance.loginViewPresenter = loginViewPresenter;
  }
}
