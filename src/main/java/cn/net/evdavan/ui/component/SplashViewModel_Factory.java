/*
 * Builds SplashViewModel instances for Dagger from a data repository. Each get call fetches a
 * repository from the stored provider and constructs a new view model.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public SplashViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new SplashViewModel_Factory(dataRepositoryProvider);
  }

  /**
   * Direct construction for callers that already have a data repository.
   */
  public static SplashViewModel newInstance(DataRepository dataRepository) {
    return new SplashViewModel(dataRepository);
  }
}
