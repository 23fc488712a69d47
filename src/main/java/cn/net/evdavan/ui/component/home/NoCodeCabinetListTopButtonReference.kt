package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same target as CabinetListTopButtonReference: both forward to cardOrderTopButton with no arguments.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class NoCodeCabinetListTopButtonReference(proxy: ClickProxy) : FunctionReferenceImpl(0, proxy,
    ClickProxy::class.java, "cardOrderTopButton", "cardOrderTopButton()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ClickProxy).cardOrderTopButton()
    }
}
