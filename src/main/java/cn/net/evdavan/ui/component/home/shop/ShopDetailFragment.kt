/*
 * Shows the detail page for the shop passed in the navigation arguments: an image banner, a
 * two-column grid of battery model types, and buttons to navigate to the shop or dial its phone.
 * onCreateView binds the shop and an EventProxy to the layout and sets up back handling.
 * onViewCreated installs the banner, asks ShopDetailViewModel for data keyed by the shop id, and
 * observes the battery list to fill the grid or reveal the empty notice. EventProxy combines the
 * activity-scoped LocationViewModel, which holds the user's position, with the shop coordinates
 * and phone taken from the arguments.
 */
package cn.net.evdavan.ui.component.home.shop

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ShopBikeTypeItemBinding
import cn.net.evdavan.databinding.ShopDetailFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.home.banner.DetailBannerDialog
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.toast
import coil.imageLoader
import coil.request.ImageRequest
import com.permissionx.guolindev.PermissionX
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopDetailFragment : Hilt_ShopDetailFragment() {

    lateinit var binding: ShopDetailFragmentBinding

    private val shopDetailViewModel: ShopDetailViewModel by viewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()

    private val args: ShopDetailFragmentArgs by lazy { ShopDetailFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShopDetailFragmentBinding.inflate(inflater, container!!, false)
        binding.lifecycleOwner = this
        binding.shopOutlet = args.selectShop
        binding.eventProxy = EventProxy()

        // The callback is registered with the fragment as lifecycle owner, so it only intercepts
        // back presses while this fragment is active; like the close button, it pops this
        // destination off the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.orderToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBanner(emptyList())
        // With no shop or no id in the arguments, no fetch is requested here.
        args.selectShop?.id?.let {
            shopDetailViewModel.fetchOrderDetail(it)
        }
        // A non-empty emission builds the grid from that list; an empty one leaves the grid unset
        // and shows the noBattery view with 12sp text.
        observe(shopDetailViewModel.batteryListLiveData) {
            if (it.isNotEmpty()) {
                initRecyclerView(it)
            } else {
                binding.noBattery.visibility = View.VISIBLE
                binding.noBattery.textSize = 12f
            }
        }
    }

    private fun initBanner(imgList: List<String>?) {
        // An empty or null list becomes a single blank entry so the banner still has one page. For
        // example, the emptyList() passed from onViewCreated yields listOf(""), and that entry
        // binds to the default drawable.
        val list = if (imgList.isNullOrEmpty()) listOf("") else imgList
        binding.shopDetailBanner.apply {
            addBannerLifecycleObserver(this@ShopDetailFragment)
            indicator = CircleIndicator(context)
            setAdapter(object : BannerImageAdapter<String?>(list) {
                override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                    val imageView = holder?.imageView
                    imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Blank entries load the bundled default image and keep CENTER_CROP. Real URLs
                    // switch to FIT_CENTER and show the same default as the placeholder while
                    // loading and as the fallback on error.
                    if (data?.isBlank() == true) {
                        imageView?.apply {
                            context.imageLoader.enqueue(
                                ImageRequest.Builder(context)
                                    .data(R.drawable.shop_detail_banner_default)
                                    .target(this)
                                    .build()
                            )
                        }
                    } else {
                        imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
                        imageView?.apply {
                            context.imageLoader.enqueue(
                                ImageRequest.Builder(context)
                                    .data(data)
                                    .target(this)
                                    .error(R.drawable.shop_detail_banner_default)
                                    .placeholder(R.drawable.shop_detail_banner_default)
                                    .build()
                            )
                        }
                    }
                }
            })
                .setOnBannerListener(object : OnBannerListener<Any> {
                    override fun OnBannerClick(data: Any?, position: Int) {
                        // This checks the caller's imgList rather than the padded list, so tapping
                        // the single placeholder page opens no dialog. Only real images open
                        // DetailBannerDialog at the tapped position.
                        if (!imgList.isNullOrEmpty()) {
                            DetailBannerDialog(position, list)
                                .show(parentFragmentManager, "shop")
                        }
                    }
                })
                .isAutoLoop(false)
        }

    }

    private fun initRecyclerView(list: List<BatteryListDTO.Battery>) {
        // Two spans here must match the span count of 2 given to GridSpacingItemDecoration below,
        // with 36 as its spacing argument.
        binding.batteryList.layoutManager = GridLayoutManager(requireContext(), 2) //如果是列表类型则不用写
        binding.batteryList.addItemDecoration(GridSpacingItemDecoration(2, 36, false)) //如果是列表类型则不用写
        binding.batteryList.adapter = BatteryTypeAdapter(list)
    }

    inner class BatteryTypeAdapter(private val batteryTypeList: List<BatteryListDTO.Battery>) :
        RecyclerView.Adapter<BatteryTypeViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryTypeViewHolder =
            ShopBikeTypeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run { BatteryTypeViewHolder(this) }

        override fun onBindViewHolder(holder: BatteryTypeViewHolder, position: Int) {
            // Each cell shows only the battery's modelType, forced to 12sp.
            holder.binding.type.text = batteryTypeList.get(position).modelType
            holder.binding.type.textSize = 12f
        }


        override fun getItemCount(): Int = batteryTypeList.count()
    }

    inner class BatteryTypeViewHolder(val binding: ShopBikeTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EventProxy {
        fun navigation() {
            val location = locationViewModel.locationLiveData.value
            // A missing user location, or any user or shop coordinate exactly equal to 0.0, is
            // treated as unknown. In that case a toast is shown and navigation is skipped.
            if (location == null ||
                location.latitude == 0.0 || location.longitudu == 0.0 ||
                args.selectShop?.latitude == 0.0 || args.selectShop?.longitude == 0.0
            ) {
                toast("未获取到网点位置")
                return
            }
            // The user's position and the shop's position are passed as latitude-to-longitude
            // pairs, together with the shop address. A non-null return value is a message for the
            // user and is shown as a toast.
            val message = toAppNavigation(
                requireContext(),
                (location.latitude to location.longitudu),
                (args.selectShop?.latitude to args.selectShop?.longitude),
                args.selectShop?.address
            )
            if (message != null) toast(message)
        }

        fun callShop() {
            // A dial is attempted only when the shop has a non-empty leadingPhone. A null or empty
            // phone falls through to the toast at the end.
            if (args.selectShop?.leadingPhone?.isNotEmpty() == true) {
                val phoneNumber = args?.selectShop?.leadingPhone
                val explainReason = resources.getString(R.string.tips_permission_callPhone)

                val permissions = listOf(Manifest.permission.CALL_PHONE)
                // The explanatory toast is shown first, then the CALL_PHONE permission request
                // starts at once. Both use the same explainReason string resource.
                PermissionToastUtil().show(
                    requireActivity(),
                    permissions,
                    "拨打电话",
                    explainReason
                )
                // If the user has permanently denied the permission, PermissionX offers a dialog
                // that leads to the app settings. ACTION_DIAL with a tel: URI opens the dialer
                // with the number filled in, and this happens only when every requested permission
                // was granted.
                PermissionX.init(this@ShopDetailFragment)
                    .permissions(permissions)
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            explainReason,
                            "前往设置",
                            "取消"
                        )
                    }
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            requireActivity().startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:$phoneNumber")
                                )
                            )
                        }
                    }
            } else {
                toast("未获取到电话，请稍后再试")
            }
        }
    }

}
