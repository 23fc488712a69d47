/*
 * Declares the hook through which a component supplies MainActivity's dependencies.
 */
package cn.net.evdavan.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
