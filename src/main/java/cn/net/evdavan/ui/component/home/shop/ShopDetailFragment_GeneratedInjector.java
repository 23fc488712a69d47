package cn.net.evdavan.ui.component.home.shop;

// A generated interface used to bind this fragment for dependency injection.
public interface ShopDetailFragment_GeneratedInjector {
  /**
   * Implemented by the injection component; fills this fragment's injected fields.
   */
  void injectShopDetailFragment(ShopDetailFragment thisFragment);
}
