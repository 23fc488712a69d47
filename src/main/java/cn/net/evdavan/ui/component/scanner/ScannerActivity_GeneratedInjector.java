/*
 * Declares a single method that accepts a ScannerActivity instance for dependency injection.
 */
package cn.net.evdavan.ui.component.scanner;

public interface ScannerActivity_GeneratedInjector {
  void injectScannerActivity(ScannerActivity scannerActivity);
}
