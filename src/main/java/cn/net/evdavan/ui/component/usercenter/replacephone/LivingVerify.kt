/*
 * Defines a one-method contract for running a verification.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

interface LivingVerify {
    fun verify()
}
