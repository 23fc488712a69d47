/*
 * Declares the single method a Dagger component implements to inject a CertificationFragment.
 */
package cn.net.evdavan.ui.component.certification;

public interface CertificationFragment_GeneratedInjector {
  void injectCertificationFragment(CertificationFragment certificationFragment);
}
