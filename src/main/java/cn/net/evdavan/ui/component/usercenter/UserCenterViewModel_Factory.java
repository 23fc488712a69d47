/*
 * Builds UserCenterViewModel instances for Dagger from two providers, one for DataRepository and
 * one for GlobalRepository. The public constructor and create only keep the providers, so no
 * repository is requested until get runs. get then takes one value from each provider,
 * DataRepository first, and passes both to newInstance, which calls the view model's constructor.
 */
package cn.net.evdavan.ui.component.usercenter;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterViewModel_Factory implements Factory<UserCenterViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public UserCenterViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public UserCenterViewModel get() {
    // Every call builds a new view model, because nothing is cached here.
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static UserCenterViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new UserCenterViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  public static UserCenterViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new UserCenterViewModel(dataRepository, globalRepository);
  }
}
