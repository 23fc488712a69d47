/*
 * Declares the call a component uses to supply a DownloadingDialog with its dependencies.
 */
package cn.net.evdavan.ui.dialog;

public interface DownloadingDialog_GeneratedInjector {
  void injectDownloadingDialog(DownloadingDialog downloadingDialog);
}
