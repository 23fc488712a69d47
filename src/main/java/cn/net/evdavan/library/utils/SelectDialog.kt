/*
 * Shows a bottom-sheet dialog with a title and a wheel of strings, then hands the confirmed string
 * and its index to positive. The wheel's adapter and the confirm handler index the same list, so
 * the shown row matches the returned value. Back and outside taps are disabled, so the two chips
 * handle closing; the dialog is returned already shown.
 */
package cn.net.evdavan.library.utils

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import cn.net.evdavan.library.R
import cn.net.evdavan.library.view.wheel.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip

class SelectDialog {
    fun show( context : Context,
              title : String ,
              dataArray : List<String> ,
              currentIndex : Int = 0,
              isClose : Boolean = true,
              cancel : (() -> Unit)? = null,
              positive :  ( AppCompatDialog , String , Int ) -> Unit
    ) : AppCompatDialog {
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog).apply {
            setContentView(R.layout.select_dialog_layout)
            findViewById<TextView>(R.id.title)?.text = title
            val wheelView : WheelView? = findViewById<WheelView>(R.id.wheel)
            wheelView?.setAdapter(TestAdapter(dataArray))
            wheelView?.setCurrentItem(currentIndex)
            findViewById<Chip>(R.id.confirm)?.run {
                setOnClickListener {
                    // A missing wheel yields index 0; a negative index closes the dialog without
                    // calling positive.
                    val currentItem = wheelView?.currentItem ?: 0
                    if (currentItem < 0) {
                        dismiss()
                    } else {
                        positive(this@apply, dataArray[currentItem], currentItem)
                        // With isClose false the dialog stays open, and the caller can dismiss it
                        // through the dialog passed to positive.
                        if (isClose) {
                            dismiss()
                        }
                    }
                }

            }

            setCancelable(false)

            findViewById<Chip>(R.id.cancel)?.run {
                setOnClickListener {
                    cancel?.invoke()
                    dismiss()
                }

            }

        }
        dialog.show()
        return dialog
    }

    /**
     * Feeds the list to WheelView by count and index; getItem throws for an index outside the
     * list.
     */
    inner class TestAdapter( private val dataArray : List<String> ) : WheelView.WheelAdapter () {
        override fun getItemCount(): Int {
            return dataArray.size
        }

        override fun getItem(index: Int): String {
            return dataArray[index]
        }
    }
}
