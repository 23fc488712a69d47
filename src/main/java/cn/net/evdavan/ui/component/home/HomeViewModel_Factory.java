/*
 * Builds HomeViewModel instances for Dagger from four repository Providers: DataRepository,
 * GlobalRepository, LocationRepository and PushRepository. The providers are stored at
 * construction. Each get() asks every provider for a value in that order and passes the values to
 * newInstance, which calls the view model's constructor in the same order. A caller can also use
 * the static newInstance to build a view model from repositories it already has, without
 * providers.
 */
package cn.net.evdavan.ui.component.home;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.repository.PushRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  public HomeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Returns a new HomeViewModel on each call; whether the repositories are shared between calls
    // depends on each provider's scope.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get(), pushRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new HomeViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider, pushRepositoryProvider);
  }

  public static HomeViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository,
      PushRepository pushRepository) {
    // The argument order must match the parameter order of the HomeViewModel constructor.
    return new HomeViewModel(dataRepository, globalRepository, locationRepository, pushRepository);
  }
}
