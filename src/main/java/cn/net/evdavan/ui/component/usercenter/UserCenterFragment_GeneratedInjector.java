/*
 * Declares the one method through which a UserCenterFragment receives its injected dependencies.
 */
package cn.net.evdavan.ui.component.usercenter;

public interface UserCenterFragment_GeneratedInjector {
  void injectUserCenterFragment(UserCenterFragment userCenterFragment);
}
