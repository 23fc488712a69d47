package cn.net.evdavan.ui.component.home.cabinet;

// A generated interface used to bind this fragment for dependency injection.
public interface CabinetDetailFragment_GeneratedInjector {
  /**
   * Implemented by the injection component; fills this fragment's injected fields on the given
   * instance.
   */
  void injectCabinetDetailFragment(CabinetDetailFragment thisFragment);
}
