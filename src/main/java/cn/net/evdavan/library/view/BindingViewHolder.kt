/*
 * Row holder that keeps a binding and uses its root as the item view.
 */
package cn.net.evdavan.library.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
