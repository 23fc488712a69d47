/*
 * Shows a bottom sheet that lists shop outlets for returning a battery, with an optional countdown
 * header. The constructor inflates the layout, sets up a vertical list with dividers and cancels
 * the countdown whenever the sheet is dismissed. showDialog builds a new adapter from the outlets,
 * starts the countdown only when its conditions hold, and then shows the sheet. Row taps go back
 * to the caller as a MapNavigationDO that carries the outlet's coordinates and address. When the
 * timer ends, the caller's finish callback runs and then the sheet closes.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.R
import cn.net.evdavan.databinding.ReturnBatteryShopItemBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.OrderUtil

import com.google.android.material.bottomsheet.BottomSheetDialog

class ReturnBatteryShopListDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Inflated without a parent because setContentView attaches it below.
     */
    private val root =
        LayoutInflater.from(context).inflate(R.layout.dialog_return_battery, null)

    /**
     * Created on first use, either by showDialog or by the dismiss listener.
     */
    private val countDownTimerUtil by lazy {
        CountDownTimerUtil()
    }

    private var shopOutletRecyclerView: RecyclerView? = null
    private var showRemainTime: TextView? = null
    private var topCountDownTimeView: RelativeLayout? = null

    init {

        // Tapping outside closes the sheet, and that also runs the dismiss listener below.
        setCanceledOnTouchOutside(true)



        shopOutletRecyclerView = root.findViewById(R.id.list)
        showRemainTime = root.findViewById(R.id.remain_time)
        topCountDownTimeView = root.findViewById(R.id.top_title_view)

        shopOutletRecyclerView?.addItemDecoration(
            DividerWithoutLastItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        shopOutletRecyclerView?.layoutManager = LinearLayoutManager(context).also {
            it.orientation = RecyclerView.VERTICAL
        }

        setContentView(root)

        // Cancels any running countdown whenever the sheet closes, whether from a tap outside, a
        // call in code or the timer's own end.
        setOnDismissListener {
            countDownTimerUtil.cancelCountDown()
        }
    }


    fun showDialog(
        shopOutletList: List<ShopOutlet>?,
        remainTime: Long? = null,
        isShowCountDown: Boolean = false,
        navigationShopOutlet: ((shopOutlet: MapNavigationDO) -> Unit) = {},
        returnBikeClick: (() -> Unit) = {},
        countDownFinish: () -> Unit = {}
    ) {
        // Each call builds a new adapter. When shopOutletList is null, the callbacks stay as
        // no-ops and the list stays empty.
        shopOutletRecyclerView?.adapter = BatteryShopOutletViewAdapter().also {
            shopOutletList?.also { list ->
                it.navigationShopOutlet = navigationShopOutlet
                it.returnBikeClick = returnBikeClick
                it.shopOutletList = list
            }
        }

        // The countdown needs all four conditions. For example, two outlets with isShowCountDown
        // true and remainTime 300000 show the header. A remainTime of 0, a null remainTime or an
        // empty list starts no timer and leaves the header unchanged.
        if (!shopOutletList.isNullOrEmpty() && isShowCountDown && remainTime != null && remainTime > 0) {
            topCountDownTimeView?.isVisible = true
            // The first value is set at once, so the header has text before the timer's first
            // update.
            showRemainTime?.text =
                CountDownTimerUtil.getCountDownTime(remainTime)
            // Dismiss once the countdown ends, otherwise show the remaining time
            countDownTimerUtil.delayStartCountDown(remainTime, DateUtils.MINUTE_IN_MILLIS) { finished, time, _
                ->
                kotlin.run {
                    // On finish, the caller's callback runs first and then dismiss, which cancels
                    // the timer through the dismiss listener.
                    if(finished){
                        countDownFinish()
                        dismiss()
                    } else {
                        showRemainTime?.text = time
                    }
                }
            }
        }

        // The sheet is shown in every case, even with an empty list and no countdown.
        show()
    }

    inner class BatteryShopOutletViewAdapter :
        RecyclerView.Adapter<ShopOutletViewHolder>() {

        /**
         * Neither setList nor writing this property notifies the RecyclerView, so a change made
         * after the adapter is attached does not redraw rows by itself.
         */
        var shopOutletList: List<ShopOutlet> = listOf()

        var navigationShopOutlet: ((shopOutlet: MapNavigationDO) -> Unit) = {}
        var returnBikeClick: (() -> Unit) = {}

        fun setList(list: List<ShopOutlet>) {
            shopOutletList = list
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopOutletViewHolder {
            val binding = ReturnBatteryShopItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The listeners read the position when the row is clicked, through adapterPosition.
            // getOrNull turns a missing position such as -1 into a click that does nothing.
            return ShopOutletViewHolder(binding).also { holder ->
                binding.navigation.setOnClickListener {
                    shopOutletList.getOrNull(holder.adapterPosition)?.also { s ->
                        navigationShopOutlet.invoke(
                            MapNavigationDO(
                                s.latitude,
                                s.longitude,
                                s.address
                            )
                        )
                    }
                }

                // Sends the same MapNavigationDO as the navigation button.
                binding.gotoShop.setOnClickListener {
                    shopOutletList.getOrNull(holder.adapterPosition)?.also { s ->
                        navigationShopOutlet.invoke(
                            MapNavigationDO(
                                s.latitude,
                                s.longitude,
                                s.address
                            )
                        )
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: ShopOutletViewHolder, position: Int) {
            // Marks each bound holder as not recyclable, so RecyclerView does not reuse it for
            // other rows.
            holder.setIsRecyclable(false)
            shopOutletList[position].also {
                holder.binding.name.text = it.name

                holder.binding.address.text = it.address

                holder.binding.distance.text = OrderUtil.distanceConvert(it.distance)

                // A null work time shows as "--".
                holder.binding.time.text = it.workTime ?: "--"
            }
        }

        override fun getItemCount() = shopOutletList.size
    }

    inner class ShopOutletViewHolder(val binding: ReturnBatteryShopItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
