/*
 * Offsets every item except the last adapter position, on one side only. The side is chosen from
 * the layout manager on each call.
 */
package cn.net.evdavan.library.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.library.utils.dp

/**
 * A 10dp gap after every item but the last, along the list's orientation.
 */
class LinearSpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) return
        val space = 10.dp.toInt()
        // Only a LinearLayoutManager set to vertical puts the gap at the bottom. A horizontal one,
        // any other manager, or no manager puts it on the right.
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL) {
            outRect.bottom = space
        } else {
            outRect.right = space
        }
    }
}
