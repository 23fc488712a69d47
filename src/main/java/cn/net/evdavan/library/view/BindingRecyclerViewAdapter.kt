/*
 * Turns an item layout into data-binding ViewHolders so subclasses only fill in rows:
 * onCreateViewHolder inflates layoutId, wraps the binding, then calls create once per new holder,
 * and onBindViewHolder hands that binding and the position to cover each time a row is shown.
 */
package cn.net.evdavan.library.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 基础RecyclerView.Adapter的再封装，继承此类可省去ViewHolder的实现过程，{@param layoutId} 为Item布局.
 */
abstract class BindingRecyclerViewAdapter<T : ViewDataBinding, D>(
    private val layoutId: Int, var list: List<D>
) : RecyclerView.Adapter<BindingViewHolder<T>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId, parent, false
        )
        // The cast to T is unchecked, so layoutId must inflate to the binding class T.
        return BindingViewHolder<T>(binding as T).apply {
            create(this)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
        cover(holder.binding, position)
    }

    override fun getItemCount(): Int = list.size

    open fun create(holder: BindingViewHolder<T>) {}

    abstract fun cover(binding: T, position: Int)
}
