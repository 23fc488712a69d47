/*
 * Shows the result screen after a cabinet operation: it fills battery and order details from the
 * navigation arguments, picks step texts by operation type and lays them out in a two-column grid.
 * onCreateView must assign stepList before onViewCreated reads it to build the adapter. When the
 * result LiveData reports Init, the fragment asks its own view model to fetch the cabinet result.
 * Close and system back both pop the navigation back stack.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.databinding.CabinetOperateResultBackFragmentBinding
import cn.net.evdavan.databinding.CabinetOperateResultItemBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.GridSpacingItemDecoration
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.dialog.BikeQrCodeDialog
import cn.net.evdavan.util.ViewBindingClickAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CabinetOperateResultBackFragment : Hilt_CabinetOperateResultBackFragment() {

    private lateinit var binding: CabinetOperateResultBackFragmentBinding
    private lateinit var stepList: List<String>

    /**
     * Scoped to this fragment; its resultLiveData drives observeResult.
     */
    private val cabinetOperateResultViewModel: CabinetOperateViewModel by viewModels()

    /**
     * Shared with the host activity, so the FAQ request goes to the activity's instance, not one
     * owned by this fragment.
     */
    private val faqViewModel: FaqViewModel by activityViewModels()

    /**
     * Built on first use, which is inside onCreateView; requireArguments throws if the fragment
     * has no arguments.
     */
    private val args: CabinetOperateResultBackFragmentArgs by lazy {
        CabinetOperateResultBackFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Assigned only when the QR code is tapped, which is why onDestroy checks isInitialized first.
     */
    private lateinit var bikeQrCodeDialog: BikeQrCodeDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            CabinetOperateResultBackFragmentBinding.inflate(inflater, container, false)

        with(binding) {
            batteryNo.text = args.batteryNo
            batteryModel.text = args.batteryModel
            orderId.text = args.rentNo
            cabinetToolbar.setTitle(args.type.title)
        }

        // Must run here, before onViewCreated hands stepList to initRecyclerView, since reading a
        // lateinit before assignment throws.
        setBatteryChartShowType()

        ViewBindingClickAdapter.setOnClick(binding.faq) {
            toFaq()
        }

        ViewBindingClickAdapter.setOnClick(binding.cabinetToolbar.rlClose) {
            findNavController().popBackStack()
        }

        // The battery QR code is only offered when a battery number exists and the battery is not being taken out
        if (args.type is CabinetOperate.Take || args.batteryNo.isNullOrEmpty()) {
            binding.batteryQrCode.visibility = View.INVISIBLE
        } else {
            binding.batteryQrCode.setOnClickListener {
                // Every tap builds a new dialog, and only the latest one is kept for onDestroy to
                // dismiss.
                bikeQrCodeDialog = BikeQrCodeDialog()
                bikeQrCodeDialog.show(requireActivity(), args.batteryNo, "https://scan.example/qr?${args.batteryNo}")
            }
        }

        // Bound to this fragment as lifecycle owner, so the callback is dropped once the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(cabinetOperateResultViewModel.resultLiveData, ::observeResult)
        initRecyclerView(stepList)
    }

    private fun observeResult(resource: Resource<CabinetResultDTO.CabinetResult>) {
        // Only Init does work, starting the fetch with the type, rent number and command code from
        // the arguments; the other states leave the screen unchanged.
        when (resource) {
            is Resource.DataError -> {
            }
            is Resource.Init -> {
                //UI 初始化
                cabinetOperateResultViewModel.fetchCabinetResult(
                    args.type,
                    args.rentNo,
                    args.sendCommandCode
                )
            }
            is Resource.Loading -> {

            }
            is Resource.Success -> {
            }
        }
    }

    private fun setBatteryChartShowType() {

        when (args.type) {
            is CabinetOperate.Exchange -> {
                // Each entry holds one comma, which onBindViewHolder splits into the two text
                // lines of a step.
                stepList = listOf(
                    "柜门开启,放入代换电池",
                    "关闭柜门,自动检查电池情况",
                    "柜门开启,取出新电池",
                    "关闭柜门,换电完成"
                )
            }

            is CabinetOperate.Deposit -> {
                stepList = listOf(
                    "柜门开启,放入电池",
                    "关闭柜门,暂存成功",
                    "48小时内,取回电池"
                )
            }

            is CabinetOperate.Take -> {
                stepList = listOf(
                    "柜门开启,取出电池",
                    "关闭柜门,取电成功",
                )
            }
            else -> {}
        }
    }

    private fun initRecyclerView(stepList: List<String>) {
        // Two columns: the four Exchange steps fill two rows, while the three Deposit steps leave
        // one cell in the second row.
        binding.stepRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.stepRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2, 24, false
            )
        )
        binding.stepRecyclerView.adapter = CabinetOperateResultAdapter(stepList)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::bikeQrCodeDialog.isInitialized) bikeQrCodeDialog.dismiss()
    }

    inner class CabinetOperateResultAdapter(private val stepList: List<String>) :
        RecyclerView.Adapter<CabinetOperateResultViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CabinetOperateResultViewHolder {
            val binding =
                CabinetOperateResultItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return CabinetOperateResultViewHolder(
                binding
            )
        }

        override fun onBindViewHolder(
            holder: CabinetOperateResultViewHolder,
            position: Int
        ) {
            // Position is zero-based, so position 0 is labelled as step 1.
            holder.binding.stepWhat.text = "第${position + 1}步"
            // For the first Take step, the split gives two parts, shown in stepFirst and
            // stepSecond.
            val stepContentList = stepList[position].split(",")
            holder.binding.stepFirst.text = stepContentList[0]
            holder.binding.stepSecond.text = stepContentList[1]
        }

        override fun getItemCount(): Int {
            return stepList.size
        }
    }

    inner class CabinetOperateResultViewHolder(
        val binding: CabinetOperateResultItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private fun toFaq() {
        /**
         * Asks for the hotline with the CABINET entry type; the answer is not observed here.
         */
        faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.CABINET)
    }
}
