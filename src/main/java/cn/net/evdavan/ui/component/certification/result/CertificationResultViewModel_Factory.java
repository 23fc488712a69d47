/*
 * Creates CertificationResultViewModel instances for Dagger. Each get() takes one DataRepository
 * from the stored provider and hands it to newInstance, which calls the constructor. create()
 * builds a factory around a given provider.
 */
package cn.net.evdavan.ui.component.certification.result;

import cn.net.evdavan.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationResultViewModel_Factory implements Factory<CertificationResultViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public CertificationResultViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public CertificationResultViewModel get() {
    // The provider is asked anew on each call, so repository sharing depends on its binding.
    return newInstance(dataRepositoryProvider.get());
  }

  public static CertificationResultViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new CertificationResultViewModel_Factory(dataRepositoryProvider);
  }

  public static CertificationResultViewModel newInstance(DataRepository dataRepository) {
    return new CertificationResultViewModel(dataRepository);
  }
}
