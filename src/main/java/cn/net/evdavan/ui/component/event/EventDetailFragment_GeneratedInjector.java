/*
 * Declares one method that fills the injectable members of an EventDetailFragment.
 */
package cn.net.evdavan.ui.component.event;

public interface EventDetailFragment_GeneratedInjector {
  void injectEventDetailFragment(EventDetailFragment eventDetailFragment);
}
