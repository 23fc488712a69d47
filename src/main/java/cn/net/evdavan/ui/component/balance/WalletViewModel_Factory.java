/*
 * Creates WalletViewModel objects for Dagger from a DataRepository provider and a GlobalRepository
 * provider kept in final fields. get() pulls one value from each provider and hands both to
 * newInstance, which calls the constructor directly. create only wraps the providers in a new
 * factory.
 */
package cn.net.evdavan.ui.component.balance;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public WalletViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // The providers are queried on every call, so a view model may receive fresh or shared
    // repositories depending on their scope.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new WalletViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static WalletViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new WalletViewModel(dataRepository, globalRepository);
  }
}
