/*
 * Sets the injected fields of a BluetoothExchangeBatteryActivity. injectMembers takes one
 * GlobalRepository and one BuriedPoint from its providers and writes them into the instance
 * through the two static helpers. These helpers assign the fields directly, so the fields cannot
 * be private, and they hold these values only after injectMembers has run.
 */
package cn.net.evdavan.ui.component.emergency;

import cn.net.evdavan.repository.GlobalRepository;
import cn.net.evdavan.util.statistics.BuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothExchangeBatteryActivity_MembersInjector implements MembersInjector<BluetoothExchangeBatteryActivity> {
  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<BuriedPoint> buriedPointProvider;

  public BluetoothExchangeBatteryActivity_MembersInjector(
      Provider<GlobalRepository> globalRepositoryProvider, Provider<BuriedPoint> buriedPointProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.buriedPointProvider = buriedPointProvider;
  }

  public static MembersInjector<BluetoothExchangeBatteryActivity> create(
      Provider<GlobalRepository> globalRepositoryProvider, Provider<BuriedPoint> buriedPointProvider) {
    return new BluetoothExchangeBatteryActivity_MembersInjector(globalRepositoryProvider, buriedPointProvider);
  }

  @Override
  public void injectMembers(BluetoothExchangeBatteryActivity instance) {
    // GlobalRepository is set before BuriedPoint, but neither helper reads the other field, so the
    // order carries no dependency.
    injectGlobalRepository(instance, globalRepositoryProvider.get());
    injectBuriedPoint(instance, buriedPointProvider.get());
  }

  public static void injectGlobalRepository(BluetoothExchangeBatteryActivity instance,
      GlobalRepository globalRepository) {
    // Being static, this lets a component set one field without constructing the injector.
    instance.globalRepository = globalRepository;
  }

  public static void injectBuriedPoint(BluetoothExchangeBatteryActivity instance,
      BuriedPoint buriedPoint) {
    instance.buriedPoint = buriedPoint;
  }
}
