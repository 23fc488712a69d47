/*
 * Creates CollectBikeViewModel instances for Dagger. Each get() takes one DataRepository from the
 * stored provider and passes it to newInstance, which calls the constructor. create() wraps a
 * given provider in a new factory.
 */
package cn.net.evdavan.ui.component.collectbike;

import cn.net.evdavan.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectBikeViewModel_Factory implements Factory<CollectBikeViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public CollectBikeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public CollectBikeViewModel get() {
    // Each call asks the provider again, so whether ViewModels share the repository depends on its
    // binding.
    return newInstance(dataRepositoryProvider.get());
  }

  public static CollectBikeViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new CollectBikeViewModel_Factory(dataRepositoryProvider);
  }

  public static CollectBikeViewModel newInstance(DataRepository dataRepository) {
    return new CollectBikeViewModel(dataRepository);
  }
}
