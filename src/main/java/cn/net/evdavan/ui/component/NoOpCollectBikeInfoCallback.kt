/*
 * A single stateless callback that takes no arguments and does nothing.
 */
package cn.net.evdavan.ui.component

internal object NoOpCollectBikeInfoCallback : () -> Unit {
    override fun invoke() {}
}
