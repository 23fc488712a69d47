// Stand-in for Vove7's BottomDialog: builder {} shows a bottom sheet with the toolbar title and the
// list; tapping an item closes it and answers the item.
package cn.vove7.bottomdialog

import android.app.Activity
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomDialog(context: Context) : BottomSheetDialog(context) {
    companion object {
        fun builder(activity: Activity, block: BottomDialogBuilder.() -> Unit): BottomDialog =
            BottomDialogBuilder().apply(block).show(activity)
    }
}

class BottomDialogBuilder {
    internal var toolbar: ToolbarHeader? = null
    internal var cancelable = true
    internal var items: List<Any?> = emptyList()
    internal var onItemClick: (BottomDialog, Int) -> Unit = { _, _ -> }

    fun cancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    internal fun show(activity: Activity): BottomDialog {
        val dialog = BottomDialog(activity)
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        toolbar?.title?.let { content.addView(TextView(activity).apply { text = it }) }
        content.addView(ListView(activity).apply {
            adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, items.map { it ?: "" })
            setOnItemClickListener { _, _, position, _ ->
                dialog.dismiss()
                onItemClick(dialog, position)
            }
        })
        dialog.setContentView(content)
        dialog.setCancelable(cancelable)
        dialog.show()
        return dialog
    }
}

class ToolbarHeader {
    var title: String? = null
    var round = false
}

fun BottomDialogBuilder.toolbar(block: ToolbarHeader.() -> Unit) {
    toolbar = ToolbarHeader().apply(block)
}
