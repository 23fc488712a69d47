/*
 * Declares the hook a Hilt component implements to inject a WalletRecordsFragment.
 */
package cn.net.evdavan.ui.component.balance.records;

public interface WalletRecordsFragment_GeneratedInjector {
  void injectWalletRecordsFragment(WalletRecordsFragment walletRecordsFragment);
}
