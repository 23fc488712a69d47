/*
 * Declares the call a component uses to supply a TakeWireHistoryFragment with its dependencies.
 */
package cn.net.evdavan.ui.component.wire.history;

public interface TakeWireHistoryFragment_GeneratedInjector {
  void injectTakeWireHistoryFragment(TakeWireHistoryFragment takeWireHistoryFragment);
}
