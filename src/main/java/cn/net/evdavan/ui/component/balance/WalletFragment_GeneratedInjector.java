/*
 * Member injection hook for WalletFragment, called by the dependency graph.
 */
package cn.net.evdavan.ui.component.balance;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
