/*
 * A modal tip dialog shows a title, an optional description, and either a confirm/cancel pair or a
 * single OK button, all set up once in the constructor from one inflated layout. The confirm and
 * cancel buttons first run the lambda passed in and then any listener attached later through
 * setOnClickListener. After that they dismiss unless the matching dismiss flag is false. The close
 * and OK buttons only dismiss. show() sizes the window to a share of the screen width before it
 * displays, and since the dialog is not cancelable the back key does not close it.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.dp

class CommonTipsDialog : Dialog {
    /**
     * Read only when a button is clicked, so a listener set after construction, even after show(),
     * is still called.
     */
    private var onClickListener: OnClickListener? = null
    private val percentage: Float
    /**
     * Inflated with no parent, so the root's own layout params are ignored; the window size is set
     * in reView instead.
     */
    private var root: View = LayoutInflater.from(context).inflate(R.layout.dialog_common_tips, null)


    constructor(
        context: Context,
        title: String = "",
        describe: String = "",
        confirmText: String = "确认",
        cancelText: String = "取消",
        showTopTitleBar: Boolean = false,
        clickConfirmDismiss: Boolean = true,
        clickCancelDismiss: Boolean = true,
        onlyOkBtn: Boolean = false,
        tipsConfirm: ((Dialog) -> Unit)? = null,
        tipsCancel: ((Dialog) -> Unit)? = null,
        hideCancel: Boolean = false,
        describeAlignLeft: Boolean = false,
        percentage: Float = 0.75f,
    ) : super(context) {
        this.percentage = percentage

        val confirmView: TextView = root.findViewById(R.id.tv_confirm)
        // Order is lambda, then listener, then dismiss; with clickConfirmDismiss false the dialog
        // stays open and the caller must dismiss it through the Dialog handed to the lambda.
        confirmView.setOnClickListener {
            tipsConfirm?.invoke(this)
            onClickListener?.confirm()
            if (!clickConfirmDismiss) return@setOnClickListener
            dismiss()
        }

        val cancelView: TextView = root.findViewById(R.id.tv_cancel)
        // The divider between the two buttons is hidden too, so no stray line is left beside the
        // confirm button.
        if (hideCancel) {
            cancelView.visibility = View.GONE
            root.findViewById<View>(R.id.vertical_split_line).visibility = View.GONE
        }
        cancelView.setOnClickListener {
            tipsCancel?.invoke(this)
            onClickListener?.cancel()
            if (!clickCancelDismiss) return@setOnClickListener
            dismiss()
        }

        val closeView: ImageView = root.findViewById(R.id.close)
        closeView.setOnClickListener {
            dismiss()
        }

        val titleView: TextView = root.findViewById(R.id.tv_title)
        titleView.text = title
        val describeView: TextView = root.findViewById(R.id.tv_describe)
        // With no description, the title alone fills the body, so it gets 20dp padding above and
        // below and 5dp at the sides.
        if (TextUtils.isEmpty(describe)) {
            val bigPadding = 20.dp.toInt()
            val smallPadding = 5.dp.toInt()
            titleView.setPadding(smallPadding, bigPadding, smallPadding, bigPadding)
            describeView.visibility = View.GONE
        } else {
            describeView.text = describe
        }
        if (describeAlignLeft) {
            describeView.gravity = Gravity.LEFT
        }

        confirmView.text = confirmText
        cancelView.text = cancelText

        if (showTopTitleBar) {
            root.findViewById<ConstraintLayout>(R.id.top_title_bar).visibility =
                View.VISIBLE
        } else {
            root.findViewById<ConstraintLayout>(R.id.top_title_bar).visibility =
                View.GONE
        }

        val ok = root.findViewById<TextView>(R.id.tv_ok)
        ok.setOnClickListener {
            dismiss()
        }
        val layout = root.findViewById<LinearLayout>(R.id.bottom_btn_layout)
        // onlyOkBtn swaps the whole bottom row for the OK button, which only dismisses and calls
        // neither tipsConfirm nor the listener.
        if (onlyOkBtn) {
            ok.visibility = View.VISIBLE
            layout.visibility = View.GONE
        } else {
            ok.visibility = View.GONE
            layout.visibility = View.VISIBLE
        }

        setContentView(root)
        // Turns off cancel by back key, so one of the buttons is the only way to close the dialog.
        setCancelable(false)
    }

    /**
     * Runs from show() just before the window appears; width is screen width times percentage plus
     * 30dp, for example 1080px at 0.75 gives 810px, plus 90px at density 3, so 900px.
     */
    private fun reView() {
        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp.width =
            (context.resources.displayMetrics.widthPixels * percentage).toInt() + 30.dp.toInt()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    override fun show() {
        reView()
        super.show()
    }

    fun setOnClickListener(listener: OnClickListener) {
        onClickListener = listener
    }

    interface OnClickListener {
        fun confirm()
        fun cancel()
    }
}
