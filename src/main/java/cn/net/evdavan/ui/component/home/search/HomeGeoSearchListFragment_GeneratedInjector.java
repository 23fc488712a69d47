package cn.net.evdavan.ui.component.home.search;

// A generated interface used to bind this fragment for dependency injection.
public interface HomeGeoSearchListFragment_GeneratedInjector {
  /**
   * Implemented by the injection component; fills this fragment's injected fields.
   */
  void injectHomeGeoSearchListFragment(HomeGeoSearchListFragment thisFragment);
}
