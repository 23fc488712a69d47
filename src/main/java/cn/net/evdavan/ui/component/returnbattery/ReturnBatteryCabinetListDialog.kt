/*
 * Shows a bottom-sheet list of battery cabinets and passes row button taps to callbacks supplied
 * by the caller. The constructor inflates the layout, sets up the RecyclerView once and sets the
 * opening height of the sheet. Each showDialog call builds a new inner adapter that holds the list
 * and both callbacks, attaches it, then shows the sheet. In each row, the navigation button sends
 * a MapNavigationDO built from that cabinet's manual coordinates and address. The scan button
 * calls a callback that takes no arguments.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ReturnBatteryCabinetItemBinding
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.util.OrderUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReturnBatteryCabinetListDialog(context: Context) : BottomSheetDialog(context) {
    /**
     * The view is inflated with no parent, and setContentView in init attaches it to the dialog.
     */
    private var root: View =LayoutInflater.from(context).inflate(R.layout.dialog_return_battery, null)
    private var cabinetList:RecyclerView?=null

    init {
        setCanceledOnTouchOutside(true)
        cabinetList=root.findViewById(R.id.list)
        val dividerWithoutLastItemDecoration = DividerWithoutLastItemDecoration(context,DividerItemDecoration.VERTICAL)
        cabinetList?.addItemDecoration(dividerWithoutLastItemDecoration)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation= LinearLayoutManager.VERTICAL
        cabinetList?.layoutManager=layoutManager
        setContentView(root)
        // 当前屏幕高度

        val peekHeight = Constants.deviceHeight / 2 // 设置显示高度

        // Half the device height becomes the collapsed peek height, so a height of 1920 gives a
        // peek of 960. A result of zero or less leaves the behavior's default peek height
        // unchanged.
        if (peekHeight > 0) {
            val behavior: BottomSheetBehavior<*> = this.behavior
            behavior.peekHeight=peekHeight
        }
    }

    /**
     * Puts the sheet into the hidden state before calling dismiss.
     */
    fun dialogDisMiss() {
        val behavior: BottomSheetBehavior<*> = this.behavior
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        dismiss()
    }

    /**
     * Replaces any earlier adapter on each call. If bikeCabinetList is null, the let block is
     * skipped. The adapter then keeps an empty list and its no-op callbacks, and an empty sheet is
     * still shown.
     */
    fun showDialog(bikeCabinetList: List<BikeCabinet>?,
                   navigationBikeCabinet: ((MapNavigationDO) -> Unit) = {},
                   scanSwitchBikeClick: (() -> Unit) = {}){
        val batteryCabinetViewAdapter = BatteryCabinetViewAdapter().apply {
            bikeCabinetList?.let {
                this.navigationBikeCabinet=navigationBikeCabinet
                this.scanSwitchBikeClick=scanSwitchBikeClick
                this.bikeCabinetList = it
            }

        }
        cabinetList?.adapter=batteryCabinetViewAdapter
        show()
    }

    inner class BatteryCabinetViewAdapter : RecyclerView.Adapter<BatteryCabinetViewHolder>() {

        var navigationBikeCabinet :((MapNavigationDO) -> Unit)={}
        var scanSwitchBikeClick : (() -> Unit)={}
        var bikeCabinetList: List<BikeCabinet>  = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        fun setList(list: List<BikeCabinet>) {
            this.bikeCabinetList = list
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryCabinetViewHolder {
            val binding = ReturnBatteryCabinetItemBinding.inflate(
                LayoutInflater.from(parent.context), parent,false
            )
            val viewHolder = BatteryCabinetViewHolder(binding)
            // Reads the holder's adapterPosition when the click happens, so the tap resolves to
            // whichever cabinet the holder shows at that moment.
            binding.navigation.setOnClickListener { _ ->
                val bikeCabinet = this.bikeCabinetList[viewHolder.adapterPosition]
                navigationBikeCabinet(MapNavigationDO(bikeCabinet.latitudeManual,
                    bikeCabinet.longitudeManual,bikeCabinet.address))
            }
            binding.scanSwitchBike.setOnClickListener {
                scanSwitchBikeClick()
            }
            return viewHolder
        }

        @SuppressLint("SetTextI18n", "MissingPermission")
        override fun onBindViewHolder(holder: BatteryCabinetViewHolder, position: Int) {
            // Marks the holder as not recyclable, so RecyclerView does not reuse this holder for
            // other positions.
            holder.setIsRecyclable(false)
            val bikeCabinet: BikeCabinet = bikeCabinetList[position]
            holder.binding.widgetCabinetPositionView.setCabinetPositionStatus(bikeCabinet.installPosition)
            holder.binding.name.text=bikeCabinet.devId
            // If installPosition is non-empty, the address gets a prefix of four tabs and a space.
            // If it is null or empty, the address is shown unchanged.
            holder.binding.address.text=if(bikeCabinet.installPosition.isNullOrEmpty()) bikeCabinet.address else "\t\t\t\t "+bikeCabinet.address
            holder.binding.distance.text=OrderUtil.distanceConvert(bikeCabinet.distance)
            // An emptyCount of null or 0 shows "--", and any other value shows its number, so 3
            // shows "3".
            holder.binding.emptyDoorCount.text=if(bikeCabinet.emptyCount !=null && bikeCabinet.emptyCount!=0){bikeCabinet.emptyCount.toString()} else "--"
            //设备可控制，则显示疫情防控的标识
            if(bikeCabinet.controlled==true){
                holder.binding.rlVirus.visibility=View.VISIBLE
            }
        }

        override fun getItemCount(): Int {
            return bikeCabinetList.size
        }
    }

    inner class BatteryCabinetViewHolder(val binding: ReturnBatteryCabinetItemBinding): RecyclerView.ViewHolder(binding.root)
}
