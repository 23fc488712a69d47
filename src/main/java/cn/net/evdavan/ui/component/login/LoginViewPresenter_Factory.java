/*
 * Builds a LoginViewPresenter through its no-argument constructor, then sets its two repository
 * fields through the static methods of LoginViewPresenter_MembersInjector. Each get() returns a
 * new presenter with both fields set.
 */
package cn.net.evdavan.ui.component.login;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewPresenter_Factory implements Factory<LoginViewPresenter> {
  private final Provider<DataRepository> reposotoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public LoginViewPresenter_Factory(Provider<DataRepository> reposotoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.reposotoryProvider = reposotoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  /**
   * Fields are assigned after construction, DataRepository first and then GlobalRepository, so the
   * constructor sees both as null. If the second provider throws, the half-filled presenter is
   * never returned.
   */
  @Override
  public LoginViewPresenter get() {
    LoginViewPresenter instance = newInstance();
    LoginViewPresenter_MembersInjector.injectReposotory(instance, reposotoryProvider.get());
    LoginViewPresenter_MembersInjector.injectGlobalRepository(instance, globalRepositoryProvider.get());
    return instance;
  }

  public static LoginViewPresenter_Factory create(
      Provider<DataRepository> reposotoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new LoginViewPresenter_Factory(reposotoryProvider, globalRepositoryProvider);
  }

  public static LoginViewPresenter newInstance() {
    return new LoginViewPresenter();
  }
}
