/*
 * Holds the row's title TextView, found once by id so binding and clicks reuse it.
 */
package cn.net.evdavan.library.utils

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.library.R

internal class NavigationViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
    val title : TextView = itemView.findViewById(R.id.title)
}
