/*
 * Wraps every data-bound android:onClick listener so that a tap less than 500 ms after the
 * previous tap is dropped. The timestamp is a single field of this object, so all bound views
 * share it, and a tap on one view can block a quick tap on another.
 */
package cn.net.evdavan.util

import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.databinding.BindingAdapter

/**
 *Class Note:
 * 重写绑定点击方法 防止连续两次触发
 */
object ViewBindingClickAdapter {
    private var lastClickTime: Long = 0

    @JvmStatic
    @BindingAdapter(value = ["android:onClick", "android:clickable"])
    fun setOnClick(view: View, clickListener: View.OnClickListener, clickable: Boolean) {
        // isClickable is set after the listener because View.setOnClickListener makes the view
        // clickable, which would undo a bound false value.
        setOnClick(view, clickListener)
        //设置点击事件状态
        view.isClickable = clickable
    }

    @JvmStatic
    @BindingAdapter("android:onClick")
    fun setOnClick(view: View?, clickListener: View.OnClickListener) {
        view?.setOnClickListener { v ->
            blockDoubleFunction { clickListener.onClick(v) }
        }
    }

    /**
     * 主要作用
     * 按钮在一定时间阈值内，再次被点击后 阻止处理逻辑代码执行，即阻止事件分发[action.invoke]
     * 或者说 点击时间小于设定阈值,就进入拦截代码,不执行剩余代码
     * 防止按钮被短时间内连接点击多次，避免多次做导致项目逻辑，ui显示等的处理
     * @param interval [interval] 时间阈值 默认500毫秒
     *
     */
    @JvmStatic
    fun blockDoubleFunction(
        interval: Long = 500,
        action: () -> Unit
    ) {

        // Lets the first tap run even when uptime is below the interval. With uptime 300, the
        // check 300 - 500 >= 0 would fail and block it.
        if (lastClickTime == 0L) {
            //当前执行的操作代码
            action.invoke()

            //记录本次操作时间
            lastClickTime = SystemClock.uptimeMillis()
            return
        }

        //距上次点击不足 interval 则不执行
        val clickTime: Long = SystemClock.uptimeMillis() - interval
        // Example: a tap runs at 1000. A tap at 1300 gives 800 < 1000, so it is blocked, but
        // lastClickTime still moves to 1300. A tap at 1900 gives 1400 >= 1300, so it runs.
        if (clickTime >= lastClickTime) {
            //当前执行的操作代码
            action.invoke()

            //获取当前点击的时间
            lastClickTime = SystemClock.uptimeMillis()
        } else {
            //点击太频繁了，这里可以toast提示或者其他，提示拦截
            lastClickTime = SystemClock.uptimeMillis()
            Log.i("----->", "连续点击被拦截")

        }
    }
}
