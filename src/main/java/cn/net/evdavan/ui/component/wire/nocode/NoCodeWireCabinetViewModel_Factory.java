/*
 * Builds NoCodeWireCabinetViewModel instances from three repository providers. create stores the
 * data, global and location providers in a new factory. Each get reads all three in that order and
 * passes them to newInstance, which calls the constructor. Whether repositories are shared between
 * view models depends only on the providers passed in.
 */
package cn.net.evdavan.ui.component.wire.nocode;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoCodeWireCabinetViewModel_Factory implements Factory<NoCodeWireCabinetViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public NoCodeWireCabinetViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Values are fetched on every call, not cached, so each view model receives what the providers
   * return at that time.
   */
  @Override
  public NoCodeWireCabinetViewModel get() {
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static NoCodeWireCabinetViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new NoCodeWireCabinetViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories the caller already has.
   */
  public static NoCodeWireCabinetViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository) {
    return new NoCodeWireCabinetViewModel(dataRepository, globalRepository, locationRepository);
  }
}
