/*
 * Builds WireViewModel instances from three repository providers. create wraps the providers in a
 * factory. Each get call then reads every provider once, in data, global, location order, and
 * hands the three values to newInstance, which calls the view-model constructor. The providers,
 * not this class, decide whether a repository is shared or new on each call.
 */
package cn.net.evdavan.ui.component.wire;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WireViewModel_Factory implements Factory<WireViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public WireViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Providers are read on every get rather than in the constructor, so two calls can receive
   * different repository objects if a provider hands out new ones.
   */
  @Override
  public WireViewModel get() {
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static WireViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new WireViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three repositories build the view model without any
   * providers.
   */
  public static WireViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository) {
    return new WireViewModel(dataRepository, globalRepository, locationRepository);
  }
}
