/*
 * Builds ReceivingAccountViewModel instances for Dagger from two stored providers, one for
 * DataRepository and one for GlobalRepository. Each get() call resolves both providers and passes
 * the results through newInstance. newInstance can also be called directly when both repositories
 * are already at hand.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingAccountViewModel_Factory implements Factory<ReceivingAccountViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public ReceivingAccountViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public ReceivingAccountViewModel get() {
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is invoked, so building the factory
   * does no repository work.
   */
  public static ReceivingAccountViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new ReceivingAccountViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static ReceivingAccountViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new ReceivingAccountViewModel(dataRepository, globalRepository);
  }
}
