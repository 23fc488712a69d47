/*
 * Declares the call a component uses to supply a DownService with its dependencies.
 */
package cn.net.evdavan.ui.service;

public interface DownService_GeneratedInjector {
  void injectDownService(DownService downService);
}
