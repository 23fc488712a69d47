/*
 * Builds BuriedLogViewModel instances for Dagger from a data repository and a location repository.
 * Each get call asks both providers for values and hands them to newInstance, so every call yields
 * a new view model.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuriedLogViewModel_Factory implements Factory<BuriedLogViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LocationRepository> locationProvider;

  public BuriedLogViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public BuriedLogViewModel get() {
    return newInstance(dataRepositoryProvider.get(), locationProvider.get());
  }

  public static BuriedLogViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<LocationRepository> locationProvider) {
    return new BuriedLogViewModel_Factory(dataRepositoryProvider, locationProvider);
  }

  /**
   * Calls the constructor directly without providers. The argument order here must match the view
   * model's constructor.
   */
  public static BuriedLogViewModel newInstance(DataRepository dataRepository,
      LocationRepository location) {
    return new BuriedLogViewModel(dataRepository, location);
  }
}
