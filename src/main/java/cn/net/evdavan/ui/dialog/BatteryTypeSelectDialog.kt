/*
 * Shows battery goods as a three-column grid in a bottom sheet and reports the one the user picks.
 * showDialog clears the previous pick, stores the callback, wraps each item in an unchecked
 * CheckData and installs a fresh adapter before showing. A tap on a cell, handled by the inner
 * adapter, writes batteryGoods and makes that cell the only checked one. The OK chip reads
 * batteryGoods, passes it to the callback and dismisses, while Cancel dismisses without calling
 * it.
 */
package cn.net.evdavan.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BatteryTypeLayoutBinding
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.ui.component.order.adapter.CheckData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip

class BatteryTypeSelectDialog(context: Context) : BottomSheetDialog(context) {
    private val root = LayoutInflater.from(context).inflate(R.layout.dialog_battery_type_list, null)
    private var cabinetBatteryRecyclerView: RecyclerView? = null

    /**
     * Set by tapping a cell. showDialog clears it, so a pick from an earlier showing
     * does not count when OK is pressed.
     */
    var batteryGoods : BatteryGoods? = null

    /**
     * Does nothing until showDialog replaces it, and only the OK chip calls it.
     */
    private var selectBatteryTypeCallBack : (BatteryGoods) -> Unit = {_ ->}

    init {
        // Taps outside the sheet do not close it, so it closes only through its chips.
        setCanceledOnTouchOutside(false)
        cabinetBatteryRecyclerView = root.findViewById(R.id.cabinet_battery_list)
        cabinetBatteryRecyclerView?.layoutManager = GridLayoutManager(context, 3)
        // The first argument repeats the grid's column count of 3 from the line above.
        cabinetBatteryRecyclerView?.addItemDecoration(
            GridSpacingItemDecoration(3, 20, false)
        )

        root.findViewById<Chip>(R.id.button_cancel).setOnClickListener {
            dismiss()
        }
        root.findViewById<Chip>(R.id.button_ok).setOnClickListener {
            // If nothing was picked since the last showDialog, a toast asks for a battery type and
            // the sheet stays open.
            if (batteryGoods == null) {
                Toast.makeText(context, "请选择租赁电池型号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            selectBatteryTypeCallBack(batteryGoods!!)
            dismiss()
        }
        setContentView(root)
    }

    fun showDialog(cabinetBatteryList: List<BatteryGoods>?, selectBatteryCallBack : (BatteryGoods) -> Unit = {_ ->}) {
        selectBatteryTypeCallBack = selectBatteryCallBack
        batteryGoods = null
        // A null list leaves the adapter on its empty default, so the grid is empty and OK can
        // only show the toast.
        val cabinetBattery = cabinetBatteryList?.map {
            CheckData(data = it, check = false)
        }
        // A new adapter for each showing means no check marks carry over from an earlier one.
        val adapter = CabinetBatteryAdapter()
        if (cabinetBattery != null) {
            adapter.list = cabinetBattery
        }
        cabinetBatteryRecyclerView?.adapter = adapter
        show()
    }

    inner class CabinetBatteryAdapter: BindingRecyclerViewAdapter<BatteryTypeLayoutBinding, CheckData<BatteryGoods>>(
        R.layout.battery_type_layout, emptyList()){
        override fun create(holder: BindingViewHolder<BatteryTypeLayoutBinding>) {
            super.create(holder)
            holder.binding.content.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) when the holder has no current place, and
                // indexing list with it would throw.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                batteryGoods = list[holder.adapterPosition].data
                // Single choice works by clearing every flag and then setting the tapped one.
                // Tapping the second of three cells gives false, true, false, and
                // notifyDataSetChanged then rebinds all cells so that cover redraws them.
                list.forEach { it.check = false }
                list[holder.adapterPosition].check = true
                notifyDataSetChanged()
            }
        }
        override fun cover(binding: BatteryTypeLayoutBinding, position: Int) {
            with(binding) {
                title.text = list[position].data.showBatteryType
                content.isSelected = list[position].check
                title.isSelected = list[position].check
            }
        }
    }
}
