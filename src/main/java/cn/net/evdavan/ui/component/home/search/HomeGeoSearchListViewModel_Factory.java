/*
 * Dagger factory for HomeGeoSearchListViewModel, whose only dependency is a LocationRepository.
 * Each get() asks the provider for a repository and passes it to newInstance, so every call yields
 * a new view model, while whether the repository is shared depends on how its binding is scoped.
 */
package cn.net.evdavan.ui.component.home.search;

import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeGeoSearchListViewModel_Factory implements Factory<HomeGeoSearchListViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public HomeGeoSearchListViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public HomeGeoSearchListViewModel get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static HomeGeoSearchListViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new HomeGeoSearchListViewModel_Factory(locationRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without a
   * provider.
   */
  public static HomeGeoSearchListViewModel newInstance(LocationRepository locationRepository) {
    return new HomeGeoSearchListViewModel(locationRepository);
  }
}
