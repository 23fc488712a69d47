/*
 * Factory with no arguments that builds a new CountDownTimerUtil on each call, so callers never
 * share one instance.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.util.CountDownTimerUtil

internal object CountDownTimerUtilFactory : () -> CountDownTimerUtil {
    override fun invoke(): CountDownTimerUtil {
        return CountDownTimerUtil()
    }
}
