/*
 * Sets the single push repository field of an existing SplashActivity. The value is fetched from
 * the provider captured at construction each time injectMembers runs.
 */
package cn.net.evdavan.ui;

import cn.net.evdavan.repository.PushRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PushRepository> pushRepositoryProvider;

  public SplashActivity_MembersInjector(Provider<PushRepository> pushRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PushRepository> pushRepositoryProvider) {
    return new SplashActivity_MembersInjector(pushRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so callers can inject without a provider. No null check is made.
   */
  public static void injectPushRepository(SplashActivity instance, PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }
}
