/*
 * Declares the single method a Dagger component implements to inject a
 * CertificationResultFragment.
 */
package cn.net.evdavan.ui.component.certification.result;

public interface CertificationResultFragment_GeneratedInjector {
  void injectCertificationResultFragment(CertificationResultFragment certificationResultFragment);
}
