/*
 * Dagger factory for HomeOrderListShowSourceViewModel, which has no dependencies. One shared
 * factory instance serves every request, and each get() builds a new view model.
 */
package cn.net.evdavan.ui.component.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class HomeOrderListShowSourceViewModel_Factory implements Factory<HomeOrderListShowSourceViewModel> {
  @Override
  public HomeOrderListShowSourceViewModel get() {
    return newInstance();
  }

  public static HomeOrderListShowSourceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeOrderListShowSourceViewModel newInstance() {
    return new HomeOrderListShowSourceViewModel();
  }

  // The holder class delays building the shared factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final HomeOrderListShowSourceViewModel_Factory INSTANCE = new HomeOrderListShowSourceViewModel_Factory();
  }
}
