package cn.net.evdavan.ui.component.home

import cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Calls cardOrderTopButton on the captured proxy. NoCodeCabinetListTopButtonReference binds the
 * same method separately.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class CabinetListTopButtonReference(proxy: ClickProxy) : FunctionReferenceImpl(0, proxy,
    ClickProxy::class.java, "cardOrderTopButton", "cardOrderTopButton()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ClickProxy).cardOrderTopButton()
    }
}
