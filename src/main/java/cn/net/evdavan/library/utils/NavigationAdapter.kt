/*
 * Shows key/label pairs in a RecyclerView: each row shows the pair's second value, and a tap
 * passes that row's first value to select.
 */
package cn.net.evdavan.library.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.library.R

internal class NavigationAdapter( var items : List<Pair<String,String>> = emptyList(),
                                  val select : (key : String) -> Unit )
    : RecyclerView.Adapter<NavigationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.map_navigation_layout,parent,false)
        val viewHolder = NavigationViewHolder(view)

        viewHolder.title.setOnClickListener {
            // The position is read at click time rather than at creation, so a recycled holder
            // reports the row it currently shows.
            select(items[viewHolder.adapterPosition].first)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: NavigationViewHolder, position: Int) {
        holder.title.text = items[position].second
    }

    override fun getItemCount(): Int = items.size
}
