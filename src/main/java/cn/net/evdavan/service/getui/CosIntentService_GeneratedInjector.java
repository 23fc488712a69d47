/*
 * Hilt_CosIntentService casts its component to this to inject itself.
 */
package cn.net.evdavan.service.getui;

public interface CosIntentService_GeneratedInjector {
  void injectCosIntentService(CosIntentService cosIntentService);
}
