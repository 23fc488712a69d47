/*
 * Produces SelfExchangeCabinetDetailViewModel instances for Dagger from a DataRepository provider
 * and a GlobalRepository provider. The providers are stored at construction, and each get()
 * resolves both and forwards them to newInstance. newInstance is the only spot that calls the
 * ViewModel constructor, so argument order changes belong there.
 */
package cn.net.evdavan.ui.component.cabinet;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfExchangeCabinetDetailViewModel_Factory implements Factory<SelfExchangeCabinetDetailViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public SelfExchangeCabinetDetailViewModel_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public SelfExchangeCabinetDetailViewModel get() {
    // Each call yields a new ViewModel and re-queries both providers, so sharing of repositories
    // is decided by their scoping, not here.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static SelfExchangeCabinetDetailViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new SelfExchangeCabinetDetailViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories and want a ViewModel without
   * providers.
   */
  public static SelfExchangeCabinetDetailViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new SelfExchangeCabinetDetailViewModel(dataRepository, globalRepository);
  }
}
