/*
 * Builds a ReturnBatteryViewModel for Dagger from three dependencies: on each get call it takes a
 * DataRepository, a GlobalRepository and a LocationRepository from the stored providers and passes
 * them to the constructor. create wraps the three providers in a new factory. newInstance skips
 * the providers and constructs directly from repositories the caller already has.
 */
package cn.net.evdavan.ui.component.returnbattery;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnBatteryViewModel_Factory implements Factory<ReturnBatteryViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  /**
   * Unlike the plain data and global repositories, this third provider supplies location access
   * that the view model receives as its last constructor argument.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public ReturnBatteryViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public ReturnBatteryViewModel get() {
    // Arguments go in constructor order, data then global then location; all three providers are
    // queried afresh on each call, so instance sharing depends on each repository's scope.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static ReturnBatteryViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new ReturnBatteryViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider);
  }

  public static ReturnBatteryViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository) {
    return new ReturnBatteryViewModel(dataRepository, globalRepository, locationRepository);
  }
}
