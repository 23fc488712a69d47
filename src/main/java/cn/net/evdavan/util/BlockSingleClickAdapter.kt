/*
 * Data-binding adapter that routes clicks through a throttle, so taps arriving too soon after the
 * previous one are dropped. A single timestamp is shared by every bound view and caller, so a tap
 * on one view can block a tap on another.
 */
package cn.net.evdavan.util

import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.databinding.BindingAdapter

/**
 * dataBinding 点击事件拦截适配器
 */
object BlockSingleClickAdapter {

    /**
     * Zero means no click has been recorded yet.
     */
    private var lastClickTime = 0L


    @BindingAdapter(value = ["onBlockSingleClick"])
    @JvmStatic
    fun setOnClick(view: View?, clickListener: View.OnClickListener) {
        view?.isClickable = true
        view?.setOnClickListener {
            onBlockSingleFunction {
                clickListener.onClick(it)
            }
        }
    }

    /**
     * 点击拦截，默认不允许连续点击
     * 方法
     * @param interval 拦截时间 默认2000ms
     */
    @JvmStatic
    fun onBlockSingleFunction(interval: Long = 2000L, action: () -> Unit) {
        when {
            //首次点击，直接执行
            lastClickTime == 0L -> {
                action.invoke()
                lastClickTime = SystemClock.uptimeMillis()
            }
            //超过拦截时间区间
            SystemClock.uptimeMillis() - interval >= lastClickTime -> {
                action.invoke()
                lastClickTime = SystemClock.uptimeMillis()
            }
            else -> {
                // Blocked taps also refresh the timestamp, so steady tapping stays blocked until a
                // full quiet interval passes.
                lastClickTime = SystemClock.uptimeMillis()
                Log.i("----->", "连续点击被拦截")
            }
        }
    }
}
