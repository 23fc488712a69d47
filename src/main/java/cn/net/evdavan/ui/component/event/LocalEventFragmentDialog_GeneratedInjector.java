/*
 * Declares one method that fills the injectable members of a LocalEventFragmentDialog.
 */
package cn.net.evdavan.ui.component.event;

public interface LocalEventFragmentDialog_GeneratedInjector {
  void injectLocalEventFragmentDialog(LocalEventFragmentDialog localEventFragmentDialog);
}
