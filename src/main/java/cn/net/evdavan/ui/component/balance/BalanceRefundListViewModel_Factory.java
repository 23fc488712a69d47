/*
 * Builds BalanceRefundListViewModel instances for Dagger from one DataRepository and one
 * GlobalRepository, taken from the stored providers on each get() call. create wraps the two
 * providers in a new factory. newInstance builds the view model directly from repositories already
 * in hand, and get() delegates to it.
 */
package cn.net.evdavan.ui.component.balance;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceRefundListViewModel_Factory implements Factory<BalanceRefundListViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public BalanceRefundListViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public BalanceRefundListViewModel get() {
    // Each call asks both providers again, data repository first. Whether the view model gets
    // shared or fresh repositories depends on how those providers are scoped.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static BalanceRefundListViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new BalanceRefundListViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static BalanceRefundListViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new BalanceRefundListViewModel(dataRepository, globalRepository);
  }
}
