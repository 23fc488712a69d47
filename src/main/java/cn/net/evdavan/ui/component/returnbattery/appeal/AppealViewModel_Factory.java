/*
 * Builds an AppealViewModel for Dagger by taking one DataRepository and one GlobalRepository from
 * the stored providers on each get call and passing them to the constructor. create wraps two
 * providers in a new factory, and newInstance constructs directly for callers that already hold
 * both repositories.
 */
package cn.net.evdavan.ui.component.returnbattery.appeal;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealViewModel_Factory implements Factory<AppealViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public AppealViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public AppealViewModel get() {
    // Both providers are asked again on every call, so whether repositories are shared follows
    // their own scoping.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static AppealViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new AppealViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static AppealViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new AppealViewModel(dataRepository, globalRepository);
  }
}
