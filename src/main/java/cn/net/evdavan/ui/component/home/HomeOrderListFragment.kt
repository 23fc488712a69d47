/*
 * Shows the user's orders as cards in a RecyclerView and passes each card's button taps to
 * callback properties that a host assigns. The host pushes data in through setOrderList,
 * setWireOnOff and updateBatteryElectricity. Each of these stores or changes the shared orderList
 * and then redraws through the inner adapter, whose view holder turns each order's combineStatus,
 * freezing and overdue flags into labels, visibility and button weights. Two countdowns keep the
 * cards current. The pay countdown comes from HomeOrderListViewModel and updates one saved index,
 * while a java.util.Timer lowers return-apply times every second on the main thread. Battery
 * refreshes go through startBatteryInfoTimer, which is stopped in onPause and restarted on every
 * resume after the first.
 */
package cn.net.evdavan.ui.component.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.net.evdavan.R
import cn.net.evdavan.databinding.HomeOrderLayoutBinding
import cn.net.evdavan.databinding.OrderCardItemLayoutBinding
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO.OrderItem
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.ViewBindingClickAdapter
import cn.net.evdavan.util.fromHtmlCompatible
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class HomeOrderListFragment : Fragment(), IBottomSheetCallback {

  /**
   * Stays null until onCreateView, and callers such as setCardStatus and settingWireOnOff use safe
   * calls, so they do nothing before the view exists.
   */
  var orderRootBinding: HomeOrderLayoutBinding? = null
  internal lateinit var homeOrderListViewModel: HomeOrderListViewModel
  /**
   * Assigned only by setOrderList. The items are then changed in place by both countdowns and by
   * updateBatteryElectricity, so every reader sees the same objects. Readers that can run before
   * the first assignment check isInitialized first.
   */
  internal lateinit var orderList: List<OrderItem>
  /**
   * One flag for all cards: folding or expanding any card changes every card, because
   * setCardStatus reads this field for each holder.
   */
  internal var isOrderCardFolded = false
  var countDownTimer: Timer? = null
  /**
   * Every action callback defaults to a no-op, so card taps do nothing until the host assigns
   * these.
   */
  var topButtonClick: () -> Unit = {}
  var takeBattery: (OrderItem) -> Unit = {}
  var exchangeBattery: (OrderItem) -> Unit = {}
  var returnBattery: (OrderItem) -> Unit = {}
  var orderDetail: (OrderItem) -> Unit = {}
  var closeOrder: (OrderItem) -> Unit = {}
  var renewOrder: (OrderItem) -> Unit = {}
  var quitLease: (OrderItem) -> Unit = {}
  var noCodeExchange: (OrderItem) -> Unit = {}
  var selfExchange: (OrderItem) -> Unit = {}
  /**
   * Receives the comma-joined battery numbers from getBatteryNos and a delay in milliseconds.
   */
  var startBatteryInfoTimer: (String, Long) -> Unit = { _, _ -> }
  var clearBatteryInfoTimer: () -> Unit = {}
  var cancelReturnBattery: (OrderItem) -> Unit = {}
  var refreshOrderList: () -> Unit = {}
  var freezeOrder: (OrderItem) -> Unit = {}
  var unFreezeOrder: (OrderItem) -> Unit = {}
  var saveOrderFoldedState: (Boolean) -> Unit = {}
  /**
   * first controls whether the wire entry is shown, second is an optional message for a dialog,
   * and third is turned into the IntArray passed when navigating to the wire screen.
   */
  private var wireOnOffInfo: Triple<Boolean, String?, List<Int>?>? = null

  internal val faqViewModel: FaqViewModel by activityViewModels()
  private val orderViewModel: OrderViewModel by activityViewModels()

  /**
   * Lets the first onResume skip the battery fetch. Later resumes fetch with no delay, and
   * setOrderList schedules its own delayed fetch.
   */
  private var isFirstRequestBatteryElectricity = true

  /**
   * Timer tasks run on the timer's own thread, so ticks are posted through this main-looper
   * handler before they touch orderList or the adapter.
   */
  val handler = Handler(Looper.getMainLooper())

  /**
   * Bottom-sheet movement needs no reaction here, so both callbacks are empty.
   */
  override fun onSlide(slideOffset: Float) {}
  override fun onStateChanged(newState: Int) {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {

    orderRootBinding = HomeOrderLayoutBinding.inflate(inflater, container, false)

    // Scoped to this fragment, unlike the two activity-scoped view models. Before this runs,
    // checkCountDownTimeOrder skips the pay countdown because of its isInitialized checks.
    homeOrderListViewModel = ViewModelProvider(this)[HomeOrderListViewModel::class.java]

    orderRootBinding?.let {

      with(it.homeOrderList) {
        // The adapter is created along with the fragment, so orders set before the view existed
        // are shown as soon as it is attached.
        adapter = this@HomeOrderListFragment.adapter
        layoutManager = LinearLayoutManager(this@HomeOrderListFragment.requireContext())
        val itemDecoration = DividerWithoutLastItemDecoration(requireContext(), LinearLayout.VERTICAL)
        
        // 安全地设置分割线drawable
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.card_split_line)
        // The divider drawable is applied only when the resource resolves.
        if (drawable != null) {
          itemDecoration.setDrawable(drawable)
        }
        addItemDecoration(itemDecoration)
        isNestedScrollingEnabled = true
      }
      // If setOrderList ran before the view model existed, its pay countdown was skipped. Running
      // the check again here starts it for the list already held.
      if (::orderList.isInitialized) {
        checkCountDownTimeOrder(orderList)
      }

      ViewBindingClickAdapter.setOnClick(it.floatLine) {
        topButtonClick()
      }
      // 取消更新时的闪烁，提供流畅更新体验
      (it.homeOrderList.itemAnimator as? SimpleItemAnimator)?.changeDuration = 0
    }

    // orderRootBinding was assigned at the top of this method, so the non-null assertion holds.
    return orderRootBinding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Wire info that arrived before the view existed could not be shown then, so it is applied
    // here once the binding is available.
    observe(homeOrderListViewModel.countDownNumLiveData, this::observeCountDownPay)
    settingWireOnOff()
  }

  /**
   * The steps must run in this order. Filtering comes first because the pay index saved by
   * checkCountDownTimeOrder is a position in the filtered list. Then comes the redraw, and finally
   * a battery fetch scheduled 5 × 60 × 1000 = 300000 ms later.
   */
  fun setOrderList(orderList: List<OrderItem>) {
    this.orderList = orderList
    checkOrderList()
    checkCountDownTimeOrder(this.orderList)
    adapter.notifyDataSetChanged()
    fetchBatteryInfo(5 * 60 * 1000L)
  }

  /**
   * Filters only when there are two or more orders. Any RETURN_BATTERY order that still owes money
   * is dropped. For example, [RETURN_BATTERY owing 12.5, an in-use order] becomes just the in-use
   * order. A lone RETURN_BATTERY order is kept, and setStatus shows its pay view.
   */
  private fun checkOrderList() {
    if (orderList.size > 1) {
      orderList = orderList.filter { orderInfo ->
        !(orderInfo.combineStatus == OrderState.RETURN_BATTERY &&
          (orderInfo.needPayRmb?.toDouble() ?: 0.0) > 0.0)
      }
    }
  }

  /**
   * 更新线缆状态
   */
  fun setWireOnOff(result: Triple<Boolean, String?, List<Int>?>, isSecond: Boolean = false) {
    // Visibility is always refreshed. Only when isSecond is true does the result also trigger an
    // action: a toast if first is false, navigation if there is no message, or otherwise a
    // one-button dialog whose confirm button refetches the order list.
    wireOnOffInfo = result
    settingWireOnOff()
    if (isSecond) {
      wireOnOffInfo?.let {
        if (!it.first) {
          toast("暂时无法购买")
        } else {
          if (it.second.isNullOrBlank()) {
            // A null third value is passed on as an empty IntArray.
            findNavController().safeNavigate(
              HomeFragmentDirections.actionHomeFragmentToWireFragment(it.third?.toIntArray() ?: intArrayOf())
            )
          } else {
            CommonTipsDialog(
              requireContext(),
              describe = it.second!!,
              confirmText = "我知道了",
              tipsConfirm = {
                orderViewModel.fetchOrderList()
              },
              hideCancel = true
            ).show()
          }
        }
      }
    }
  }

  /**
   * clWire is shown only when first is exactly true, so null info hides it. Tapping it asks
   * orderViewModel for the second confirmation.
   */
  private fun settingWireOnOff() {
    if (wireOnOffInfo?.first == true) {
      orderRootBinding?.clWire?.visibility = VISIBLE
      orderRootBinding?.clWire?.setOnClickListener {
        orderViewModel.fetchSecondConfirmWireOnOff()
      }
    } else {
      orderRootBinding?.clWire?.visibility = GONE
    }
  }

  /**
   * Always resets the pay countdown and sets its index to -1 first, so an index from an older list
   * cannot point into the new one. An empty list stops there.
   */
  private fun checkCountDownTimeOrder(orderList: List<OrderItem>) {
    if (::homeOrderListViewModel.isInitialized) {
      homeOrderListViewModel.cleared()
      homeOrderListViewModel.saveIndex(-1)
    }
    if (orderList.isEmpty()) return
    var hasCountDownTime = false
    // Each REVIEWED_WAIT_PAY order with time left clears and restarts the pay countdown with its
    // own index, so when several qualify, the last one in the list wins. A RETURN_APPLY order with
    // time left gets its text formatted now and turns on the one-second timer.
    orderList.forEachIndexed { index, it ->
      if (it.combineStatus == OrderState.REVIEWED_WAIT_PAY &&
        it.remainTime > 0
      ) {
        if (::homeOrderListViewModel.isInitialized) {
          homeOrderListViewModel.cleared()
          homeOrderListViewModel.saveIndex(index)
          homeOrderListViewModel.startCountDown(it.remainTime)
        }
      } else if (it.combineStatus == OrderState.RETURN_APPLY && (it.returnRemainTime ?: 0L) > 0) {
        it.showReturnRemainTime = CountDownTimerUtil.getCountDownTime(it.returnRemainTime ?: 0L)
        hasCountDownTime = true
      }
    }
    if (hasCountDownTime) {
      startCountDownTimer(orderList)
    }
  }

  /**
   * Cancels any running timer first, so only one ticks at a time. The new Timer captures the list
   * it is given, whose items are the same objects as in orderList.
   */
  private fun startCountDownTimer(orderList: List<OrderItem>) {
    clearCountDownTime()
    countDownTimer = Timer()
    // 每秒刷新退租倒计时
    val task = object : TimerTask() {
      override fun run() {
        handler.post {
          orderList.forEach {
            if (it.combineStatus == OrderState.RETURN_APPLY) {
              // Each tick takes 1000 ms off every RETURN_APPLY order and stops at zero. For
              // example, 2500 becomes 1500, then 500, then 0, because -500 is clamped.
              val remainTime = (it.returnRemainTime ?: 0L) - 1000
              it.returnRemainTime = if (remainTime > 0) remainTime else 0L
              it.showReturnRemainTime = CountDownTimerUtil.getCountDownTime(it.returnRemainTime ?: 0L)
            }
          }
          adapter.notifyDataSetChanged()
        }
      }
    }
    // First tick after 1000 ms, then one every 1000 ms.
    countDownTimer?.schedule(task, 1000, 1000)
  }

  /**
   * A cancelled Timer cannot be rescheduled, so the field is cleared and startCountDownTimer
   * always builds a new one.
   */
  fun clearCountDownTime() {
    countDownTimer?.cancel()
    countDownTimer = null
  }

  /**
   * time is in milliseconds, and negative values are ignored. Hours are added only when nonzero:
   * 3725000 ms becomes 3725 s, which is 1 h 2 min 5 s, shown as "01:02:05". 65000 ms is shown as
   * "01:05".
   */
  private fun observeCountDownPay(time: Long) {
    if (time < 0) return
    val second = time / 1000
    val hour = second / 3600
    val minute = (second - 3600 * hour) / 60
    val los = second - 3600 * hour - 60 * minute

    val timeStr: String = if (hour == 0L) {
      "${if (minute < 10) "0$minute" else "$minute"}:" +
        if (los < 10) "0$los" else "$los"
    } else {
      "${if (hour < 10) "0$hour" else "$hour"}:" +
        "${if (minute < 10) "0$minute" else "$minute"}:" +
        if (los < 10) "0$los" else "$los"
    }
    // Nothing is updated until an index has been saved, or when the index is -1 because no order
    // is waiting for payment.
    val position: Int = homeOrderListViewModel.waitPayIndexLiveData.value ?: return
    if (position == -1) return
    orderList[position].setCountDownTime(timeStr)
    // When the countdown reaches zero, the list is refetched instead of redrawn, so the server
    // state replaces the expired order.
    if (time == 0L) {
      orderViewModel.fetchOrderList()
    } else {
      adapter.notifyDataSetChanged()
    }
  }

  private fun observeWireOnOffInfo(result: WireOnOffDTO.WireOnOffInfo? = null) {
    if (result != null && result.wire == true && result.renting == true) {
    }
  }

  /**
   * Joins the distinct, non-empty batteryNo values with commas and no trailing comma. For example,
   * "A1", "B2", "A1" and "" give "A1,B2". An unset or empty list gives "".
   */
  private fun getBatteryNos(): String {
    var batteryNos = ""
    if (::orderList.isInitialized && orderList.isNotEmpty()) {
      orderList.forEach {
        // Duplicates are found by splitting the string built so far, so the joined string itself
        // is the only record of which numbers are already in it.
        if (it.batteryNo.isNotEmpty() && !batteryNos.split(",").contains(it.batteryNo)) {
          batteryNos += "${it.batteryNo},"
        }
      }
      if (batteryNos.isNotEmpty() && batteryNos.endsWith(",")) {
        batteryNos = batteryNos.substring(0, batteryNos.length - 1)
      }
    }
    return batteryNos
  }

  fun updateBatteryElectricity(
      batteryList: List<BatteryElectricityDTO.BatteryElectricity>
  ) {
    // Every reading is copied onto every order with the same batteryNo, then the cards are redrawn
    // once. An empty reading list or an empty order list changes nothing.
    if (batteryList.isNotEmpty() && ::orderList.isInitialized && orderList.isNotEmpty()) {
      batteryList.forEach { batteryElectricity ->
        orderList.forEachIndexed { _, order ->
          if (order.batteryNo == batteryElectricity.batteryNo) {
            order.remainCapacity = batteryElectricity.soc
            order.onlineStatus = batteryElectricity.onlineStatus
          }
        }
      }
      adapter.notifyDataSetChanged()
    }
  }

  override fun onResume() {
    super.onResume()
    if (!isFirstRequestBatteryElectricity) {
      fetchBatteryInfo()
    } else {
      isFirstRequestBatteryElectricity = false
    }
  }

  /**
   * Stops the host's battery timer while the fragment is not visible. A later onResume restarts it
   * with no delay.
   */
  override fun onPause() {
    super.onPause()
    clearBatteryInfoTimer()
  }

  private fun fetchBatteryInfo(delay: Long = 0) {
    startBatteryInfoTimer(getBatteryNos(), delay)
  }

  /**
   * Sets the shared fold flag without calling saveOrderFoldedState, unlike the fold and expand
   * taps on the cards.
   */
  fun setOrderFoldedState(isFoldedState: Boolean) {
    isOrderCardFolded = isFoldedState
    adapter.notifyDataSetChanged()
  }

  fun notifyDataSetChanged() {
    adapter.notifyDataSetChanged()
  }

  internal val adapter = HomeOrderAdapter()

  /**
   * Each click listener reads its order through adapterPosition at the moment of the tap, so a
   * recycled holder acts on the order it currently shows, not the one it was created for.
   */
  inner class HomeOrderAdapter : RecyclerView.Adapter<HomeOrderViewHolder>() {
    val fragment = this@HomeOrderListFragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeOrderViewHolder {
      val itemView: View =
        OrderCardItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
          .root

      val binding = DataBindingUtil.bind<OrderCardItemLayoutBinding>(itemView)!!
      val homeOrderViewHolder = HomeOrderViewHolder(binding)

      // Folding or expanding from any card saves the choice through saveOrderFoldedState and
      // redraws every card, because all cards share the one flag.
      ViewBindingClickAdapter.setOnClick(binding.tvFoldedText) {
        isOrderCardFolded = true
        saveOrderFoldedState(true)
        notifyDataSetChanged()
      }

      binding.cardFolded.expandBtnOnClick = {
        isOrderCardFolded = false
        saveOrderFoldedState(false)
        notifyDataSetChanged()
      }
      binding.cardFolded.orderDetail = {
        orderDetail(orderList[homeOrderViewHolder.adapterPosition])
      }

      // A frozen order always goes to unFreezeOrder, whatever its status, matching the label
      // setButton gives frozen cards. In the else branch, the choice depends on the label on
      // screen: setButton shows "续租电池" there only when rentRemainDay ≤ 5 and neither extra
      // exchange option is on.
      ViewBindingClickAdapter.setOnClick(binding.buttonCustom) {
        val order = orderList[homeOrderViewHolder.adapterPosition]
        if (order.freezing == true) {
          unFreezeOrder(order)
        } else {
          when (order.combineStatus) {
            OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT ->
              if (order.overdue) renewOrder(order) else takeBattery(order)
            OrderState.UNBIND -> if (order.overdue) renewOrder(order) else orderDetail(order)
            OrderState.RETURN_APPLY -> returnBattery(order)
            OrderState.OVERDUE -> renewOrder(order)
            OrderState.WAIT_REVIEW, OrderState.REVIEWED_WAIT_PAY, OrderState.RETURN_BATTERY -> orderDetail(order)
            else ->
              if (binding.buttonCustomText.text.toString() == "续租电池") renewOrder(order) else exchangeBattery(order)
          }
        }
      }

      // Follows the labels that setButton gives buttonRenew: cancel for the two review states,
      // cancel return for RETURN_APPLY, quit lease for OVERDUE or any overdue order, and renew
      // otherwise.
      ViewBindingClickAdapter.setOnClick(binding.buttonRenew) {
        val order = orderList[homeOrderViewHolder.adapterPosition]
        when (order.combineStatus) {
          OrderState.WAIT_REVIEW, OrderState.REVIEWED_WAIT_PAY -> closeOrder(order)
          OrderState.RETURN_APPLY -> cancelReturnBattery(order)
          OrderState.OVERDUE -> quitLease(order)
          else -> if (order.overdue) quitLease(order) else renewOrder(order)
        }
      }

      ViewBindingClickAdapter.setOnClick(binding.noCodeExchange) {
        noCodeExchange(orderList[homeOrderViewHolder.adapterPosition])
      }

      ViewBindingClickAdapter.setOnClick(binding.powerBar) {
        orderDetail(orderList[homeOrderViewHolder.adapterPosition])
      }

      ViewBindingClickAdapter.setOnClick(binding.selfExchange) {
        selfExchange(orderList[homeOrderViewHolder.adapterPosition])
      }

      ViewBindingClickAdapter.setOnClick(binding.gotoRenew) {
        renewOrder(orderList[homeOrderViewHolder.adapterPosition])
      }

      ViewBindingClickAdapter.setOnClick(binding.freezeBtn) {
        freezeOrder(orderList[homeOrderViewHolder.adapterPosition])
      }

      return homeOrderViewHolder
    }

    // The order of calls matters. setStatus runs after setRentRemainDay so it can hide the
    // remaining-days row. setButton runs after setOrderStateInfo so its exchange branch can hide
    // gotoRenew again.
    override fun onBindViewHolder(holder: HomeOrderViewHolder, position: Int) {
      val orderInfo = orderList[position]

      holder.setOrderStateInfo(orderInfo)
      holder.setRentRemainDay(orderInfo)
      holder.setRemainCapacity(orderInfo)

      holder.setStatus(orderInfo)

      holder.setButton(orderInfo)

      holder.setCardStatus()

      holder.binding.cardFolded.setOrderState(orderList[holder.adapterPosition])
    }

    override fun getItemCount(): Int {
      // Returns zero until setOrderList has run.
      return if (this@HomeOrderListFragment::orderList.isInitialized) orderList.size else 0
    }
  }

  inner class HomeOrderViewHolder(val binding: OrderCardItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Views are reset to hidden first because holders are recycled. The return countdown text is
     * split on ":", and its first two parts fill the hour and minute fields.
     */
    fun setOrderStateInfo(order: OrderItem) {
      binding.powerBar.setModelType(order.modelType)
      binding.clExitLeaseTips.visibility = GONE
      binding.gotoRenew.visibility = GONE
      if (order.combineStatus == OrderState.RETURN_APPLY) {
        binding.clExitLeaseTips.visibility = VISIBLE
        val time = order.showReturnRemainTime?.split(":")
        binding.exitLeaseHour.text = time?.get(0)
        binding.exitLeaseMinute.text = time?.get(1)
      }
      // gotoRenew appears only when freezing is exactly false, so a null freezing value keeps it
      // hidden.
      if (order.rentRemainDay <= 5 && !order.isNoBatteryState
        && order.combineStatus != OrderState.OVERDUE && order.freezing == false
      ) {
        binding.gotoRenew.visibility = VISIBLE
      }
    }

    /**
     * set remain capacity of battery pack
     */
    fun setRemainCapacity(order: OrderItem) {
      // The style is reset first for recycled holders. A card with no battery, or with no
      // remainCapacity, gets the empty style. Otherwise the level is drawn along with the online
      // flag.
      binding.powerBar.initPowerBarInfoStyle()
      if (order.isNoBatteryState) {
        binding.powerBar.noPowerBarInfoStyle()
        return
      }
      val remainCapacity = order.remainCapacity
      val isOnline = order.inOnline()

      if (remainCapacity != null) {
        binding.powerBar.setRemainPower(remainCapacity, isOnline)
      } else {
        binding.powerBar.noPowerBarInfoStyle()
      }
    }

    private fun rentRemainDayVisibility(visibility: Int) {
      binding.verticalLine.visibility = visibility
      binding.rentRemainText.visibility = visibility
      binding.rentRemainDay.visibility = visibility
      binding.tvDay.visibility = visibility
    }

    /**
     * Visibility and colour are restored first for recycled holders. A negative value shows "逾期"
     * with the absolute count, so -4 shows "4". Values 1, 2 and 3 hide the number and unit and
     * show a red label. Zero and anything above 3 show "服务期剩余" with the number.
     */
    fun setRentRemainDay(order: OrderItem) {
      rentRemainDayVisibility(VISIBLE)
      binding.rentRemainText.setTextColor(
        ContextCompat.getColor(binding.root.context,
          R.color.text_black2))
      if (order.rentRemainDay < 0) {
        binding.rentRemainText.text = "逾期"
        binding.rentRemainDay.text = "${abs(order.rentRemainDay)}"
      } else if (order.rentRemainDay <= 3 && order.rentRemainDay != 0) {
        binding.rentRemainDay.visibility = GONE
        binding.tvDay.visibility = GONE
        binding.rentRemainText.setTextColor(
          ContextCompat.getColor(binding.root.context,
            R.color.stroke_red10))
        when (order.rentRemainDay) {
          1 -> {
            binding.rentRemainText.text = "今天到期"
          }
          2 -> {
            binding.rentRemainText.text = "明天到期"
          }
          3 -> {
            binding.rentRemainText.text = "后天到期"
          }
        }
      } else {
        binding.rentRemainText.text = "服务期剩余"
        binding.rentRemainDay.text = "${order.rentRemainDay}"
      }
    }

    /**
     * Freezing takes priority over combineStatus and hides the remaining-days row. A
     * RETURN_BATTERY order that still owes money switches to the pay view but hides the pay time
     * limit, which only REVIEWED_WAIT_PAY shows (in setButton).
     */
    fun setStatus(order: OrderItem) {
      binding.clOrderStatusInfo.visibility = VISIBLE
      binding.clWaitPay.visibility = GONE
      binding.freeze.visibility = if (order.isShowFreezeView) VISIBLE else GONE

      if (order.freezing == true) {
        binding.orderState.text = "冻结中"
        rentRemainDayVisibility(GONE)
      } else {
        when (order.combineStatus) {
          OrderState.WAIT_TAKE_BATTERY -> {
            binding.orderState.text = "电池待取电"
          }

          OrderState.WAIT_REVIEW -> {
            binding.orderState.text = "待审核"
          }

          OrderState.DEPOSIT -> {
            binding.orderState.text = "电池暂存中"
          }

          OrderState.RETURN_APPLY -> {
            binding.orderState.text = "电池退租中"
          }

          OrderState.AUDIT_RETURN_PASS -> {
            binding.orderState.text = "待审核"
          }

          OrderState.UNBIND -> {
            binding.orderState.text = "暂无电池"
          }

          OrderState.RETURN_BATTERY -> {
            binding.orderState.text = "电池退租待审核"

            if ((order.needPayRmb?.toDouble() ?: 0.0) > 0) {
              binding.clOrderStatusInfo.visibility = GONE
              binding.clWaitPay.visibility = VISIBLE
              binding.orderPayRemainTime.visibility = GONE
              binding.orderPayValue.text = order.waitPayAmountInfo.fromHtmlCompatible()
            } else {
              rentRemainDayVisibility(GONE)
            }
          }

          OrderState.REVIEWED_WAIT_PAY -> {
            binding.orderState.text = "订单待支付"
            binding.clOrderStatusInfo.visibility = GONE
            binding.clWaitPay.visibility = VISIBLE
            binding.orderPayValue.text = order.waitPayAmountInfo.fromHtmlCompatible()
          }

          else -> {
            // For statuses not listed above, the label depends only on whether a battery is
            // attached.
            if (order.batteryNo.isNotEmpty()) {
              binding.orderState.text = "使用中"
            } else {
              binding.orderState.text = "--"
            }
          }
        }
      }
    }

    /**
     * Besides the card itself, this also sets the list background and the bottom gradient on the
     * fragment's root. Since the flag is shared, every bind writes the same values there.
     */
    fun setCardStatus() {
      if (isOrderCardFolded) {
        binding.topLayout.visibility = GONE
        binding.cardFolded.visibility = VISIBLE
        binding.itemRoot.setPadding(0, 0, 0, getDp(25).toInt())
        orderRootBinding?.homeOrderList?.setBackgroundResource(R.drawable.order_card_folded_bg)
        orderRootBinding?.bottomGradientBg?.visibility = GONE
      } else {
        binding.topLayout.visibility = VISIBLE
        binding.cardFolded.visibility = GONE
        binding.itemRoot.setPadding(0, getDp(15).toInt(), 0, getDp(25).toInt())
        orderRootBinding?.homeOrderList?.setBackgroundResource(R.drawable.order_card_expand_bg)
        orderRootBinding?.bottomGradientBg?.visibility = VISIBLE
      }
    }

    /**
     * Resets both buttons to visible, hides the two exchange extras and sets button_custom's
     * horizontal weight to 1. Each branch then changes only what it needs. A frozen order returns
     * early with a single unfreeze button.
     */
    fun setButton(order: OrderItem) {
      binding.buttonCustom.visibility = VISIBLE
      binding.buttonRenew.visibility = VISIBLE
      binding.noCodeExchange.visibility = GONE
      binding.selfExchange.visibility = GONE
      val constraintSet = ConstraintSet()
      constraintSet.clone(binding.clOrderCardButton)
      constraintSet.setHorizontalWeight(R.id.button_custom, 1F)
      constraintSet.applyTo(binding.clOrderCardButton)

      if (order.freezing == true) {
        binding.buttonCustomText.text = "疫情解冻"
        binding.buttonCustomIcon.visibility = GONE
        binding.buttonRenew.visibility = GONE
        return
      }

      when (order.combineStatus) {
        OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT -> {
          if (order.overdue) {
            binding.buttonRenew.text = "退租还电"
            binding.buttonCustomText.text = "续租电池"
            binding.buttonCustomIcon.visibility = GONE
          } else {
            binding.buttonRenew.text = "续租电池"
            binding.buttonCustomText.text = "取电池"
            binding.buttonCustomIcon.visibility = GONE

            // Renewal is offered on the second button only when 5 or fewer days remain.
            if (order.rentRemainDay <= 5) {
              binding.buttonRenew.visibility = VISIBLE
            } else {
              binding.buttonRenew.visibility = GONE
            }
          }
        }

        OrderState.UNBIND -> {
          if (order.overdue) {
            binding.buttonRenew.text = "退租还电"
            binding.buttonCustomText.text = "续租电池"
            binding.buttonCustomIcon.visibility = GONE
          } else {
            binding.buttonCustomText.text = "联系客服"
            binding.buttonCustomIcon.visibility = VISIBLE
            binding.buttonCustomIcon.background =
              ContextCompat.getDrawable(binding.root.context, R.drawable.icon_call_faq)

            if (order.rentRemainDay <= 5) {
              binding.buttonRenew.text = "续租电池"
              binding.buttonRenew.visibility = VISIBLE
            } else {
              binding.buttonRenew.visibility = GONE
            }
          }
        }

        OrderState.RETURN_APPLY -> {
          binding.buttonRenew.text = "取消退租还电"
          binding.buttonCustomText.text = "网点还电"
          binding.buttonCustomIcon.visibility = GONE
        }

        OrderState.WAIT_REVIEW -> {
          binding.buttonRenew.text = "取消订单"
          binding.buttonCustomText.text = "联系网点"
          binding.buttonCustomIcon.visibility = GONE
        }

        OrderState.REVIEWED_WAIT_PAY -> {
          binding.buttonRenew.text = "取消订单"

          constraintSet.clone(binding.clOrderCardButton)
          // A weight of 2 widens the pay button so the countdown text appended to its label fits.
          constraintSet.setHorizontalWeight(R.id.button_custom, 2F)
          constraintSet.applyTo(binding.clOrderCardButton)

          binding.buttonCustomText.text = "确认并支付订单 ${order.showCountDownTime}"
          binding.buttonCustomIcon.visibility = GONE
          binding.orderPayRemainTime.visibility = VISIBLE
          binding.orderPayRemainTime.text = order.waitPayRemainTime.fromHtmlCompatible()
        }

        OrderState.RETURN_BATTERY -> {
          binding.buttonRenew.visibility = GONE
          // The pay button appears only when returnPayStatus is exactly false. Null or true hides
          // it.
          if (order.returnPayStatus == false) {
            binding.buttonCustomText.text = "请支付电池退租费用"
            binding.buttonCustomIcon.visibility = GONE
            binding.buttonCustom.visibility = VISIBLE
          } else {
            binding.buttonCustom.visibility = GONE
          }
        }

        OrderState.AUDIT_RETURN_PASS -> {
          binding.buttonRenew.visibility = GONE
          binding.buttonCustom.visibility = GONE
        }

        OrderState.OVERDUE -> {
          binding.buttonRenew.text = "退租还电"
          binding.buttonCustomText.text = "续租电池"
          binding.buttonCustomIcon.visibility = GONE
          binding.buttonRenew.visibility = VISIBLE
        }

        else -> {
          binding.buttonRenew.visibility = GONE
          binding.buttonCustomText.text = "换电"
          binding.buttonCustomIcon.visibility = VISIBLE
          binding.buttonCustomIcon.background =
            ContextCompat.getDrawable(binding.root.context, R.drawable.icon_exchange)
          val showNoCodeExchange = order.isShowNoCodeExchange
          val selfExchange = order.isSelfExchange
          if (showNoCodeExchange) {
            binding.noCodeExchange.visibility = VISIBLE
          }
          if (selfExchange) {
            binding.selfExchange.visibility = VISIBLE
          }
          // When both extra exchange options are shown, button_custom's weight is set to 1.4 to
          // make room.
          if (showNoCodeExchange && selfExchange) {
            constraintSet.clone(binding.clOrderCardButton)
            constraintSet.setHorizontalWeight(R.id.button_custom, 1.4F)
            constraintSet.applyTo(binding.clOrderCardButton)
          }
          // With 5 or fewer days left and no extra options, the main button becomes the renew
          // button, and gotoRenew is hidden so renewal is not offered twice. Otherwise the main
          // button is hidden.
          if (order.rentRemainDay <= 5 && !showNoCodeExchange && !selfExchange) {
            binding.buttonCustomText.text = "续租电池"
            binding.buttonCustomIcon.visibility = GONE
            binding.buttonCustom.visibility = VISIBLE
            binding.gotoRenew.visibility = GONE
          } else {
            binding.buttonCustom.visibility = GONE
          }
        }
      }
    }
  }
}
