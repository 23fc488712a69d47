/*
 * Sets the injected fields of a BluetoothExchangingActivity. injectMembers takes a
 * GlobalRepository and a BuriedPoint from the stored providers and hands each to a static helper
 * that assigns the matching field. The fields are written directly, so they must not be private,
 * and they hold these values only once injectMembers has run.
 */
package cn.net.evdavan.ui.component.emergency;

import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.util.statistics.BuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothExchangingActivity_MembersInjector implements MembersInjector<BluetoothExchangingActivity> {
  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<BuriedPoint> buriedPointProvider;

  public BluetoothExchangingActivity_MembersInjector(
      Provider<GlobalRepository> globalRepositoryProvider, Provider<BuriedPoint> buriedPointProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.buriedPointProvider = buriedPointProvider;
  }

  public static MembersInjector<BluetoothExchangingActivity> create(
      Provider<GlobalRepository> globalRepositoryProvider, Provider<BuriedPoint> buriedPointProvider) {
    return new BluetoothExchangingActivity_MembersInjector(globalRepositoryProvider, buriedPointProvider);
  }

  @Override
  public void injectMembers(BluetoothExchangingActivity instance) {
    // Each injection asks the providers again, so two activities share a repository only if its
    // binding makes them.
    injectGlobalRepository(instance, globalRepositoryProvider.get());
    injectBuriedPoint(instance, buriedPointProvider.get());
  }

  public static void injectGlobalRepository(BluetoothExchangingActivity instance,
      GlobalRepository globalRepository) {
    instance.globalRepository = globalRepository;
  }

  public static void injectBuriedPoint(BluetoothExchangingActivity instance,
      BuriedPoint buriedPoint) {
    // Plain assignment with no check, so a null argument leaves the field null.
    instance.buriedPoint = buriedPoint;
  }
}
