/*
 * Declares the one method through which an IdentityAuthenticationFragment receives its injected
 * dependencies.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone;

public interface IdentityAuthenticationFragment_GeneratedInjector {
  void injectIdentityAuthenticationFragment(
      IdentityAuthenticationFragment identityAuthenticationFragment);
}
