/*
 * Builds UserViewModel instances for Dagger from three repositories: data, push and global. The
 * three providers are captured once at construction. Each get call fetches one value from each of
 * them in that order and passes them to newInstance, so every call yields a new view model.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.PushRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public UserViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public UserViewModel get() {
    // Provider calls run left to right. If one throws, the later providers are not asked and no
    // view model is built.
    return newInstance(dataRepositoryProvider.get(), pushRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static UserViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new UserViewModel_Factory(dataRepositoryProvider, pushRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Creates the view model from values already in hand. The parameter order is data, push, global;
   * it must match UserViewModel's constructor, since swapping arguments of different repository
   * types would not compile but reordering the constructor would need this call changed too.
   */
  public static UserViewModel newInstance(DataRepository dataRepository,
      PushRepository pushRepository, GlobalRepository globalRepository) {
    return new UserViewModel(dataRepository, pushRepository, globalRepository);
  }
}
