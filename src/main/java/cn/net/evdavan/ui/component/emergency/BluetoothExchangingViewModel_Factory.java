/*
 * Creates BluetoothExchangingViewModel instances for Dagger. Each get() takes one DataRepository
 * and one GlobalRepository from the stored providers and passes both to newInstance, which calls
 * the constructor. create() builds a factory around given providers, and newInstance can be used
 * directly when the repositories are already available.
 */
package cn.net.evdavan.ui.component.emergency;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothExchangingViewModel_Factory implements Factory<BluetoothExchangingViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public BluetoothExchangingViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public BluetoothExchangingViewModel get() {
    // Providers are asked on every call, so sharing between ViewModels depends on their bindings,
    // not on this factory.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static BluetoothExchangingViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new BluetoothExchangingViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Arguments follow the constructor's order: data repository, then global repository.
   */
  public static BluetoothExchangingViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new BluetoothExchangingViewModel(dataRepository, globalRepository);
  }
}
