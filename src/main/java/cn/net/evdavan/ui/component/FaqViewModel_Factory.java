/*
 * Builds FaqViewModel instances for Dagger from a data repository and a global repository. Each
 * get call fetches both values from the providers captured at construction, then passes them to
 * newInstance, so every call returns a new view model.
 */
package cn.net.evdavan.ui.component;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public FaqViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public FaqViewModel get() {
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new FaqViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Creates the view model from values already in hand. The parameter order must match
   * FaqViewModel's constructor.
   */
  public static FaqViewModel newInstance(DataRepository dataRepository,
      GlobalRepository global) {
    return new FaqViewModel(dataRepository, global);
  }
}
