/*
 * Creates CertificationViewModel instances for Dagger. The factory keeps three providers, and each
 * get() call takes one repository from each and passes them to newInstance, which calls the
 * constructor. create() wraps the given providers in a new factory, and newInstance can be called
 * on its own when the repositories are already available.
 */
package cn.net.evdavan.ui.component.certification;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationViewModel_Factory implements Factory<CertificationViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public CertificationViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public CertificationViewModel get() {
    // Every call asks each provider again, so whether ViewModels share a repository depends on how
    // that provider is bound, not on this factory.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static CertificationViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new CertificationViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Arguments follow the constructor's order: data, global, location.
   */
  public static CertificationViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository, LocationRepository locationRepository) {
    return new CertificationViewModel(dataRepository, globalRepository, locationRepository);
  }
}
