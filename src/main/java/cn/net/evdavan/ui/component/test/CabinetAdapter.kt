/*
 * Fills a RecyclerView with one order-layout row per entry of a fixed five-element list, inflating
 * each row through view binding and wrapping it in CabinetViewHolder.
 */
package cn.net.evdavan.ui.component.test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.databinding.OrderLayoutBinding

class CabinetAdapter : RecyclerView.Adapter<CabinetViewHolder>() {

    /**
     * Only the size is read, so getItemCount returns 5 and five rows appear.
     */
    private val testOrderList: List<String> = listOf("", "", "", "", "")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CabinetViewHolder {
        val binding = OrderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CabinetViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return testOrderList.size
    }

    override fun onBindViewHolder(holder: CabinetViewHolder, position: Int) {

    }
}
