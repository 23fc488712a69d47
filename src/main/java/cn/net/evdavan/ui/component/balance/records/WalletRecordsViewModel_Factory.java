/*
 * Builds WalletRecordsViewModel instances for Dagger. The two repository providers are stored
 * once. Each get() pulls one value from each provider and passes them to newInstance, which is the
 * only place the constructor is called.
 */
package cn.net.evdavan.ui.component.balance.records;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRecordsViewModel_Factory implements Factory<WalletRecordsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public WalletRecordsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public WalletRecordsViewModel get() {
    // Both providers are asked on every call, so the repositories' own scoping decides whether the
    // instances are shared across ViewModels.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static WalletRecordsViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new WalletRecordsViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both repositories can build the ViewModel without
   * wrapping them in providers.
   */
  public static WalletRecordsViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new WalletRecordsViewModel(dataRepository, globalRepository);
  }
}
