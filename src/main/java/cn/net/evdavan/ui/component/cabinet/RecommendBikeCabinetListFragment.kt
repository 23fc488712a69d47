/*
 * Shows the battery-swap cabinets recommended for the rental number passed in the navigation
 * arguments, using a fragment-scoped view model that publishes its fetch result as a Resource.
 * onViewCreated registers the observer and only then starts the fetch. A non-empty success fills
 * the list and logs the first cabinet together with the activity-shared location. An empty or null
 * success redirects to the self-exchange detail screen with the same arguments, and an error swaps
 * the list for a message panel. Tapping an item's navigation button goes through the adapter's
 * callback into navigation(), which opens external map routing from the current location to that
 * cabinet.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.RecommendBikeCabinetFragmentBinding
import cn.net.evdavan.databinding.RecommendBikeCabinetItemBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.home.IBottomSheetCallback
import cn.net.evdavan.util.AMapUtil
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecommendBikeCabinetListFragment : IBottomSheetCallback, Hilt_RecommendBikeCabinetListFragment() {

    /**
     * Scoped to this fragment, so its fetch state is dropped when the fragment is destroyed. The
     * location and log view models below are shared with the activity.
     */
    private val recommendBikeCabinetListViewModel: RecommendBikeCabinetListViewModel by viewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val buriedLogViewModel: BuriedLogViewModel by activityViewModels()

    /**
     * requireArguments() throws when no arguments were supplied. The lazy delegate defers that
     * check until the first read in onViewCreated, the success branch or refresh.
     */
    private val args: RecommendBikeCabinetListFragmentArgs by lazy { RecommendBikeCabinetListFragmentArgs.fromBundle(requireArguments()) }

    lateinit var binding: RecommendBikeCabinetFragmentBinding
    /**
     * Holds the last list received, because the fragment can outlive its view. onCreateView hands
     * it to each newly inflated adapter so a recreated view shows it again without waiting for a
     * new fetch.
     */
    private var bikeCabinetList: List<FrequencyCabinetDTO.CacheLowFrequencyList>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = RecommendBikeCabinetFragmentBinding.inflate(inflater, container, false)

        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // Registering with the fragment as the lifecycle owner enables this callback only while
        // the fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        val adapter: BikeCabinetViewAdapter = BikeCabinetViewAdapter()

        bikeCabinetList?.let { adapter.bikeCabinetList = it }

        binding.lifecycleOwner = this
        binding.vm = recommendBikeCabinetListViewModel

        // The function reference lets item clicks reach navigation(), which needs the fragment's
        // context and location.
        adapter.navigationBikeCabinet = ::navigation
        binding.bikeCabinetList.adapter = adapter
        binding.bikeCabinetList.layoutManager = LinearLayoutManager(requireContext())
        binding.bikeCabinetList.isNestedScrollingEnabled = true

        //添加分割线
        val dividerItemDecoration = DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If the drawable cannot be resolved, the decoration keeps its default divider.
        AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)
            ?.let {
                dividerItemDecoration.setDrawable(it)
            }
        binding.bikeCabinetList.addItemDecoration(dividerItemDecoration)

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        // Exposes refresh() to the layout's data binding.
        binding.eventProxy = EventProxy()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init and Loading are ignored, so the screen keeps its current content until Success or
        // DataError arrives.
        observe(recommendBikeCabinetListViewModel.recommendCabinetListLiveData) { result ->
            when (result) {
                is Resource.DataError -> {
                    setErrorLayout(result.message)
                }
                is Resource.Init -> {

                }
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    // Null and empty lists are handled the same way: the screen forwards to
                    // self-exchange and shows no list.
                    if (result.data.isNullOrEmpty()) {
                        gotoSelfExchangeFragment()
                    } else {
                        binding.setTitle("推荐换电柜")
                        binding.bikeCabinetList.visibility = View.VISIBLE
                        binding.topTips.visibility = View.VISIBLE
                        binding.emptyList.visibility = View.GONE
                        setBikeCabinetList(result.data)
                        //推荐换电柜日志上报（首条数据）
                        val recommendCabinetList = Gson().toJson(result.data[0])
                        val rentNo = args.rentNo
                        val cabinetId = args.cabinetId
                        // The location may not have arrived yet, in which case null coordinates
                        // are logged.
                        val latitude = locationViewModel.locationLiveData.value?.latitude
                        val longitude = locationViewModel.locationLiveData.value?.longitudu
                        buriedLogViewModel.sendRecommendCabinetList(
                            recommendCabinetList,
                            rentNo,
                            cabinetId,
                            latitude = latitude,
                            longitude = longitude
                        )
                    }
                }
            }
        }
        // Runs after the observer is registered, so the result of this first fetch is handled.
        recommendBikeCabinetListViewModel.fetchRecommendNearByCabinetList(args.rentNo)
    }

    private fun gotoSelfExchangeFragment() {
        // Passes an Exchange operation along with the same rent number, cabinet id, battery model
        // and source type this screen received.
        findNavController().safeNavigate(RecommendBikeCabinetListFragmentDirections.actionRecommendBikeCabinetListFragmentToSelfExchangeCabinetDetailFragment(
            CabinetOperate.Exchange(),
            args.rentNo,
            args.cabinetId,
            args.batteryModel,
            args.fromType
        ))
    }

    private fun setErrorLayout(message: String?) {
        binding.setTitle("提示")
        binding.bikeCabinetList.visibility = View.GONE
        binding.topTips.visibility = View.GONE
        binding.emptyList.visibility = View.VISIBLE
        // A null error message leaves the text empty.
        binding.message.text = message ?: ""
    }

    //更新换电柜列表
    private fun setBikeCabinetList(result: List<FrequencyCabinetDTO.CacheLowFrequencyList>) {
        bikeCabinetList = result
        // The cast depends on onCreateView having installed a BikeCabinetViewAdapter. This method
        // is reached only from the observer, which is bound to the view's lifetime.
        val adapter: BikeCabinetViewAdapter = binding.bikeCabinetList.adapter as BikeCabinetViewAdapter
        adapter.bikeCabinetList = result
        // Every row is rebound because the list is replaced whole.
        adapter.notifyDataSetChanged()
    }

    inner class BikeCabinetViewAdapter : RecyclerView.Adapter<BikeCabinetViewHolder>() {
        var bikeCabinetList: List<FrequencyCabinetDTO.CacheLowFrequencyList> = emptyList()
        /**
         * No-op until onCreateView assigns the fragment's navigation function.
         */
        var navigationBikeCabinet: (MapNavigationDO) -> Unit = {}

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeCabinetViewHolder {
            val binding = RecommendBikeCabinetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val holder = BikeCabinetViewHolder(binding)
            binding.navigation.setOnClickListener {
                // The position is read when the click happens, not when the holder is created.
                // Clicks that land while the holder has no position, for example during removal,
                // are ignored.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = bikeCabinetList[position]
                navigationBikeCabinet.invoke(MapNavigationDO(item.latitudeManual, item.longitudeManual, item.address))
            }
            return holder
        }

        override fun onBindViewHolder(holder: BikeCabinetViewHolder, position: Int) {
            // Holders bound here are never returned to the recycled pool, so each bound row keeps
            // its own views.
            holder.setIsRecyclable(false)
            bikeCabinetList[position].let { item ->
                holder.binding.widgetCabinetPositionView.setCabinetPositionStatus(item.installPosition)
                holder.binding.name.text = item.name
                // Tabs are prepended only when installPosition is non-empty, the same value handed
                // to the position widget. With "B2" as the position, the address gets four leading
                // tabs. With null or "", the address is shown unchanged.
                holder.binding.address.text = if (item.installPosition.isNullOrEmpty().not()) {
                    "\t\t\t\t ${item.address}"
                } else
                    item.address
                // A null useNum is shown as "0".
                holder.binding.bikeCount.text = "${item.useNum?:0}"
                holder.binding.distance.text = AMapUtil.distanceConvert(item.distance)
                if (item.busy == true) {
                    //繁忙时显示排队提示
                    holder.binding.busyTips.visibility = View.VISIBLE
                } else {
                    holder.binding.busyTips.visibility = View.GONE
                }
            }
        }

        /**
         * Reflects the list last assigned, so it is 0 before any fetch succeeds.
         */
        override fun getItemCount() = bikeCabinetList.size

    }

    inner class BikeCabinetViewHolder(val binding: RecommendBikeCabinetItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Bottom-sheet state changes need no handling on this screen.
     */
    override fun onStateChanged(newState: Int) {
        //do nothing
    }

    override fun onSlide(slideOffset: Float) {
        //do nothing
    }

    fun navigation(mapNavigationDO: MapNavigationDO) {
        // The start point is the current location, whose fields may be null if no fix has arrived.
        // The destination comes from the cabinet item the user tapped.
        val naviInfo = toAppNavigation(requireContext(),
            Pair(locationViewModel.locationLiveData.value?.latitude, locationViewModel.locationLiveData.value?.longitudu),
            Pair(mapNavigationDO.latitude, mapNavigationDO.longitudu),
            mapNavigationDO.endAddress
        )
        // A non-null result from toAppNavigation is shown to the user as a toast.
        naviInfo?.let { toast(it) }
    }

    inner class EventProxy {
        /**
         * Repeats the fetch for the same rent number, and the existing observer handles the new
         * result just as it handled the first.
         */
        fun refresh() {
            recommendBikeCabinetListViewModel.fetchRecommendNearByCabinetList(args.rentNo)
        }
    }
}
