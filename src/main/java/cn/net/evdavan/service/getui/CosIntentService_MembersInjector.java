/*
 * Sets CosIntentService's pushRepository field. injectMembers asks the provider for a value at
 * injection time and passes it to the static injectPushRepository, which assigns the field and can
 * also be called with a repository already in hand.
 */
package cn.net.evdavan.service.getui;

import cn.net.evdavan.repository.PushRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CosIntentService_MembersInjector implements MembersInjector<CosIntentService> {
  private final Provider<PushRepository> pushRepositoryProvider;

  public CosIntentService_MembersInjector(Provider<PushRepository> pushRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<CosIntentService> create(
      Provider<PushRepository> pushRepositoryProvider) {
    return new CosIntentService_MembersInjector(pushRepositoryProvider);
  }

  @Override
  public void injectMembers(CosIntentService instance) {
    // The provider is read here, not when the injector is built.
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  public static void injectPushRepository(CosIntentService instance,
      PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }
}
