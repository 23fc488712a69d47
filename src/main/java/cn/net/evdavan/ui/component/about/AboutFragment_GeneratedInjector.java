/*
 * Lets the dependency graph inject dependencies into an AboutFragment instance.
 */
package cn.net.evdavan.ui.component.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
