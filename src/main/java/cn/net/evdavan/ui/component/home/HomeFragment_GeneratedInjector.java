/*
 * Declares one method that fills the injectable members of a HomeFragment.
 */
package cn.net.evdavan.ui.component.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
