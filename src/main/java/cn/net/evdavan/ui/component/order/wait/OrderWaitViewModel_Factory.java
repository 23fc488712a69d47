/*
 * Builds an OrderWaitViewModel for Dagger by taking one DataRepository and one GlobalRepository
 * from the stored providers on each get call and passing them to the view model's constructor.
 * create wraps two providers in a new factory, while newInstance does only the construction, so a
 * caller that already holds both repositories can skip the providers.
 */
package cn.net.evdavan.ui.component.order.wait;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderWaitViewModel_Factory implements Factory<OrderWaitViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public OrderWaitViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public OrderWaitViewModel get() {
    // Both providers are queried again on every call, so whether repositories are shared between
    // view models depends on how each one is scoped.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static OrderWaitViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new OrderWaitViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static OrderWaitViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new OrderWaitViewModel(dataRepository, globalRepository);
  }
}
