/*
 * Builds TakeWireHistoryViewModel instances from data and global repository providers. create
 * stores the providers in a factory. Each get then reads both providers and passes the results to
 * newInstance, which runs the constructor.
 */
package cn.net.evdavan.ui.component.wire.history;

import cn.net.evdavan.repository.DataRepository;
import cn.net.evdavan.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeWireHistoryViewModel_Factory implements Factory<TakeWireHistoryViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public TakeWireHistoryViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  /**
   * Both providers are read in data, global order on every call, so each view model gets whatever
   * instances the providers return at that moment.
   */
  @Override
  public TakeWireHistoryViewModel get() {
    return newInstance(dataRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static TakeWireHistoryViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new TakeWireHistoryViewModel_Factory(dataRepositoryProvider, globalRepositoryProvider);
  }

  /**
   * Builds the view model directly when the caller already holds both repositories.
   */
  public static TakeWireHistoryViewModel newInstance(DataRepository dataRepository,
      GlobalRepository globalRepository) {
    return new TakeWireHistoryViewModel(dataRepository, globalRepository);
  }
}
