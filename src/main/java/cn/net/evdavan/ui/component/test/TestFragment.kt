/*
 * Shows a three-column grid of five tiles, where tapping one checks it and unchecks the rest,
 * above a bottom sheet hosted in fc_bottom. The adapter stores each bound tile's binding by
 * position so that a click handler can reach every tile. When the sheet is hidden, its content is
 * replaced by EmptyFragment and it is expanded again. ClickProxy.camera swaps in BottomFragment2
 * and expands the sheet.
 */
package cn.net.evdavan.ui.component.test

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.LeaseTypeLayoutBinding
import cn.net.evdavan.databinding.TestFragmentBinding
import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.library.utils.outputDirectory
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.ui.component.OrderViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestFragment : Hilt_TestFragment() {

    /**
     * Assigned in onCreateView; onViewCreated and ClickProxy read it, so they work only once the
     * view exists.
     */
    lateinit var binding: TestFragmentBinding

    val orderViewModel: OrderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TestFragmentBinding.inflate(inflater, container, false)

        binding.clickProxy = ClickProxy()
        binding.submit.setOnClickListener {
        }
        binding.test.setOnClickListener {
        }


        Log.i("----->", "getOutputDirectory() is ${outputDirectory()}")

        // Five unchecked items with indices 0 to 4, each holding its index paired with itself;
        // item 2 holds (2, 2).
        val data = (0..4).map { CheckData(it, false, it to it) }
        val adapter = object :
            BindingRecyclerViewAdapter<LeaseTypeLayoutBinding, CheckData<Pair<Int, Int>>>(
                R.layout.lease_type_layout,
                data
            ) {

            // Bindings of the items bound so far, keyed by adapter position
            val viewMap = mutableMapOf<Int, LeaseTypeLayoutBinding>()

            // The click handler reads adapterPosition when the tap happens, not when it is set up,
            // so it follows the holder after it is rebound to another position.
            override fun create(holder: BindingViewHolder<LeaseTypeLayoutBinding>) {
                Log.i("----->", "in create ${holder.adapterPosition}")
                holder.binding.tv.z = 100f
                holder.binding.bg.setOnClickListener {
                    // Clears every tile that has a stored binding; positions not bound yet are
                    // absent from viewMap and are skipped by the safe calls.
                    list.forEachIndexed { index, _ ->
                        viewMap[index]?.bg?.isChecked = false
                        viewMap[index]?.tv?.isSelected = false
                    }
                    // The tapped tile is checked afterwards, so at most one tile ends up checked.
                    viewMap[holder.adapterPosition]?.bg?.isChecked = true
                    viewMap[holder.adapterPosition]?.tv?.isSelected = true
                    Log.i("----->", "in create ${viewMap[holder.adapterPosition]}")
                }
            }

            // When a binding is rebound to a new position, it is stored under that position too,
            // while its old key still points at it.
            override fun cover(binding: LeaseTypeLayoutBinding, position: Int) {

                Log.i("----->", "in cover $position")
                // Negative positions are never stored, so a -1 adapterPosition in the click
                // handler matches nothing.
                if (position >= 0)
                    viewMap[position] = binding
            }
        }
        with(binding.recycler) {
            setHasFixedSize(true)
            // With three columns the five items form one row of three and a second row of two.
            layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            addItemDecoration(GridSpacingItemDecoration(3, 24, false))
            this.adapter = adapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BottomSheetBehavior.from throws if fc_bottom's layout params carry no
        // BottomSheetBehavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.fcBottom)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    childFragmentManager.beginTransaction().replace(R.id.fc_bottom, EmptyFragment())
                        .commit()
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.i("----->", "onSlide is ${slideOffset}")
            }
        })
    }

    inner class ClickProxy {

        /**
         * commit runs asynchronously, so the sheet may expand before BottomFragment2's view is
         * attached.
         */
        fun camera() {
            childFragmentManager.beginTransaction().replace(R.id.fc_bottom, BottomFragment2())
                .commit()
            val bottomSheetBehavior = BottomSheetBehavior.from(binding.fcBottom)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        fun aliScore() {
        }

        fun loading() {
            SelectDialog().show(
                context = requireContext(),
                title = "测试",
                dataArray = (0..1).map {
                    "11"
                },
                currentIndex = 10,
                positive = { _, _, _ ->

                },
            )
        }

    }

}
