/*
 * Produces a BindReceivingAccountViewModel on demand for Dagger. The two providers captured at
 * construction are read each time get() runs, data repository first. Their results go through
 * newInstance, the same static path callers can use when they already hold both repositories.
 */
package cn.net.evdavan.ui.component.balance.bindaccount;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindReceivingAccountViewModel_Factory implements Factory<BindReceivingAccountViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public BindReceivingAccountViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public BindReceivingAccountViewModel get() {
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  /**
   * Keeps the providers without calling them, so no repository is obtained until get() is invoked.
   */
  public static BindReceivingAccountViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new BindReceivingAccountViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static BindReceivingAccountViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new BindReceivingAccountViewModel(dataRepository, globalRepository);
  }
}
