/*
 * Member-injection entry point through which a Dagger component fills the injected fields of a
 * NetDiagnosticsActivity.
 */
package cn.net.evdavan.ui.component.netdiagnostics;

public interface NetDiagnosticsActivity_GeneratedInjector {
  void injectNetDiagnosticsActivity(NetDiagnosticsActivity netDiagnosticsActivity);
}
