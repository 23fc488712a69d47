/*
 * Shows a scrolling list of bike cabinets in which each row nests its own horizontal list of
 * per-battery-type counts. Cabinet data arrives through setSelectBikeCabinetList and may come
 * before or after the view exists, so it is cached along with a refresh time taken when it
 * arrives. Click callbacks are stored on the fragment and pushed into the row adapter by property
 * setters, and onCreateView copies them in as well, so setting them before or after view creation
 * gives the same result. The nested adapter is an inner class, so it reads the fragment's detail
 * callback and refresh time directly.
 */
package cn.net.evdavan.ui.component.home.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BikeCabinetLayoutBinding
import cn.net.evdavan.databinding.BikeTypeItemBinding
import cn.net.evdavan.databinding.HomeBikeCabinetFragmentBinding
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BikeCabinetType
import cn.net.evdavan.ui.component.home.IBottomSheetCallback
import cn.net.evdavan.util.DateUtil

class HomeBikeCabinetListFragment() : Fragment(), IBottomSheetCallback {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; while it is null, the setters and
     * setSelectBikeCabinetList skip the adapter and only update their stored values.
     */
    var binding: HomeBikeCabinetFragmentBinding? = null

    /**
     * Holds data delivered before onCreateView so that the adapter created there can start with
     * it; it stays null until the first delivery.
     */
    private var bikeCabinetList: List<BikeCabinet>? = null

    /**
     * Stamped from DateUtil on every data delivery; it is shown in each row and passed with every
     * detail click, and it is empty until data first arrives.
     */
    private var dataRefreshTime: String = ""

    /**
     * Read when the click happens, so reassigning it later takes effect without rebuilding
     * anything.
     */
    var topButtonClick: () -> Unit = {}
    /**
     * Stores the value and forwards it to the live row adapter when a view exists; with no view,
     * onCreateView copies the stored value instead. The next three callbacks follow the same
     * pattern.
     */
    var navigationBikeCabinet: (MapNavigationDO) -> Unit = {}
        set(value) {
            field = value
            (binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter)?.navigationBikeCabinet =
                value
        }
    var rentForBikeCabinet: () -> Unit = {}
        set(value) {
            field = value
            (binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter)?.rentClick =
                value
        }
    var scanSwitchBike: () -> Unit = {}
        set(value) {
            field = value
            (binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter)?.scanSwitchBikeClick =
                value
        }
    /**
     * Receives the clicked cabinet and the refresh time string; both the row click and the
     * battery-type item click call it.
     */
    var detailForCabinet: (BikeCabinet, String) -> Unit = { _, _ -> }
        set(value) {
            field = value
            (binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter)?.detailClick =
                value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeBikeCabinetFragmentBinding.inflate(inflater, container, false)
        val adapter = HomeBikeCabinetViewAdapter()
        // The adapter keeps its empty default list when no data has been delivered yet.
        bikeCabinetList?.let {
            adapter.bikeCabinetList = it
        }
        // Copies the current callbacks, because their setters may have run while no adapter
        // existed to receive them.
        adapter.navigationBikeCabinet = navigationBikeCabinet
        adapter.rentClick = rentForBikeCabinet
        adapter.scanSwitchBikeClick = scanSwitchBike
        adapter.detailClick = detailForCabinet
        binding?.apply {
            homeBikeCabinetList.adapter = adapter
            homeBikeCabinetList.layoutManager = LinearLayoutManager(requireContext())
            homeBikeCabinetList.isNestedScrollingEnabled = true
            floatLine.setOnClickListener {
                topButtonClick()
            }
            val deco = DividerWithoutLastItemDecoration(requireContext(), RecyclerView.VERTICAL)
            // The divider drawable is applied only if the resource resolves.
            AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)?.let {
                deco.setDrawable(it)
            }
            homeBikeCabinetList.addItemDecoration(deco)
        }
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The cache and timestamp are updated first, so they are correct even with no view. With a
     * view, the row adapter's list is replaced and every row is redrawn, which also refreshes the
     * shown time.
     */
    fun setSelectBikeCabinetList(bikeCabinetList: List<BikeCabinet>) {
        val bind = binding
        this.bikeCabinetList = bikeCabinetList
        dataRefreshTime = DateUtil().getCurrentDate2()
        if (bind != null) {
            // The cast relies on onCreateView having installed this adapter type.
            val adapter = bind.homeBikeCabinetList.adapter as HomeBikeCabinetViewAdapter
            adapter.bikeCabinetList = bikeCabinetList
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Bottom-sheet movement and state changes are ignored by this list.
     */
    override fun onSlide(slideOffset: Float) {}

    override fun onStateChanged(newState: Int) {}

    inner class HomeBikeCabinetViewHolder(val binding: BikeCabinetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Row adapter for cabinets; the fragment supplies its list and callbacks.
     */
    inner class HomeBikeCabinetViewAdapter : RecyclerView.Adapter<HomeBikeCabinetViewHolder>() {
        var bikeCabinetList: List<BikeCabinet> = listOf()
        var navigationBikeCabinet: (MapNavigationDO) -> Unit = {}
        var rentClick: () -> Unit = {}
        var scanSwitchBikeClick: () -> Unit = {}
        var detailClick: (BikeCabinet, String) -> Unit = { _, _ -> }

        /**
         * Listeners are attached once per holder and look up adapterPosition at click time, so a
         * recycled holder resolves to its current row. NO_POSITION, which occurs while layout is
         * changing, is ignored.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HomeBikeCabinetViewHolder {
            val binding =
                BikeCabinetLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder =
                HomeBikeCabinetViewHolder(binding)
            binding.apply {
                navigation.setOnClickListener {
                    val position = holder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val bikeCabinet = bikeCabinetList[position]
                    // The navigation target is built from the cabinet's manual latitude, longitude
                    // and address.
                    navigationBikeCabinet(
                        MapNavigationDO(
                            bikeCabinet.latitudeManual,
                            bikeCabinet.longitudeManual,
                            bikeCabinet.address
                        )
                    )
                }
                // The rent and scan clicks carry no cabinet data.
                this.buttonRent.setOnClickListener { rentClick() }
                scanSwitchBike.setOnClickListener { scanSwitchBikeClick() }
                this.root.setOnClickListener {
                    val position = holder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val bikeCabinet = bikeCabinetList[position]
                    detailClick(bikeCabinet, dataRefreshTime)
                }
                // Each row gets its own horizontal nested list with a BikeTypeViewAdapter, which
                // onBindViewHolder later casts and refills.
                this.batteryTypeList.setHasFixedSize(true)
                val linearLayoutManager = LinearLayoutManager(parent.context)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                linearLayoutManager.canScrollHorizontally()
                this.batteryTypeList.layoutManager = linearLayoutManager
                this.batteryTypeList.adapter = BikeTypeViewAdapter()
            }
            return holder
        }

        override fun onBindViewHolder(holder: HomeBikeCabinetViewHolder, position: Int) {
            holder.setIsRecyclable(false)
            val bikeCabinet = bikeCabinetList[position]
            val binding = holder.binding
            binding.widgetCabinetPositionView.setCabinetPositionStatus(bikeCabinet.installPosition)
            binding.name.apply {
                text = bikeCabinet.name
            }
            binding.address.apply {
                text = bikeCabinet.address
            }
            // The paused check takes priority over the offline check. Both compare against false,
            // so null hides the label: put null with realConnect false shows the offline text.
            if (bikeCabinet.put == false) {
                binding.state.apply {
                    visibility = View.VISIBLE
                    text = "暂停投放"
                }
            } else if (bikeCabinet.realConnect == false) {
                binding.state.apply {
                    visibility = View.VISIBLE
                    text = "离线"
                }
            } else {
                binding.state.apply {
                    visibility = View.GONE
                }
            }
            // The nested list always begins with a synthetic empty-slot entry, followed by
            // cabinetDetail, which contributes nothing when null. A cabinet with two types
            // therefore yields three items.
            val bikeTypeList =
                mutableListOf(BikeCabinetType(batteryTypeName = " 空仓 "))
            bikeTypeList.addAll(bikeCabinet.cabinetDetail ?: listOf())

            val adapter = binding.batteryTypeList.adapter as BikeTypeViewAdapter
            adapter.setList(bikeCabinetList[position], bikeTypeList)
            adapter.notifyDataSetChanged()

            binding.cabinetTips.apply {
                // A busy value of null is treated as not busy.
                visibility = if (bikeCabinet.busy == true) View.VISIBLE else View.GONE
            }

            // A size above 1 means at least one real battery type follows the empty-slot entry.
            if (bikeTypeList.size > 1) {
                binding.noBikeTitle.apply {
                    visibility = View.GONE
                }
            }
            // The error message is shown only when cabinetErrorStatus is exactly true.
            if (bikeCabinet.cabinetErrorStatus == true) {
                binding.rlVirus.text = bikeCabinet.errorMsg
                binding.rlVirus.visibility = View.VISIBLE
            }

            // 设置刷新时间
            binding.dataRefreshTimeValue.text = dataRefreshTime
        }

        override fun getItemCount(): Int {
            return bikeCabinetList.size
        }

    }

    inner class BikeTypeViewHolder(val binding: BikeTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Lists the battery types of one cabinet; setList must run before binding, because
     * bikeCabinetList is lateinit.
     */
    inner class BikeTypeViewAdapter() : RecyclerView.Adapter<BikeTypeViewHolder>() {
        var bikeTypeList: List<BikeCabinetType> = listOf()

        /**
         * Despite its name, this holds a single BikeCabinet: the cabinet of the enclosing row.
         */
        lateinit var bikeCabinetList: BikeCabinet

        fun setList(bikeCabinetList: BikeCabinet, bikeTypeList: List<BikeCabinetType>) {
            this.bikeCabinetList = bikeCabinetList
            this.bikeTypeList = bikeTypeList
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeTypeViewHolder {
            val binding =
                BikeTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Any type item opens the detail view for the whole cabinet, together with the
            // fragment's current refresh time.
            binding.root.setOnClickListener {
                detailForCabinet(bikeCabinetList, dataRefreshTime)
            }
            return BikeTypeViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BikeTypeViewHolder, position: Int) {
            val bikeType = bikeTypeList[position]

            // Builds the available/charging line. If the cabinet isUnavailable, both counts become
            // "--"; otherwise useCount 3 and chargeCount 1 produce the available label with 3 and
            // the charging label with 1.
            val text = StringBuffer()
            text.append("可用 ")
            if (bikeCabinetList.isUnavailable()) {
                text.append("--")
            } else {
                text.append(bikeType.useCount)
            }
            text.append("  充电 ")
            if (bikeCabinetList.isUnavailable()) {
                text.append("--")
            } else {
                text.append(bikeType.chargeCount)
            }

            holder.binding.type.apply {
                this.text = bikeType.batteryTypeName
            }
            // the first item is the empty-slot entry and shows the free door count
            holder.binding.count.apply {
                // Inside apply, the bare text refers to the local StringBuffer, because local
                // variables take precedence over the TextView receiver's property. Position 0
                // instead shows emptyDoorNum, e.g. "4".
                this.text = if (position == 0) {
                    bikeCabinetList.emptyDoorNum.toString()
                } else {
                    text
                }
            }
        }

        /**
         * The count includes the synthetic empty-slot entry, so it is never below 1 after setList
         * has been called from the row binding.
         */
        override fun getItemCount(): Int {
            return bikeTypeList.size
        }
    }

}
