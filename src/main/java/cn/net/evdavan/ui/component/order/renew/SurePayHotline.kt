/*
 * Asks the fragment's FAQ ViewModel to fetch the consumer hotline, with ORDER as the entry type.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.ui.component.EnterFaqType

internal class SurePayHotline(
    private val proxy: NewRenewOrderFragment.ClickProxy
) : () -> Unit {
    override fun invoke() {
        proxy.fragment.faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
    }
}
