/*
 * Builds NetDiagnosticsViewModel instances for Dagger. The constructor stores three providers, and
 * each get() call asks every provider for a current repository and passes all three to
 * newInstance. The factory caches nothing, so whether repositories are shared between view models
 * depends on how the providers are scoped. The static create and newInstance methods let a
 * component build the factory, or build the view model directly, without going through get().
 */
package cn.net.evdavan.ui.component.netdiagnostics;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetDiagnosticsViewModel_Factory implements Factory<NetDiagnosticsViewModel> {
  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public NetDiagnosticsViewModel_Factory(Provider<GlobalRepository> globalRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public NetDiagnosticsViewModel get() {
    // Arguments follow the view model constructor's order: global, then data, then location
    // repository.
    return newInstance(globalRepositoryProvider.get(), dataRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static NetDiagnosticsViewModel_Factory create(
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new NetDiagnosticsViewModel_Factory(globalRepositoryProvider, dataRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Builds the view model from repositories that are already in hand, with no provider lookup.
   */
  public static NetDiagnosticsViewModel newInstance(GlobalRepository globalRepository,
      DataRepository dataRepository, LocationRepository locationRepository) {
    return new NetDiagnosticsViewModel(globalRepository, dataRepository, locationRepository);
  }
}
