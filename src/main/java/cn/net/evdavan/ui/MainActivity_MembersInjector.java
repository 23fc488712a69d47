/*
 * Fills three fields of an existing MainActivity with values taken from Dagger providers, acting
 * as its MembersInjector. The providers are captured once at construction. Each injectMembers call
 * asks every provider again, so whether the activity gets shared or fresh instances depends on how
 * those providers are scoped.
 */
package cn.net.evdavan.ui;

import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.repository.PushRepository;
import cn.net.evdavan.util.statistics.BuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<BuriedPoint> buriedPointProvider;

  public MainActivity_MembersInjector(Provider<GlobalRepository> globalRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider, Provider<BuriedPoint> buriedPointProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.buriedPointProvider = buriedPointProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider, Provider<BuriedPoint> buriedPointProvider) {
    return new MainActivity_MembersInjector(globalRepositoryProvider, pushRepositoryProvider, buriedPointProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in a fixed order: global repository, then push repository, then buried point.
    // If a provider throws, the fields after it stay unset.
    injectGlobalRepository(instance, globalRepositoryProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
    injectBuriedPoint(instance, buriedPointProvider.get());
  }

  /**
   * These static setters let other code assign one field without building an injector. The value
   * is written exactly as given, null included.
   */
  public static void injectGlobalRepository(MainActivity instance,
      GlobalRepository globalRepository) {
    instance.globalRepository = globalRepository;
  }

  public static void injectPushRepository(MainActivity instance, PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }

  public static void injectBuriedPoint(MainActivity instance, BuriedPoint buriedPoint) {
    instance.buriedPoint = buriedPoint;
  }
}
