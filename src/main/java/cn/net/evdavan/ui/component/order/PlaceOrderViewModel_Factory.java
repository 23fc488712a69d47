/*
 * Creates PlaceOrderViewModel instances on request. Each get() reads a data repository and a
 * global repository from the providers set in the constructor and forwards them to newInstance.
 * The static create builds the factory itself, and newInstance lets callers skip providers
 * entirely. Because nothing is retained, repeated get() calls each return a separate view model.
 */
package cn.net.evdavan.ui.component.order;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceOrderViewModel_Factory implements Factory<PlaceOrderViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public PlaceOrderViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public PlaceOrderViewModel get() {
    // Provider order matches the constructor: data repository first, then global repository.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static PlaceOrderViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new PlaceOrderViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Builds the view model from repositories that are already in hand.
   */
  public static PlaceOrderViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new PlaceOrderViewModel(dataRepository, globalRepository);
  }
}
