/*
 * Declares the hook through which a component supplies SplashActivity's dependencies.
 */
package cn.net.evdavan.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
