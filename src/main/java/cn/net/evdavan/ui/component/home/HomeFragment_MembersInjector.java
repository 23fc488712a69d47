/*
 * Fills three fields of a HomeFragment from Dagger Providers that are held since construction:
 * loginController, locationRepository and homeGeoSearchListFragment. injectMembers asks each
 * provider for one value, in that order, and passes each value to its static setter, which writes
 * the field directly. A caller can also use a static setter alone to set one field without
 * touching the others.
 */
package cn.net.evdavan.ui.component.home;

import cn.net.evdavan.repository.LocationRepository;
import cn.net.evdavan.ui.component.home.search.HomeGeoSearchListFragment;
import cn.net.evdavan.ui.component.login.LoginController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<LoginController> loginControllerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<HomeGeoSearchListFragment> homeGeoSearchListFragmentProvider;

  public HomeFragment_MembersInjector(Provider<LoginController> loginControllerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<HomeGeoSearchListFragment> homeGeoSearchListFragmentProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.homeGeoSearchListFragmentProvider = homeGeoSearchListFragmentProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<LoginController> loginControllerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<HomeGeoSearchListFragment> homeGeoSearchListFragmentProvider) {
    return new HomeFragment_MembersInjector(loginControllerProvider, locationRepositoryProvider, homeGeoSearchListFragmentProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The three get() calls run in sequence, so if one provider throws, the fields before it stay
    // assigned and the fields after it stay unset.
    injectLoginController(instance, loginControllerProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectHomeGeoSearchListFragment(instance, homeGeoSearchListFragmentProvider.get());
  }

  // Like the other setters, this is a plain field write with no null check, so a null argument is
  // stored as is.
  public static void injectLoginController(HomeFragment instance, LoginController loginController) {
    instance.loginController = loginController;
  }

  public static void injectLocationRepository(HomeFragment instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectHomeGeoSearchListFragment(HomeFragment instance,
      HomeGeoSearchListFragment homeGeoSearchListFragment) {
    instance.homeGeoSearchListFragment = homeGeoSearchListFragment;
  }
}
