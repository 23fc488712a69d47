/*
 * Shows whether a wire take succeeded, choosing title, text and icon from the takeWireResult
 * argument. The close button, back press and layout-bound EventProxy all go through
 * popCurrentFragment, which stores a result for the previous back stack entry and then pops. The
 * contact action reads phoneNumber from the same lazily parsed arguments.
 */
package cn.net.evdavan.ui.component.wire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WireResultFragmentBinding
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 取线结果展示
 */
@AndroidEntryPoint
class WireResultFragment : Hilt_WireResultFragment() {
    lateinit var binding: WireResultFragmentBinding

    /**
     * Parsed on first access, at the result check in onCreateView; a fragment without arguments or
     * without takeWireResult throws there.
     */
    val args: WireResultFragmentArgs by lazy {
        WireResultFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WireResultFragmentBinding.inflate(inflater, container, false)


        binding.toolbar.rlClose.setOnClickListener {
            popCurrentFragment()
        }

        // 返回
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            // Registered with this fragment as lifecycle owner, so the back press is intercepted
            // only while the fragment is at least started and the callback goes away with it.
            popCurrentFragment()
        }

        binding.lifecycleOwner = this
        binding.eventProxy = EventProxy()

        // Only the exact string "success" counts; "fail", "SUCCESS" or any other value shows the
        // failure state.
        if (args.takeWireResult == "success") {
            binding.title = "取线成功"
            binding.resultTv.text = "取线成功"
            binding.resultIcon.setImageResource(R.drawable.wire_result_success)
        } else {
            binding.title = "取线失败"
            binding.resultTv.text = "取线失败"
            binding.resultIcon.setImageResource(R.drawable.wire_result_fail)

            binding.resultDescTv.text = ""
        }


        return binding.root
    }

    inner class EventProxy {
        fun closeFragment() {
            popCurrentFragment()
        }

        // 呼叫管理员
        fun callCustomerService() {
            val phoneNumber = args.phoneNumber
            // Both null and an empty string lead to the toast, so the dialog only ever gets a
            // non-empty number.
            if (phoneNumber.isNullOrEmpty()) {
                toast("暂无联系管理员电话，请选择在线客服")
            } else {
                val dialog = FaqDialog()
                dialog.showConsumerHotLine(this@WireResultFragment, "联系管理员", args.phoneNumber)
            }
        }

    }

    private fun popCurrentFragment() {
        // The value must be written before popping, because afterwards previousBackStackEntry
        // would name a different entry.
        setCallBackValue()
        safePopBackStack()
    }

    // 设置返回值
    private fun setCallBackValue() {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "takeWireResult",
            "success"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
