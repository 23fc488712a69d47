/*
 * Data-binding adapters that let a layout drive LoadingLayout through the state and reloadListener
 * attributes.
 */
package cn.net.evdavan.library.view.loading

import android.view.View
import androidx.databinding.BindingAdapter

object LoadingLayoutBindingAdapter {

    /**
     * fun: 按加载状态控制LoadingLayout的显示
     */
    @JvmStatic
    @BindingAdapter("state")
    fun setState(loadingLayout: LoadingLayout, loadingStateEnum: LoadingLayoutStateEnum) {
        // SUCCESS hides the layout, while RELOAD and LOADING show it with the matching view; any
        // other state leaves it unchanged.
        when (loadingStateEnum) {
            LoadingLayoutStateEnum.SUCCESS -> {
                loadingLayout.visibility = View.GONE
            }
            LoadingLayoutStateEnum.RELOAD -> {
                loadingLayout.visibility = View.VISIBLE
                loadingLayout.showReload()
            }
            LoadingLayoutStateEnum.LOADING -> {
                loadingLayout.visibility = View.VISIBLE
                loadingLayout.startLoading()
            }
            else -> {

            }
        }
    }

    @JvmStatic
    @BindingAdapter("reloadListener")
    fun setReloadListener(loadingLayout: LoadingLayout, listener: () -> Unit) {
        // Wraps the Kotlin function type in the lambda that setReloadListener accepts.
        loadingLayout.setReloadListener { listener() }
    }
}
