/*
 * Shows one battery-swap cabinet's details from the navigation arguments, wiring them into a
 * data-bound layout, an image banner and a two-column grid of battery types. All view setup reads
 * the cabinet from the arguments once the view exists. The grid's first row is a fixed placeholder
 * that shows the empty-door count. The rows after it show available and charging counts per
 * battery type. An inner event object is bound to the layout and starts map navigation from the
 * activity-scoped location, or dials the activity-scoped hotline after asking for the call
 * permission.
 */
package cn.net.evdavan.ui.component.home.cabinet

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BikeTypeItemBinding
import cn.net.evdavan.databinding.CabinetDetailFragmentBinding
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BikeCabinetType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.home.banner.DetailBannerDialog
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.statistics.BuriedPoint
import cn.net.evdavan.util.toast
import coil.Coil
import coil.request.ImageRequest
import com.permissionx.guolindev.PermissionX
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CabinetDetailFragment : Hilt_CabinetDetailFragment() {

    /**
     * Assigned in onCreateView and read by every later method and the adapter, so touching it
     * before onCreateView throws.
     */
    lateinit var binding: CabinetDetailFragmentBinding
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val faqViewModel: FaqViewModel by activityViewModels()

    @Inject
    lateinit var buriedPoint: BuriedPoint//埋点

    /**
     * Copied from the arguments in onViewCreated; the adapter reads it for the empty-door count of
     * row zero.
     */
    private var selectCabinet: BikeCabinet? = null
    /**
     * Parsed on first access, so the fragment must have been created with arguments or
     * requireArguments throws.
     */
    private val args: CabinetDetailFragmentArgs by lazy {
        CabinetDetailFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CabinetDetailFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.bikeCabinet = args.selectCabinet
        binding.faqVm = faqViewModel

        // Both view models are activity-scoped, so a hotline already loaded by an earlier screen
        // is reused and only a missing one is fetched.
        if (faqViewModel.faqInfoLiveData.value == null) {
            faqViewModel.fetchConsumerHotLine(true)
        }
        // Handed to the layout as its eventProxy variable, which gives the layout access to
        // navigation and callShop.
        binding.eventProxy = EventProxy()

        //实体返回键
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            // The callback is registered with this fragment as lifecycle owner, so it stops
            // intercepting back presses once the fragment is destroyed; both exits pop the same
            // back stack.
            findNavController().popBackStack()
        }
        binding.orderToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectCabinet = args.selectCabinet
        initBanner(selectCabinet?.img)

        binding.dataRefreshTimeValue.text = args.dataRefreshTime

        // 构建电池类型列表，第一项固定为空仓
        val list: MutableList<BikeCabinetType> =
            mutableListOf(BikeCabinetType(batteryTypeName = " 空仓 "))
        // A null cabinet or a null detail list falls back to empty, which leaves only the
        // placeholder row.
        val batteryTypeList: List<BikeCabinetType> =
            selectCabinet?.cabinetDetail ?: emptyList()
        list.addAll(batteryTypeList)
        initRecyclerView(list)
        // A size above one means the cabinet reported at least one battery type, for example two
        // types give size 3 and hide the no-battery view.
        if (list.size > 1) {
            binding.noBattery.visibility = View.GONE
            binding.noBattery.textSize = 12F
        }
    }

    private fun initBanner(imgList: List<String>?) {
        // One empty string gives the banner a single page, which onBindView treats as blank and
        // fills with the default drawable.
        val imageData: List<String> = if (imgList.isNullOrEmpty()) {
            listOf("")
        } else {
            imgList
        }

        val banner = binding.cabinetDetailBanner
        banner.apply {
            addBannerLifecycleObserver(this@CabinetDetailFragment)
            setIndicator(CircleIndicator(this.context))
            setAdapter(object : BannerImageAdapter<String>(imageData) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    val imageView = holder?.imageView
                    imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Blank data keeps CENTER_CROP for the default image; real URLs switch to
                    // FIT_CENTER and fall back to the same drawable on error.
                    if (data?.isBlank() == true) {
                        imageView?.apply {
                            Coil.imageLoader(this.context).enqueue(
                                ImageRequest.Builder(this.context)
                                    .data(R.drawable.cabinet_detail_banner_default)
                                    .target(this).build()
                            )
                        }
                    } else {
                        imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
                        imageView?.apply {
                            Coil.imageLoader(this.context).enqueue(
                                ImageRequest.Builder(this.context)
                                    .data(data)
                                    .error(R.drawable.cabinet_detail_banner_default)
                                    .target(this).build()
                            )
                        }
                    }
                }
            }).setOnBannerListener(OnBannerListener<String> { _, position ->
                if (!imgList.isNullOrEmpty()) {
                    // The click check guards on the original list, so the placeholder page opens
                    // nothing; with real images imageData is that list and position indexes it
                    // directly.
                    val dialog = DetailBannerDialog(position, imageData)
                    dialog.show(parentFragmentManager, "cabinet")
                }
            })
            // Pages advance automatically every 3000 ms.
            isAutoLoop(true)
            setLoopTime(3000L)
        }

    }

    private fun initRecyclerView(list: MutableList<BikeCabinetType>) {
        // The item decoration is given the same span count of 2 as the layout manager.
        binding.batteryList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.batteryList.addItemDecoration(
            GridSpacingItemDecoration(
                2, 28, false
            )
        )
        binding.batteryList.adapter = BatteryTypeAdapter(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the banner when the fragment is destroyed; addBannerLifecycleObserver in
        // initBanner also ties it to this fragment's lifecycle.
        binding.cabinetDetailBanner.destroy()
    }

    inner class BatteryTypeViewHolder(val binding: BikeTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BatteryTypeAdapter(private val batteryTypeList: List<BikeCabinetType>) :
        RecyclerView.Adapter<BatteryTypeViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BatteryTypeViewHolder {
            val binding =
                BikeTypeItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so each item fills its cell; the cast
            // holds because the RecyclerView generates params through its GridLayoutManager.
            binding.cabinetItemLayout.layoutParams.width = -1
            (binding.cabinetItemLayout.layoutParams as GridLayoutManager.LayoutParams)
                .marginEnd = 0
            return BatteryTypeViewHolder(binding)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: BatteryTypeViewHolder, position: Int) {
            // An unavailable cabinet shows "--" for both counts; otherwise useCount 3 and
            // chargeCount 1 build "可用 3  充电 1", and a null count is appended as the text null.
            val batteryType = batteryTypeList[position]
            val resourceNull = "--"
            val sb = StringBuffer()
            val batteryUsableNum: Any? =
                if (args.selectCabinet?.isUnavailable() == true) {
                    resourceNull
                } else {
                    batteryType.useCount
                }
            val batteryUsingNum: Any? =
                if (args.selectCabinet?.isUnavailable() == true) {
                    resourceNull
                } else {
                    batteryType.chargeCount
                }
            sb.append("可用 ").append(batteryUsableNum)
                .append("  ").append("充电 ").append(batteryUsingNum)
            val count = holder.binding.count
            val type = holder.binding.type
            type.text = batteryTypeList[position].batteryTypeName
            type.textSize = 12F
            count.apply {
                // Row zero is the placeholder type, so it shows the cabinet's empty-door number
                // instead of the counts string.
                text = if (position == 0) {
                    selectCabinet?.emptyDoorNum.toString()
                } else {
                    sb
                }
                textSize = 12F
            }
        }

        override fun getItemCount(): Int {
            return batteryTypeList.size
        }
    }

    /**
     * Gives the layout its click actions; both read the activity-scoped view models at the moment
     * of the click.
     */
    inner class EventProxy {
        fun navigation() {
            val tip: String?
            val location = locationViewModel.locationLiveData.value
            // A missing location, a zero coordinate on either end or a zero manual cabinet
            // coordinate skips navigation and only shows a message.
            if (location == null || location.latitude == 0.0 || location.longitudu == 0.0
                || args.selectCabinet?.latitudeManual == 0.0
                || args.selectCabinet?.longitudeManual == 0.0
            ) {
                tip = "未获取到换电柜位置"
            } else {
                tip = toAppNavigation(
                    requireContext(),
                    start = Pair(location.latitude, location.longitudu),
                    end = Pair(
                        args.selectCabinet?.latitudeManual,
                        args.selectCabinet?.longitudeManual
                    ),
                    endAddress = args.selectCabinet?.address
                )
            }
            // The branch result, when not null, is shown as a toast.
            tip?.let {
                toast(it)
            }
        }

        fun callShop(){
            // The tracking event is recorded on every tap, before the phone number is checked.
            buriedPoint.faqPhone4CabinetDetail()
            val faqInfo = faqViewModel.faqInfoLiveData.value
            // Inside this block the non-empty phone string is the receiver, which is why the dial
            // URI below uses this.
            faqInfo?.phone?.takeIf { it.isNotEmpty() }?.run {
                //拨打电话权限检测
                val permissionItems = requireContext().resources.getString(
                    R.string.tips_permission_callPhone
                )
                val permissions = listOf(
                    Manifest.permission.CALL_PHONE
                )
                PermissionToastUtil().show(
                    requireActivity(),
                    permissions,
                    "拨打电话",
                    permissionItems
                )
                // The dialer opens only when every requested permission is granted; a partial
                // grant does nothing.
                PermissionX.init(this@CabinetDetailFragment)
                    .permissions(permissions)
                    .onForwardToSettings { scope, deniedList ->
                        val message = permissionItems
                        // Permissions that can no longer be requested inline lead to a settings
                        // dialog with the same permission text.
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            message,
                            "前往设置",
                            "取消"
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // ACTION_DIAL opens the dialer with the number filled in, and the user
                            // still places the call.
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this"))
                            requireActivity().startActivity(intent)
                        }
                    }
            } ?: let {
                // Shown when the hotline is not loaded or its phone number is null or empty.
                toast("未获取到电话，请稍后再试")
            }
        }
    }
}
