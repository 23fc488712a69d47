/*
 * Adapts the click proxy into a no-argument function that calls cardOrderTopButton.
 */
package cn.net.evdavan.ui.component.home

internal class CardOrderTopButtonReference(private val receiver: HomeFragment.ClickProxy) :
    Function0<Unit> {
    override operator fun invoke() {
        receiver.cardOrderTopButton()
    }
}
