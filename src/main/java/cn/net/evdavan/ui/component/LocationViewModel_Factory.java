/*
 * Builds LocationViewModel instances for Dagger from a location repository. Each get call fetches
 * a repository from the provider and constructs a new view model with it.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<LocationRepository> locationProvider;

  public LocationViewModel_Factory(Provider<LocationRepository> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationViewModel get() {
    return newInstance(locationProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<LocationRepository> locationProvider) {
    return new LocationViewModel_Factory(locationProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static LocationViewModel newInstance(LocationRepository location) {
    return new LocationViewModel(location);
  }
}
