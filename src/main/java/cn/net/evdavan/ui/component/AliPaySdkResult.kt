/*
 * Plain data holder with one optional rent number, defaulting to null.
 */
package cn.net.evdavan.ui.component

data class AliPaySdkResult(
    val rentNo: String? = null
)
