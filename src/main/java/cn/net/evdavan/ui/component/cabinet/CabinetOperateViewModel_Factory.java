/*
 * Creates CabinetOperateViewModel instances on request from Dagger. The factory keeps a
 * DataRepository provider and a GlobalRepository provider. get() resolves both and hands them to
 * the static newInstance, which calls the constructor, so constructor changes are made only there
 * and in get().
 */
package cn.net.evdavan.ui.component.cabinet;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CabinetOperateViewModel_Factory implements Factory<CabinetOperateViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public CabinetOperateViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public CabinetOperateViewModel get() {
    // A new ViewModel is built on every call, and each provider is queried each time, so sharing
    // of repositories depends on how they are scoped.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static CabinetOperateViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new CabinetOperateViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Lets callers with concrete repositories construct the ViewModel directly, bypassing providers.
   */
  public static CabinetOperateViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new CabinetOperateViewModel(dataRepository, globalRepository);
  }
}
