/*
 * Creates EmergencyExchangeBatteryViewModel instances for Dagger. Each get() takes one
 * DataRepository and one GlobalRepository from the stored providers and hands them to newInstance,
 * which calls the constructor. create() wraps given providers in a new factory, and newInstance
 * serves callers that already hold both repositories.
 */
package cn.net.evdavan.ui.component.emergency;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyExchangeBatteryViewModel_Factory implements Factory<EmergencyExchangeBatteryViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public EmergencyExchangeBatteryViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public EmergencyExchangeBatteryViewModel get() {
    // Every call asks both providers again, so whether ViewModels share a repository is decided by
    // the bindings, not here.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static EmergencyExchangeBatteryViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new EmergencyExchangeBatteryViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Arguments follow the constructor's order: data repository first, then global repository.
   */
  public static EmergencyExchangeBatteryViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new EmergencyExchangeBatteryViewModel(dataRepository, globalRepository);
  }
}
