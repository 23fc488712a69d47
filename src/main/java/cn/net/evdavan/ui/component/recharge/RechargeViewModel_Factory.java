/*
 * Builds a RechargeViewModel for Dagger by taking one DataRepository and one GlobalRepository from
 * the stored providers on each get call and passing them to the constructor. create wraps two
 * providers in a new factory, and newInstance does the construction alone for callers that already
 * hold both repositories.
 */
package cn.net.evdavan.ui.component.recharge;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeViewModel_Factory implements Factory<RechargeViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public RechargeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public RechargeViewModel get() {
    // Each call asks both providers again, so sharing of repositories across view models follows
    // their own scoping, not this factory.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static RechargeViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new RechargeViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static RechargeViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new RechargeViewModel(dataRepository, globalRepository);
  }
}
