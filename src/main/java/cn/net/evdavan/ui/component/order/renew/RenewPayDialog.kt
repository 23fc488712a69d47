/*
 * Shows a renewal payment dialog with the period, the amount and optional HTML tips, and counts
 * down the time left on the pay button. Callers assign `pay` and `cancel` before showing it.
 * `onCreate` wires both buttons to them and starts a timer that dismisses the dialog when time
 * runs out, and `dismiss()` also stops that timer.
 */
package cn.net.evdavan.ui.component.order.renew

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.TextView

import cn.net.evdavan.R

class RenewPayDialog(
    context: Context,
    val date: String,
    private val money: String,
    val time: Number,
    val tips: String?
) : Dialog(context, R.style.AlertDialog) {
    /**
     * Created in `onCreate`, so it is null until the dialog is first shown.
     */
    private var countDownTimer: CountDownTimer? = null
    var payButton: TextView? = null

    /**
     * The click handlers read these lambdas when clicked, so assignments made at any point before
     * a click take effect; the defaults do nothing.
     */
    var cancel: () -> Unit = {}
    var pay: () -> Unit = {}

    override fun dismiss() {
        super.dismiss()
        // Stopping the timer keeps later ticks from updating the button after close and keeps
        // `onFinish` from dismissing again.
        countDownTimer?.cancel()
    }

    init {
        // The back key and outside touches do not close the dialog, so only the callers' callbacks
        // or the timer close it.
        this.setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.renew_pay_dialog)
        findViewById<TextView>(R.id.date_value).apply {
            // A range such as "Y年M月D日到Y年M月D日" becomes "Y/M/D-Y/M/D".
            text = date.replace("年", "/")
                .replace("月", "/")
                .replace("日", "")
                .replace("到", "-")
        }
        findViewById<TextView>(R.id.pay_money).apply {
            text = money
        }
        tips.takeIf { !it.isNullOrEmpty() }?.let {
            findViewById<TextView>(R.id.pay_tips).apply {
                visibility = View.VISIBLE
                text = Html.fromHtml(it)
            }
        }
        payButton = findViewById<TextView?>(R.id.pay_button)?.apply {
            setOnClickListener { pay() }
        }
        findViewById<TextView>(R.id.cancel_button).apply {
            // invoke the property explicitly; a bare cancel() would resolve to Dialog.cancel()
            setOnClickListener {
                cancel.invoke()
            }
        }
        // `time` is the total in milliseconds, with one tick per second.
        countDownTimer = object : CountDownTimer(time.toLong(), 1000L) {

            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished < 0) {
                    payButton?.apply {
                        text = "-"
                    }
                }
                // For 125000 ms: temp 125, hour 0, min 125, minute 2, second 5, shown as "支付
                // 02:05"; whole hours are subtracted and not displayed.
                val temp = millisUntilFinished / 1000
                val hour = temp / 3600
                val min = temp - hour * 3600
                val minute = min / 60
                val second = min - minute * 60
                payButton?.apply {
                    text = "支付 ${if (minute < 10) "0${minute}" else "$minute"}:${if (second < 10) "0${second}" else "$second"}"
                }
            }

            override fun onFinish() {
                // On expiry the dialog closes without calling `pay` or `cancel`.
                dismiss()
            }
        }
        countDownTimer?.start()

    }
}
