/*
 * Creates UpdateViewModel objects from one DataRepository provider: get() takes a repository from
 * the provider and passes it to newInstance, which calls the constructor, and create() builds a
 * factory around a given provider.
 */
package cn.net.evdavan.ui.component.update;

import cn.net.evdavan.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public UpdateViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public UpdateViewModel get() {
    // A repository is requested from the provider on every call.
    return newInstance(dataRepositoryProvider.get());
  }

  public static UpdateViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new UpdateViewModel_Factory(dataRepositoryProvider);
  }

  public static UpdateViewModel newInstance(DataRepository dataRepository) {
    return new UpdateViewModel(dataRepository);
  }
}
