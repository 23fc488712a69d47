/*
 * Declares the hook a Hilt component implements to inject a RecommendBikeCabinetListFragment.
 */
package cn.net.evdavan.ui.component.cabinet;

public interface RecommendBikeCabinetListFragment_GeneratedInjector {
  void injectRecommendBikeCabinetListFragment(
      RecommendBikeCabinetListFragment recommendBikeCabinetListFragment);
}
