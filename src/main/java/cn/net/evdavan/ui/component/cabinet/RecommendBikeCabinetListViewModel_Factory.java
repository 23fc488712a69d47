/*
 * Supplies RecommendBikeCabinetListViewModel instances to Dagger. Unlike the other factories here,
 * it depends on a LocationRepository alongside the DataRepository. Both providers are captured at
 * construction, and get() resolves them and passes the values to newInstance, which calls the
 * constructor.
 */
package cn.net.evdavan.ui.component.cabinet;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendBikeCabinetListViewModel_Factory implements Factory<RecommendBikeCabinetListViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Provider of the location source handed to the ViewModel as its second constructor argument.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public RecommendBikeCabinetListViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public RecommendBikeCabinetListViewModel get() {
    // Resolves both providers on every call, so each request yields a new ViewModel. Whether the
    // repositories themselves are shared depends on their scoping.
    return newInstance(dataRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static RecommendBikeCabinetListViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new RecommendBikeCabinetListViewModel_Factory(dataRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Static construction path for callers that already hold both repositories.
   */
  public static RecommendBikeCabinetListViewModel newInstance(DataRepository dataRepository,
      LocationRepository locationRepository) {
    return new RecommendBikeCabinetListViewModel(dataRepository, locationRepository);
  }
}
