/*
 * Produces SubscriptionViewModel instances from a single DataRepository provider. get() fetches a
 * repository and forwards it to newInstance, which calls the constructor; create() wraps a
 * provider in a new factory.
 */
package cn.net.evdavan.ui.component.subscription;

import cn.net.evdavan.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public SubscriptionViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // The provider is consulted afresh on every get().
    return newInstance(dataRepositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new SubscriptionViewModel_Factory(dataRepositoryProvider);
  }

  public static SubscriptionViewModel newInstance(DataRepository dataRepository) {
    return new SubscriptionViewModel(dataRepository);
  }
}
