/*
 * Sets the DataRepository and GlobalRepository fields of an existing LoginViewPresenter.
 * injectMembers reads both providers on every call and assigns the values in a fixed order,
 * reposotory then globalRepository. It does this through two static setters that
 * LoginViewPresenter_Factory also calls after construction. Neither field is checked or cleared
 * first, so calling injectMembers again replaces both values.
 */
package cn.net.evdavan.ui.component.login;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewPresenter_MembersInjector implements MembersInjector<LoginViewPresenter> {
  private final Provider<DataRepository> reposotoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public LoginViewPresenter_MembersInjector(Provider<DataRepository> reposotoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.reposotoryProvider = reposotoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  public static MembersInjector<LoginViewPresenter> create(
      Provider<DataRepository> reposotoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new LoginViewPresenter_MembersInjector(reposotoryProvider, globalRepositoryProvider);
  }

  /**
   * If the second provider throws, reposotory has already been overwritten while globalRepository
   * keeps its old value.
   */
  @Override
  public void injectMembers(LoginViewPresenter instance) {
    injectReposotory(instance, reposotoryProvider.get());
    injectGlobalRepository(instance, globalRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field directly, so it can be used alone to replace just that
   * dependency.
   */
  public static void injectReposotory(LoginViewPresenter instance, DataRepository reposotory) {
    instance.reposotory = reposotory;
  }

  public static void injectGlobalRepository(LoginViewPresenter instance,
      GlobalRepository globalRepository) {
    instance.globalRepository = globalRepository;
  }
}
