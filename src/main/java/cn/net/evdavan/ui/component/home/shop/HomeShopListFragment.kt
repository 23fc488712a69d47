/*
 * Shows a list of shop outlets in a RecyclerView inside a bottom-sheet fragment and passes each
 * row's navigation, rent and detail taps to callbacks the host assigns. The fragment keeps the
 * list and the three callbacks in its own properties, so values set before the view exists are
 * copied into a fresh adapter in onCreateView. Values set later go straight to the live adapter
 * through the binding. setSelectShopList replaces the rows and redraws the whole list.
 */
package cn.net.evdavan.ui.component.home.shop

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
import cn.net.evdavan.databinding.HomeShopFragmentBinding
import cn.net.evdavan.databinding.ShopOutletLayoutBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.ui.component.home.IBottomSheetCallback

class HomeShopListFragment : Fragment(), IBottomSheetCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists and
     * every use checks for that.
     */
    var binding: HomeShopFragmentBinding? = null

    /**
     * Kept so that a list given before the view exists can be handed to the adapter created in
     * onCreateView.
     */
    private var shopList: List<ShopOutlet>? = null


    var topButtonClick = {}

    /**
     * The setter also updates the current adapter, if there is one, so a callback swapped after
     * the view is built takes effect at once.
     */
    var navigationShop: (MapNavigationDO) -> Unit = {}
        set(v) {
            field = v
            val adapter = binding?.homeShopList?.adapter as? HomeShopViewAdapter
            adapter?.navigationShop = v
        }

    var rentForShop: (ShopOutlet) -> Unit = {}
        set(v) {
            field = v
            val adapter = binding?.homeShopList?.adapter as? HomeShopViewAdapter
            adapter?.rentClick = v
        }

    var detailForShop: (ShopOutlet) -> Unit = {}
        set(v) {
            field = v
            val adapter = binding?.homeShopList?.adapter as? HomeShopViewAdapter
            adapter?.detailClick = v
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeShopFragmentBinding.inflate(inflater, container, false)
        // A new adapter is built for each view and starts from the stored list and callbacks, so
        // nothing set earlier is lost.
        val adapter = HomeShopViewAdapter()
        adapter.shopList = shopList
        adapter.navigationShop = navigationShop
        adapter.rentClick = rentForShop
        adapter.detailClick = detailForShop

        binding?.let { binding ->
            binding.homeShopList.adapter = adapter
            binding.homeShopList.layoutManager = LinearLayoutManager(requireContext())
            // Lets the list's scrolling work together with the enclosing scrolling parent.
            binding.homeShopList.isNestedScrollingEnabled = true
            binding.floatLine.setOnClickListener {
                topButtonClick()
            }

            val decoration = DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)
            drawable?.apply {
                decoration.setDrawable(this)
            }
            binding.homeShopList.addItemDecoration(decoration)
        }
        // The binding was assigned a few lines above, so it is not null here.
        return binding!!.root
    }

    /**
     * The list is always stored, but the adapter is only updated while a view exists; otherwise it
     * is applied at the next onCreateView.
     */
    fun setSelectShopList(shopList: List<ShopOutlet>) {
        val localBinding = binding
        this.shopList = shopList
        localBinding?.apply {
            val adapter: HomeShopViewAdapter = homeShopList.adapter as HomeShopViewAdapter
            adapter.shopList = shopList
            // The whole list is redrawn, since the new list may differ from the old one in any
            // row.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views, so later setters and list updates only change the stored values.
        binding = null
    }

    override fun onStateChanged(newState: Int) {
    }

    override fun onSlide(slideOffset: Float) {
    }

    class HomeShopViewHolder(val binding: ShopOutletLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    class HomeShopViewAdapter : RecyclerView.Adapter<HomeShopViewHolder>() {
        var shopList: List<ShopOutlet>? = null

        var navigationShop: (MapNavigationDO) -> Unit = {}
        var rentClick: (ShopOutlet) -> Unit = {}
        var detailClick: (ShopOutlet) -> Unit = {}

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeShopViewHolder {
            val binding = ShopOutletLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            val holder = HomeShopViewHolder(binding)
            // Listeners are attached once per holder and look up the row by its position at click
            // time, so a recycled holder reports its current shop. getOrNull ignores a position of
            // -1 or one beyond the list.
            holder.binding.navigation.setOnClickListener {
                shopList?.getOrNull(holder.adapterPosition)?.apply {
                    navigationShop(MapNavigationDO(this.latitude, this.longitude, this.name))
                }
            }

            holder.binding.buttonRent.setOnClickListener {
                shopList?.getOrNull(holder.adapterPosition)?.apply {
                    rentClick(this)
                }
            }

            holder.binding.root.setOnClickListener {
                shopList?.getOrNull(holder.adapterPosition)?.apply {
                    detailClick(this)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: HomeShopViewHolder, position: Int) {
            shopList?.get(position)?.apply {
                holder.binding.title.text = name
                holder.binding.address.text = address
                // Joins the two times with a dash; for example 09:00 and 18:00 show as "09:00 -
                // 18:00".
                holder.binding.workTime.text = workStartTime + " - " + workEndTime
            }

        }

        override fun getItemCount(): Int {
            // A null list shows no rows.
            shopList?.let {
                return it.size
            }
            return 0
        }
    }

}
