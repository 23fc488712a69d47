/*
 * Shows a bottom-sheet list of cabinets, where each row holds a horizontal list of battery types
 * whose first entry is a synthetic empty-slot item. setCabinetList can run before or after the
 * view exists. It always stores the list, and it also pushes the list into the adapter once
 * onCreateView has installed one. The chipNoCodeExchange callback follows the same path: it is
 * copied into the adapter at creation and again on each reassignment. Bottom-sheet slide and state
 * events are ignored.
 */
package cn.net.evdavan.ui.component.home.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BikeTypeItemBinding
import cn.net.evdavan.databinding.HomeNoCodeCabinetFragmentBinding
import cn.net.evdavan.databinding.NoCodeCabinetLayoutBinding
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.NoCodeCabinetType
import cn.net.evdavan.ui.component.home.IBottomSheetCallback

// 底部无码电箱列表展示
class HomeNoCodeCabinetListFragment : Fragment(),IBottomSheetCallback {
    /**
     * Holds a list received before onCreateView so the new adapter can be filled there; null means
     * nothing has been set yet.
     */
    private var bikeCabinetList: List<NoCodeCabinet>?= null
    var binding: HomeNoCodeCabinetFragmentBinding?= null
    var topButtonClick:()->Unit={}
    var chipNoCodeExchange:(NoCodeCabinet)->Unit={}
        set(value) {
            field = value
            // The safe cast and null binding make this a no-op before onCreateView, which copies
            // the field into the adapter itself.
            binding?.homeNoCodeCabinetList?.run {
                (adapter as?HomeNoCodeCabinetViewAdapter)?.run {
                    chipNoCodeExchange=value
                }
            }
        }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeNoCodeCabinetFragmentBinding.inflate(inflater, container, false)
        val homeVo: HomeNoCodeCabinetViewAdapter = HomeNoCodeCabinetViewAdapter()
        // A null field leaves the adapter's default empty list in place.
        bikeCabinetList?.run { homeVo.bikeCabinetList=this }
        homeVo.chipNoCodeExchange=chipNoCodeExchange
        binding?.homeNoCodeCabinetList?.apply {
            adapter=homeVo
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding?.homeNoCodeCabinetList?.isNestedScrollingEnabled = true

        binding?.floatLine?.setOnClickListener {
            topButtonClick.invoke()
        }

        binding?.homeNoCodeCabinetList?.apply {
            val divider=DividerWithoutLastItemDecoration(requireContext(),DividerItemDecoration.VERTICAL)
            // The drawable is only set when the resource resolves to a non-null value.
            AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)?.let { divider.setDrawable(it) }
            addItemDecoration(divider)
        }
        // Non-null here because it was assigned above.
        return binding!!.root
    }

    fun setCabinetList(bikeCabinetList: List<NoCodeCabinet>){
        val binding=this.binding
        this.bikeCabinetList = bikeCabinetList
        // Without a view, only the field is kept, and onCreateView applies it later. The cast
        // below assumes the adapter installed in onCreateView.
        if (binding != null){
            binding.homeNoCodeCabinetList.run {
                (adapter as HomeNoCodeCabinetViewAdapter).run {
                    this.bikeCabinetList=bikeCabinetList
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Slide offsets are ignored.
     */
    override fun onSlide(slideOffset: Float) {
    }

    /**
     * State changes are ignored.
     */
    override fun onStateChanged(newState: Int) {
    }

    inner class HomeNoCodeCabinetViewAdapter : RecyclerView.Adapter<HomeNoCodeCabinetViewHolder>() {
        var bikeCabinetList: List<NoCodeCabinet> = listOf()
        var chipNoCodeExchange:(NoCodeCabinet)->Unit={}
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HomeNoCodeCabinetViewHolder {
            val holder = HomeNoCodeCabinetViewHolder(
                NoCodeCabinetLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Each row gets its own inner adapter once, at creation; onBindViewHolder only refills
            // it.
            holder.binding.batteryTypeList.setHasFixedSize(true)
            val layoutManager=LinearLayoutManager(parent.context)
            layoutManager.orientation=LinearLayoutManager.HORIZONTAL
            layoutManager.canScrollHorizontally()
            holder.binding.batteryTypeList.layoutManager = layoutManager
            holder.binding.batteryTypeList.adapter=BikeTypeViewAdapter()
            return holder;
        }

        override fun onBindViewHolder(holder: HomeNoCodeCabinetViewHolder, position: Int) {
            // onBindViewHolder only ever hides noBikeTitle and only ever shows rlVirus. A
            // non-recyclable holder is not reused for another position, so those one-way changes
            // do not carry over to other rows.
            holder.setIsRecyclable(false)
            val cabinet=bikeCabinetList[position]
            holder.binding.widgetCabinetPositionView.setCabinetPositionStatus(cabinet.installPosition)
            holder.binding.name.text = cabinet.devId
            // Tabs and a space are prepended only when installPosition is non-empty, the same
            // value passed to the position view above.
            holder.binding.address.text = if (cabinet.installPosition.isNullOrEmpty()) cabinet.address else "\t\t\t\t " + cabinet.address
            holder.binding.distance.text = cabinet.distanceConvert()
            holder.binding.chipNoCodeExchange.setOnClickListener {
                chipNoCodeExchange.invoke(cabinet)
            }
            when {
                // put is checked before isRealConnect, so a paused and offline cabinet shows the
                // paused text. Null values in both fields fall through to the else branch and hide
                // the label.
                cabinet.put==false->{
                    holder.binding.state.text = "暂停投放"
                    holder.binding.state.visibility = View.VISIBLE
                }
                cabinet.isRealConnect==false->{
                    holder.binding.state.text = "离线"
                    holder.binding.state.visibility = View.VISIBLE
                }
                else -> holder.binding.state.visibility = View.GONE
            }
            // 第一项为空仓数量
            val cabinetType=mutableListOf(NoCodeCabinetType(batteryTypeName = " 空仓 "))
            // A null cabinetDetail leaves only the empty-slot entry, so the list size is 1.
            cabinetType.addAll(cabinet.cabinetDetail?: emptyList())
            (holder.binding.batteryTypeList.adapter as BikeTypeViewAdapter).run {
                setList(bikeCabinetList[position],cabinetType)
                notifyDataSetChanged()
            }
            // A size above 1 means at least one real battery type follows the empty-slot entry.
            if (cabinetType.size>1){
                holder.binding.noBikeTitle.visibility= View.GONE
            }
            // A null or false status leaves rlVirus unchanged.
            if (cabinet.cabinetErrorStatus==true){
                holder.binding.rlVirus.run {
                    text=cabinet.errorMsg
                    this.visibility=View.VISIBLE
                }
            }
        }

        override fun getItemCount(): Int {
            return bikeCabinetList.size
        }

    }
    inner class BikeTypeViewAdapter : RecyclerView.Adapter<BikeTypeViewHolder>(){
        /**
         * Set by setList before notifyDataSetChanged. Binding a row before setList has run would
         * throw.
         */
        lateinit var noCodeCabinetList:NoCodeCabinet
        var bikeTypeList = listOf<NoCodeCabinetType>()
        fun setList(noCodeCabinet:NoCodeCabinet,bikeTypeList: List<NoCodeCabinetType>){
            this.noCodeCabinetList=noCodeCabinet
            this.bikeTypeList=bikeTypeList
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeTypeViewHolder {
            return BikeTypeViewHolder(BikeTypeItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        /**
         * Builds the availability text, for example useCount 3 and chargeCount 2 give "可用 3  充电
         * 2". When isUnavailable() is true, both counts become "--".
         */
        override fun onBindViewHolder(holder: BikeTypeViewHolder, position: Int) {
            val type=bikeTypeList[position]
            val buffer=StringBuffer()
            buffer.append("可用 ")
            if (noCodeCabinetList.isUnavailable()){
                buffer.append("--")
            }else{
                buffer.append(type.useCount)
            }
            buffer.append("  充电 ")
            if (noCodeCabinetList.isUnavailable()){
                buffer.append("--")
            }else{
                buffer.append(type.chargeCount)
            }
            holder.binding.type.text = type.batteryTypeName
            // Position 0 is the synthetic empty-slot entry, so it shows emptyDoorNum and the built
            // text is unused there.
            holder.binding.count.text = if (position==0)noCodeCabinetList.emptyDoorNum.toString() else buffer
        }

        override fun getItemCount(): Int {
            return bikeTypeList.size
        }

    }

    inner class BikeTypeViewHolder(val binding: BikeTypeItemBinding): RecyclerView.ViewHolder(binding.root)
    inner class HomeNoCodeCabinetViewHolder(val binding: NoCodeCabinetLayoutBinding) : RecyclerView.ViewHolder(binding.root)

}
