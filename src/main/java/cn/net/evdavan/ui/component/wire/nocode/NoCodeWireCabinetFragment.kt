/*
 * Shows the cabinets available for a given company as a list, and lets the user either navigate to
 * one or pick one for taking a wire. The fragment starts the fetch while creating its view and
 * renders the result when the view model's list emits, observed from onViewCreated. Each success
 * rebinds the adapter's data and its two click callbacks. A confirmed pick writes the cabinet's
 * devId into the previous back-stack entry's saved state under "noCode_cabinet_id" and then pops
 * back, so the calling screen reads the choice from there.
 */
package cn.net.evdavan.ui.component.wire.nocode

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.NoCodeWireCabinetFragmentBinding
import cn.net.evdavan.databinding.NoCodeWireCabinetItemLayoutBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.formatDistance
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoCodeWireCabinetFragment : Hilt_NoCodeWireCabinetFragment() {
    /**
     * Parsed lazily from the fragment arguments on first use; requireArguments throws if none were
     * supplied. Only companyId is read.
     */
    private val args: NoCodeWireCabinetFragmentArgs by lazy {
        NoCodeWireCabinetFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Scoped to the activity, so navigation reads the last location that screens sharing this
     * activity have stored.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()

    private val noCodeWireCabinetViewModel: NoCodeWireCabinetViewModel by viewModels()

    /**
     * Created once per fragment instance rather than per view. Its data and callbacks stay empty
     * until the first successful result arrives.
     */
    private val adapter = NoCodeWireCabinetListAdapter()

    /**
     * Bound into the layout as clickProxy; refresh repeats the same fetch used at startup.
     */
    inner class ClickProxy {
        fun refresh() = fetchNoCodeWireCabinetList()
    }

    lateinit var binding: NoCodeWireCabinetFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NoCodeWireCabinetFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        binding.vm = noCodeWireCabinetViewModel

        // Back presses go through safePopBackStack. The callback is tied to this fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) { safePopBackStack() }

        binding.toolbar.rlClose.setOnClickListener { safePopBackStack() }

        initRecyclerView()

        // The fetch starts before the observer is registered in onViewCreated; the result is
        // picked up there when the list emits.
        fetchNoCodeWireCabinetList()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(noCodeWireCabinetViewModel.noCodeWireCabinetList, this::observerNoCodeWireCabinetList)
    }

    private fun fetchNoCodeWireCabinetList() = noCodeWireCabinetViewModel.fetchTakeWireHistoryList(args.companyId)

    /**
     * The empty layout and the list are always shown exclusively: exactly one is VISIBLE and the
     * other GONE.
     */
    private fun showEmptyView(isShow: Boolean) {
        if (isShow) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())

            val itemDecoration =
                DividerWithoutLastItemDecoration(requireContext(), LinearLayout.VERTICAL)
            val divider = AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)
            // If the drawable cannot be resolved, the decoration keeps its own default divider.
            if (divider != null) {
                itemDecoration.setDrawable(divider)
            }

            addItemDecoration(itemDecoration)

            adapter = this@NoCodeWireCabinetFragment.adapter
        }
    }

    /**
     * The method returns silently unless CommonUtil.isGPSOpened is true. It then shows an
     * explanatory toast and requests both location permissions. The confirm dialog appears only
     * when every permission is granted; on denial nothing further happens beyond PermissionX's
     * forward-to-settings dialog.
     */
    private fun noCodeTakeWire(devId: String?) {
        if (!CommonUtil.isGPSOpened(requireContext())) return

        val reason = requireContext().resources.getString(R.string.tips_permission_location)
        val permissionList = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val permissionUtil = PermissionToastUtil()
        permissionUtil.show(requireActivity(), permissionList, "获取设备的定位信息", reason)
        PermissionX.init(this)
            .permissions(permissionList)
            .onForwardToSettings { scope, deniedList -> scope.showForwardToSettingsDialog(deniedList, reason, "前往设置", "取消") }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    CommonTipsDialog(requireContext(),
                        title = "您已到达换电柜前？",
                        describe = "取线前请提前到换电柜前等待，以免转接线丢失",
                        confirmText = "确定取线",
                        tipsConfirm = {
                            setCallBackValue(devId)
                            safePopBackStack()
                        }
                    ).show()
                }
            }
    }

    internal fun setCallBackValue(devId: String?) {
        // Nothing is written when there is no previous entry. A null devId is stored as null under
        // this key.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("noCode_cabinet_id", devId)
    }

    /**
     * Routing needs a current location with non-zero coordinates and a non-null cabinet; otherwise
     * the user gets a toast. Missing cabinet coordinates fall back to 0.0 and a missing address to
     * an empty string. Any non-null string returned by toAppNavigation is shown as a toast.
     */
    fun navigation(wireCabinet: NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo?) {
        val location = locationViewModel.locationLiveData.value
        if (location != null && location.latitude != 0.0 && location.longitudu != 0.0 && wireCabinet != null) {
            toAppNavigation(
                requireContext(),
                Pair(location.latitude ?: 0.0, location.longitudu ?: 0.0),
                Pair(
                    wireCabinet.latitudeManual ?: 0.0, wireCabinet.longitudeManual ?: 0.0
                ), wireCabinet.address ?: ""
            )?.let { toast(it) }
        } else toast("未获取到换电柜位置")
    }

    /**
     * Only DataError and Success are handled; any other Resource state, including null, is
     * ignored.
     */
    private fun observerNoCodeWireCabinetList(resource: Resource<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>>? = null) {
        when (resource) {
            is Resource.DataError -> {
                showEmptyView(true)
                // Only the status "statusError" is treated as having no nearby cabinet; every
                // other status shows the error message instead.
                when (resource.status) {
                    // 附近无设备
                    "statusError" -> showNearNoHaveCabinet()

                    // 其他异常
                    else -> toast(resource.safeErrorMessage)
                }
            }

            is Resource.Success -> {
                val list = resource.data
                // A null list and an empty list are handled the same way: the empty view plus the
                // same dialog as a "statusError" failure.
                if (list.isNullOrEmpty()) {
                    showEmptyView(true)
                    showNearNoHaveCabinet()
                } else {
                    showEmptyView(false)
                    adapter.noCodeWireCabinetList = list

                    // The callbacks are reassigned on every success. notifyDataSetChanged then
                    // rebinds every visible row against the new list.
                    adapter.navigation = { navigation(it) }

                    // 取线
                    adapter.noCodeTakeWire = { devId -> noCodeTakeWire(devId) }

                    adapter.notifyDataSetChanged()
                }
            }

            else -> {}
        }
    }

    /**
     * The cancel button is hidden, and confirming pops the back stack. Because the dialog is
     * cancelable, dismissing it with back or an outside tap leaves the user on this page with the
     * empty view.
     */
    private fun showNearNoHaveCabinet() {
        CommonTipsDialog(requireContext(),
            "您当前定位附近无可取线设备，请联系管理员或返回上一页查找可取线设备",
            confirmText = "我知道了",
            hideCancel = true,
            tipsConfirm = { findNavController().popBackStack() }
        ).apply { setCancelable(true) }.show()
    }

    class NoCodeWireCabinetListAdapter : RecyclerView.Adapter<NoCodeWireCabinetListAdapter.NoCodeWireCabinetListViewHolder>() {
        inner class NoCodeWireCabinetListViewHolder(
            val binding: NoCodeWireCabinetItemLayoutBinding,
        ) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * A null list means zero items. Both callbacks are no-ops until the fragment assigns them.
         */
        var noCodeWireCabinetList: List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>? = null
        var navigation: (NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo) -> Unit = {}
        var noCodeTakeWire: (String?) -> Unit = {}
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoCodeWireCabinetListViewHolder {
            val binding = NoCodeWireCabinetItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            val viewHolder = NoCodeWireCabinetListViewHolder(binding)

            val context = binding.root.context
            val errorTips = context.resources.getString(R.string.catch_error_tips)
            // 点击导航按钮
            binding.chipNavigation.setOnClickListener {
                // The position is resolved at click time, not at bind time. adapterPosition is
                // negative (NO_POSITION) while the holder is unbound or an update is pending, and
                // in that case only an error toast is shown.
                val position = viewHolder.adapterPosition
                if (position < 0) Toast.makeText(context, errorTips, Toast.LENGTH_SHORT).show()
                else noCodeWireCabinetList?.get(position)?.let { navigation(it) }
            }

            binding.chipTakeWire.setOnClickListener {
                val position = viewHolder.adapterPosition
                if (position < 0) Toast.makeText(context, errorTips, Toast.LENGTH_SHORT).show()
                else noCodeWireCabinetList?.get(position)?.let { noCodeTakeWire(it.devId) }
            }

            return viewHolder
        }

        override fun onBindViewHolder(holder: NoCodeWireCabinetListViewHolder, position: Int) {
            noCodeWireCabinetList?.get(position)?.let { wireCabinet ->
                holder.binding.widgetCabinetPositionView.setCabinetPositionStatus(wireCabinet.installPosition)
                holder.binding.wireCabinetName.text = wireCabinet.name
                holder.binding.wireCabinetId.text = wireCabinet.devId
                holder.binding.wireCabinetAddress.text = wireCabinet.address
                // The distance is truncated before formatting: for example, 1234.7 becomes 1234,
                // and a null distance becomes 0. The result is shown on the navigation chip
                // itself.
                holder.binding.chipNavigation.text =
                    (wireCabinet.distance?.toInt() ?: 0).formatDistance()
            }
        }

        override fun getItemCount(): Int = noCodeWireCabinetList?.size ?: 0
    }
}
