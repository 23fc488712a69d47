/*
 * Declares callbacks for a bottom sheet's slide offset and its state changes.
 */
package cn.net.evdavan.ui.component.home

interface IBottomSheetCallback {
    fun onSlide(slideOffset: Float)
    fun onStateChanged(newState: Int)
}
