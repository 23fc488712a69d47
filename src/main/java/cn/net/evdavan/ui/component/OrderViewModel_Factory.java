/*
 * Builds OrderViewModel instances for Dagger from a data repository and a global repository. Both
 * providers are stored at construction and asked again on each get call, and the values go through
 * newInstance, so each call produces a new view model.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public OrderViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public OrderViewModel get() {
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new OrderViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Constructs the view model from ready values without providers. The argument order follows
   * OrderViewModel's constructor: data first, then global.
   */
  public static OrderViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new OrderViewModel(dataRepository, globalRepository);
  }
}
