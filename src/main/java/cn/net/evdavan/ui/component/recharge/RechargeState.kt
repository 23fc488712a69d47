/*
 * Holds one process-wide mutable recharge flag, false until set.
 */
package cn.net.evdavan.ui.component.recharge

class RechargeState {
    companion object {
        @JvmField
        var rechargeState = false
    }
}
