/*
 * Creates ExitLeaseWaitPayViewModel objects for Dagger from two repository providers. Each get()
 * reads both providers and hands the results to newInstance, which calls the view model
 * constructor. The static create() wraps a pair of providers in a new factory, and newInstance can
 * also be called directly with repositories already in hand.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitLeaseWaitPayViewModel_Factory implements Factory<ExitLeaseWaitPayViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public ExitLeaseWaitPayViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public ExitLeaseWaitPayViewModel get() {
    // Both providers are read in this order on every call, and nothing is cached in the factory.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static ExitLeaseWaitPayViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new ExitLeaseWaitPayViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static ExitLeaseWaitPayViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new ExitLeaseWaitPayViewModel(dataRepository, globalRepository);
  }
}
