/*
 * Shows wire cabinets in a RecyclerView and hands the tapped item to the navigation callback. The
 * list is held by reference from setWireCabinetList, and no notify method is called there, so
 * redrawing depends on the caller. Each holder's navigation chip looks up its item by adapter
 * position when clicked, not when bound.
 */
package cn.net.evdavan.ui.component.wire

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WireCabinetItemLayoutBinding
import cn.net.evdavan.repository.entity.dto.WireMapListDTO.WireMapListInfo
import cn.net.evdavan.util.formatDistance

class WireCabinetAdapter :
    RecyclerView.Adapter<WireCabinetAdapter.WireCabinetViewHolder>() {

    /**
     * Null means no data, so getItemCount returns 0 and binding does nothing.
     */
    private var wireCabinetList: List<WireMapListInfo>? = null
    /**
     * Defaults to a no-op, so taps do nothing until the owner assigns it.
     */
    var navigation: (WireMapListInfo) -> Unit = {}

    fun setWireCabinetList(list: List<WireMapListInfo>?) {
        wireCabinetList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WireCabinetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WireCabinetItemLayoutBinding.inflate(inflater, parent, false)
        val holder = WireCabinetViewHolder(binding)
        val context = binding.root.context
        val errorTips = context.resources.getString(R.string.catch_error_tips)
        // The listener is attached once per holder and reads the position at click time, so it
        // follows whatever item the holder currently shows.
        holder.binding.chipNavigation.setOnClickListener(onChipNavigationClick@{
            when {
                // A negative position means the holder is not tied to an item, so a toast is shown
                // instead of indexing the list.
                holder.adapterPosition < 0 -> {
                    Toast.makeText(context, errorTips, Toast.LENGTH_SHORT).show()
                    return@onChipNavigationClick
                }
            }
            val wireMapListInfo: WireMapListInfo =
                wireCabinetList?.get(holder.adapterPosition) ?: return@onChipNavigationClick
            navigation(wireMapListInfo)
        })
        return holder
    }

    override fun onBindViewHolder(holder: WireCabinetViewHolder, position: Int) {
        wireCabinetList?.get(index = position)?.let { itemData: WireMapListInfo ->
            holder.setIsRecyclable(false)
            holder.binding.widgetCabinetPositionView
                    .setCabinetPositionStatus(itemData.installPosition)
            holder.binding.wireCabinetName.text = itemData.name
            holder.binding.wireCabinetId.text = itemData.devId
            holder.binding.wireCabinetAddress.text = itemData.address
            holder.binding.chipNavigation.text =
                (itemData.distance?.toInt() ?: 0).formatDistance()
        }
    }

    override fun getItemCount(): Int {
        return wireCabinetList?.size?:0
    }

    inner class WireCabinetViewHolder(val binding: WireCabinetItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
