/*
 * Declares a single method that accepts a TestFragment instance for dependency injection.
 */
package cn.net.evdavan.ui.component.test;

public interface TestFragment_GeneratedInjector {
  void injectTestFragment(TestFragment testFragment);
}
