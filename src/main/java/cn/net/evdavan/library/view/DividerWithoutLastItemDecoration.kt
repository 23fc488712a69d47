/*
 * Gives the last adapter position an empty offset and every other item the usual divider offset
 * from DividerItemDecoration. With 5 items, position 4 gets no space.
 */
package cn.net.evdavan.library.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A DividerItemDecoration that leaves out the divider after the last item.
 */
class DividerWithoutLastItemDecoration(context: Context, orientation: Int) :
    DividerItemDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The check uses the state's current item count, so it follows the adapter as it changes
        // size.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
