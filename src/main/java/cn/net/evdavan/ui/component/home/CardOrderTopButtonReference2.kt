/*
 * Adapts the click proxy into a no-argument function that also calls cardOrderTopButton.
 */
package cn.net.evdavan.ui.component.home

internal class CardOrderTopButtonReference2(private val receiver: HomeFragment.ClickProxy) :
    Function0<Unit> {
    override operator fun invoke() {
        receiver.cardOrderTopButton()
    }
}
