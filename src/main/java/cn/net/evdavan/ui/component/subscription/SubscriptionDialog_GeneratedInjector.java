/*
 * Declares a single method that accepts a SubscriptionDialog instance for dependency injection.
 */
package cn.net.evdavan.ui.component.subscription;

public interface SubscriptionDialog_GeneratedInjector {
  void injectSubscriptionDialog(SubscriptionDialog subscriptionDialog);
}
