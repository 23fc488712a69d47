/*
 * Supplies NewRenewViewModel instances to Dagger. On each get() it fetches a data repository and a
 * global repository from the stored providers and passes them to newInstance, which calls the
 * constructor. No instance is cached, so every call yields a new view model, and repository
 * sharing follows the providers' scoping.
 */
package cn.net.evdavan.ui.component.order.renew;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRenewViewModel_Factory implements Factory<NewRenewViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public NewRenewViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public NewRenewViewModel get() {
    // The data repository is passed before the global repository, as the constructor expects.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static NewRenewViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new NewRenewViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Direct construction path for a caller that already holds both repositories.
   */
  public static NewRenewViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new NewRenewViewModel(dataRepository, globalRepository);
  }
}
