/*
 * Does the same as SurePayHotline: fetches the consumer hotline through the FAQ ViewModel, with
 * entry type ORDER.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.ui.component.EnterFaqType

internal class SurePayHotline2(
    private val proxy: NewRenewOrderFragment.ClickProxy
) : () -> Unit {
    override fun invoke() {
        proxy.fragment.faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
    }
}
