/*
 * Lets the dependency graph inject dependencies into an AgreementFragment instance.
 */
package cn.net.evdavan.ui.component.agreement;

public interface AgreementFragment_GeneratedInjector {
  void injectAgreementFragment(AgreementFragment agreementFragment);
}
