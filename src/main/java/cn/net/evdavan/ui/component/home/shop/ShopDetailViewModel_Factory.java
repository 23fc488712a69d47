/*
 * Dagger factory for ShopDetailViewModel, which takes a DataRepository and a GlobalRepository
 * through its constructor. Each get() pulls one value from each provider and builds a new view
 * model through newInstance. The arguments go in that fixed order, matching the constructor's
 * parameter order.
 */
package cn.net.evdavan.ui.component.home.shop;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDetailViewModel_Factory implements Factory<ShopDetailViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public ShopDetailViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public ShopDetailViewModel get() {
    // Both providers are read on every call, so with unscoped bindings each new view model gets
    // its own repository objects.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static ShopDetailViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new ShopDetailViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Static, so a caller with both repositories at hand can build the view model without providers.
   */
  public static ShopDetailViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new ShopDetailViewModel(dataRepository, globalRepository);
  }
}
