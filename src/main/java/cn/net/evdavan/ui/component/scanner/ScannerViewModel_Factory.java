/*
 * Dagger factory for ScannerViewModel, built from a DataRepository provider and a GlobalRepository
 * provider. get() pulls one value from each and passes them to newInstance, which invokes the
 * constructor. create() pairs two providers in a fresh factory, and newInstance also serves
 * callers that already hold both repositories.
 */
package cn.net.evdavan.ui.component.scanner;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerViewModel_Factory implements Factory<ScannerViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public ScannerViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public ScannerViewModel get() {
    // Both providers are queried again on each call; nothing is cached in the factory.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static ScannerViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new ScannerViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static ScannerViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new ScannerViewModel(dataRepository, globalRepository);
  }
}
