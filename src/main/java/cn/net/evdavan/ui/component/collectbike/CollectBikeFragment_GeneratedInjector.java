/*
 * Declares the single method a Dagger component implements to inject a CollectBikeFragment.
 */
package cn.net.evdavan.ui.component.collectbike;

public interface CollectBikeFragment_GeneratedInjector {
  void injectCollectBikeFragment(CollectBikeFragment collectBikeFragment);
}
