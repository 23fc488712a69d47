/*
 * Shows a vertical list of battery compartments, each with its door number, charge percentage,
 * socket icons, a five-segment charge bar and an exchange button. setData keeps only compartments
 * whose door is available, sorts them by soc from high to low, then installs the outer adapter on
 * the first call or refreshes it on later ones. Each outer row owns its own inner grid adapter for
 * the bar. The outer bind picks the animated segment and the color set from the soc and pushes
 * both into that inner adapter before refreshing it. Tapping a row's exchange button hands that
 * row's battery detail to openCabinetListener.
 */
package cn.net.evdavan.ui.widget.cabinet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CabinetBatteryElectricityItemBinding
import cn.net.evdavan.databinding.CabinetExchangeBatteryItemBinding
import cn.net.evdavan.databinding.WidgetCabinetDetailBinding
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.BatterySocState
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick

class CabinetDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): LinearLayout(context, attrs) {
    /**
     * Segment count per charge bar, used as both the grid span count and the inner item count so
     * one row always holds the whole bar; getBatterySocModelIndex returns 0 to 4, which stays
     * within it.
     */
    private val electricityModuleCount = 5
    /**
     * The outer adapter reads this list by position and size directly, so it must only be replaced
     * through setData, which also refreshes the adapter.
     */
    var cabinetBatteryInfoList: List<CabinetBatteryDetailDTO.BatteryDetail> = listOf()
    /**
     * The click lambda reads this property when tapped, so a listener assigned after binding is
     * still the one called; the default does nothing.
     */
    var openCabinetListener: (openCabinetData: CabinetBatteryDetailDTO.BatteryDetail) -> Unit = { }

    var binding: WidgetCabinetDetailBinding = WidgetCabinetDetailBinding.inflate(LayoutInflater.from(context))
    init {
        addView(binding.root)
    }

    fun setData(batteryDetailList: List<CabinetBatteryDetailDTO.BatteryDetail>) {
        // A null soc sorts lowest, so descending order puts it last; socs 80, null, 45 become 80,
        // 45, null.
        cabinetBatteryInfoList = batteryDetailList.filter { it.isDoorAvailable() }.sortedByDescending { it.soc }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.apply {
            // The adapter holds no copy of the data, so after the first setup a data-set refresh
            // is enough to show the new list.
            if(recyclerView.adapter == null) {
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.adapter = BatteryWarehouseAdapter()
            } else {
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Binds one compartment row, mapping its soc to a text color, frame, door badge and the state
     * of its nested charge bar.
     */
    inner class BatteryWarehouseAdapter : RecyclerView.Adapter<BatteryWarehouseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryWarehouseViewHolder {
            val binding = CabinetExchangeBatteryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val viewHolder = BatteryWarehouseViewHolder(binding)
            // Layout manager, spacing decoration and inner adapter are set once per created
            // holder, not per bind, so recycling does not stack extra decorations.
            val layoutManager = GridLayoutManager(context, electricityModuleCount)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(electricityModuleCount, 4, false))
            val adapter = BatteryElectricityAdapter()
            binding.recyclerView.adapter = adapter
            return viewHolder
        }

        override fun onBindViewHolder(holder: BatteryWarehouseViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder installs a BatteryElectricityAdapter on
            // every row it creates.
            val adapter = holder.binding.recyclerView.adapter as BatteryElectricityAdapter
            val batteryInfo = cabinetBatteryInfoList[position]

            //设置货口
            holder.binding.number.text = batteryInfo.door
            //设置电量
            holder.binding.electricity.text = "${batteryInfo.soc ?: 0}%"
            // soc 65 gives index 2, so segments 0 and 1 are filled, segment 2 animates and
            // segments 3 and 4 stay grey.
            adapter.chargeIndex = getBatterySocModelIndex(batteryInfo.soc ?: 0)
            setOnClick(holder.binding.exchangeBattery) {
                openCabinetListener(batteryInfo)
            }
            // Every visibility is set on each bind because holders are recycled. A row whose
            // earlier battery hid the socket icons must show them again, and any unmatched socket
            // type hides both.
            holder.binding.apply {
                electricity.visibility = View.VISIBLE
                electricityFrame.visibility = View.VISIBLE
                recyclerView.visibility = View.VISIBLE
                socketType1.visibility = View.VISIBLE
                socketType2.visibility = View.VISIBLE
                if (batteryInfo.isPlugInType()) {
                    socketType1.setImageResource(R.drawable.battery_socket_type_two)
                    socketType2.setImageResource(R.drawable.battery_socket_type_two)
                } else if (batteryInfo.isPinheadType()) {
                    socketType1.setImageResource(R.drawable.battery_socket_type_third)
                    socketType2.setImageResource(R.drawable.battery_socket_type_third)
                } else if (batteryInfo.isPlugInPinheadType()) {
                    socketType1.setImageResource(R.drawable.battery_socket_type_two)
                    socketType2.setImageResource(R.drawable.battery_socket_type_third)
                } else {
                    socketType1.visibility = View.GONE
                    socketType2.visibility = View.GONE
                }
            }

            // The soc is clamped to 0 when null, which makes it ELECTRICITY_LESS; 39 gives
            // ELECTRICITY_FIT and 70 gives ELECTRICITY_ADEQUATE.
            when(getBatterySocState(batteryInfo.soc ?: 0)) {
                BatterySocState.ELECTRICITY_ADEQUATE -> {   // 充足
                    holder.binding.unSteerExchange.visibility = View.GONE
                    holder.binding.exchangeBattery.setBackgroundResource(R.drawable.cabinet_exchange_frame_green)
                    holder.binding.electricity.setTextColor(ContextCompat.getColor(context, R.color.bg_common_green1))
                    holder.binding.number.setBackgroundResource(R.drawable.exchange_subscript_adequate)
                    adapter.setElectricityColor(R.color.bg_common_green1, R.color.bg_common_green1)
                }
                BatterySocState.ELECTRICITY_FIT -> {        // 适中
                    holder.binding.unSteerExchange.visibility = View.GONE
                    holder.binding.exchangeBattery.setBackgroundResource(R.drawable.cabinet_exchange_frame_orange)
                    holder.binding.electricity.setTextColor(ContextCompat.getColor(context, R.color.orange))
                    holder.binding.number.setBackgroundResource(R.drawable.exchange_subscript_fit)
                    adapter.setElectricityColor(R.color.orange, R.color.orange)
                }
                BatterySocState.ELECTRICITY_LESS -> {       // 电量不足
                    holder.binding.unSteerExchange.visibility = View.VISIBLE
                    holder.binding.exchangeBattery.setBackgroundResource(R.drawable.cabinet_exchange_frame_red)
                    holder.binding.electricity.setTextColor(ContextCompat.getColor(context, R.color.stroke_red6))
                    holder.binding.number.setBackgroundResource(R.drawable.exchange_subscript_less)
                    adapter.setElectricityColor(R.color.stroke_red6, R.color.stroke_red6)
                }
            }
            // Runs after chargeIndex and the colors are set, so all five segments rebind with this
            // row's values, not those of the battery the holder last showed.
            adapter.notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return cabinetBatteryInfoList.size
        }

        /**
         * 根据电池电量获取电池模块索引
         * @param socAmount: 电池SOC电量
         * @return 电池模块亮灯索引
         */
        private fun getBatterySocModelIndex(socAmount: Int): Int {
            // Cut points 39, 50, 70 and 90. For example, 38 gives 0, 49 gives 1, 89 gives 3, and
            // 90 or more gives 4; negative values also give 0.
            return if (socAmount < 39) {
                0
            } else if (socAmount < 50) {
                1
            } else if (socAmount < 70) {
                2
            } else if (socAmount < 90) {
                3
            } else {
                4
            }
        }

        /**
         * 获取电池电量状态
         * @param socAmount: 电池SOC电量
         * @return 电池状态：充足、适中、电量不足
         */
        private fun getBatterySocState(socAmount: Int): BatterySocState {
            // The 39 cutoff matches the segment index's first step, and 70, the first value above
            // 69, is where index 3 begins. So 69 is moderate and 70 is adequate.
            return if (socAmount < 39) {
                BatterySocState.ELECTRICITY_LESS
            } else if (socAmount > 69) {
                BatterySocState.ELECTRICITY_ADEQUATE
            } else {
                BatterySocState.ELECTRICITY_FIT
            }
        }
    }

    class BatteryWarehouseViewHolder(val binding: CabinetExchangeBatteryItemBinding): RecyclerView.ViewHolder(binding.root)

    inner class BatteryElectricityAdapter : RecyclerView.Adapter<BatteryElectricityViewHolder>() {
        /**
         * Position of the animating segment; lower positions draw filled and higher ones grey. The
         * outer bind sets it before notifying.
         */
        var chargeIndex = 0
        /**
         * Both colors hold color resource ids, not resolved color values, and are handed as ids to
         * the segment view's setters.
         */
        private var batteryStartColor: Int = R.color.orange
        private var batteryEndColor: Int = R.color.orange
        fun setElectricityColor(startColor: Int, endColor: Int) {
            batteryStartColor = startColor
            batteryEndColor = endColor
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryElectricityViewHolder  =
            BatteryElectricityViewHolder(
                CabinetBatteryElectricityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BatteryElectricityViewHolder, position: Int) {
            // A recycled holder may still run the timer from when it was the charging segment, so
            // it is stopped before any branch; only the charging branch starts it again.
            holder.binding.electricityModule.clearElectricityTimer()
            when {
                position < chargeIndex -> {
                    // 正常颜色
                    holder.binding.electricityModule.setElectricityBackgroundColor(batteryStartColor)
                    // Filled segments use the row's start and end colors over a background in the
                    // start color, then reset to a static full look.
                    holder.binding.electricityModule.setElectricityColor(batteryStartColor, batteryEndColor)
                    holder.binding.electricityModule.resetBatteryElectricity()
                }
                position == chargeIndex -> {
                    // 充电中设置渐变色带，设置计时器
                    holder.binding.electricityModule.setElectricityBackgroundColor(R.color.bg_common_grey12)
                    holder.binding.electricityModule.setElectricityColor(batteryStartColor, batteryEndColor)
                    holder.binding.electricityModule.startElectricityTimer()
                }
                else -> {
                    // 灰色
                    holder.binding.electricityModule.setElectricityBackgroundColor(R.color.bg_common_grey12)
                    // Segments above the charging one get grey for background and both bar colors,
                    // so no row color leaks in from earlier binds.
                    holder.binding.electricityModule.setElectricityColor(R.color.bg_common_grey12, R.color.bg_common_grey12)
                    holder.binding.electricityModule.resetBatteryElectricity()}
            }
        }

        override fun getItemCount(): Int {
            // Fixed length, so every bar draws exactly electricityModuleCount segments whatever
            // the soc.
            return electricityModuleCount
        }
    }

    class BatteryElectricityViewHolder(val binding: CabinetBatteryElectricityItemBinding
    ): RecyclerView.ViewHolder(binding.root)
}
