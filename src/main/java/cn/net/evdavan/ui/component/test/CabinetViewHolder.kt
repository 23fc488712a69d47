/*
 * Keeps a row's order-layout binding so the adapter can reach its views directly.
 */
package cn.net.evdavan.ui.component.test

import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.databinding.OrderLayoutBinding

class CabinetViewHolder(val binding: OrderLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
}
