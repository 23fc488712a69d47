/*
 * Sets the BuriedPoint field on an existing CabinetDetailFragment for Dagger. injectMembers takes
 * a fresh value from the provider on each call and passes it to the static injectBuriedPoint,
 * which other code can also call directly with a value it already holds.
 */
package cn.net.evdavan.ui.component.home.cabinet;

import cn.net.evdavan.util.statistics.BuriedPoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CabinetDetailFragment_MembersInjector implements MembersInjector<CabinetDetailFragment> {
  private final Provider<BuriedPoint> buriedPointProvider;

  public CabinetDetailFragment_MembersInjector(Provider<BuriedPoint> buriedPointProvider) {
    this.buriedPointProvider = buriedPointProvider;
  }

  public static MembersInjector<CabinetDetailFragment> create(
      Provider<BuriedPoint> buriedPointProvider) {
    return new CabinetDetailFragment_MembersInjector(buriedPointProvider);
  }

  @Override
  public void injectMembers(CabinetDetailFragment instance) {
    injectBuriedPoint(instance, buriedPointProvider.get());
  }

  /**
   * Writes straight into the fragment's field, so a second call replaces the earlier value.
   */
  public static void injectBuriedPoint(CabinetDetailFragment instance, BuriedPoint buriedPoint) {
    instance.buriedPoint = buriedPoint;
  }
}
