/*
 * Runs a recharge screen where the user picks or types an amount and then starts a payment. The
 * view model supplies suggested amounts, shown as chips in a four-column grid, and the chips and
 * the edit box keep each other in sync through the shared rechargeAmountList and its check flags.
 * Tapping a chip fills the edit box, and typing a matching amount highlights the chip. The
 * layout's recharge action goes through EventProxy, which validates the text and calls
 * fetchRecharge. Only a true result from rechargeStateLiveData closes the screen.
 */
package cn.net.evdavan.ui.component.recharge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.RechargeAmountItemBinding
import cn.net.evdavan.databinding.RechargeFragmentBinding
import cn.net.evdavan.databinding.RechargeTypeItemBinding
import cn.net.evdavan.library.utils.hideKeyboard
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class RechargeFragment : Hilt_RechargeFragment() {

    lateinit var binding: RechargeFragmentBinding

    private val maxAmount = 5000

    val userViewModel: UserViewModel by activityViewModels()

    private val rechargeViewModel: RechargeViewModel by viewModels()

    /**
     * Kept as a field so the amount-list observer can call notifyDataSetChanged on the same
     * instance that is attached in initRecyclerView.
     */
    private var rechargeAmountAdapter = RechargeAmountAdapter()

    /**
     * Holds a single payment type, so the type list always shows one row; its key "aliApp" is the
     * same channel string that recharge() passes.
     */
    private val rechargeTypeList = arrayListOf(
        RechargeTypeData(
            R.drawable.ali,
            "支付宝支付",
            "aliApp",
            true
        )
    )

    /**
     * Backs the amount grid and is read by the text watcher; items are changed in place, so check
     * flags and rechargeRmb edits persist until the list is replaced.
     */
    private var rechargeAmountList = listOf<RechargeAmountDTO.RechargeAmount>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RechargeFragmentBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        // The layout calls EventProxy.recharge for its recharge action, so this must be set before
        // the view is shown.
        binding.eventProxy = EventProxy()

        binding.toolbar.rlClose.setOnClickListener {
            requireActivity().hideKeyboard()
            findNavController().popBackStack()
        }

        // 处理控制器返回事件
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        initRecyclerView()
        initEditText()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies each result into RechargeState.rechargeState before acting on it; a false result
        // keeps the user on this screen.
        observe(rechargeViewModel.rechargeStateLiveData) {
            RechargeState.rechargeState = it
            requireActivity().hideKeyboard()
            if (it) {
                findNavController().popBackStack()
            }
        }

        observe(rechargeViewModel.rechargeAmountListLiveData) {
            // 判断集合不为空才展示
            if (it.isNotEmpty()) {
                rechargeAmountList = it
                rechargeAmountList[0].check = true
                rechargeAmountAdapter.notifyDataSetChanged()
                binding.rechargeAmountList.visibility = View.VISIBLE
            } else {
                binding.rechargeAmountList.visibility = View.GONE
                // With no suggestions, any amount left over from a previous list is cleared so it
                // is not submitted by mistake.
                binding.rechargeAmount.setText("")
            }
        }
        // Called after both observers are registered, so the results reach the list and the edit
        // box.
        rechargeViewModel.fetchRechargeAmountList()
    }

    /**
     * 初始化编辑框
     */
    private fun initEditText() {
        binding.rechargeAmount.requestFocus()
        // Passes maxAmount to the custom filter, which applies it while the user types, in
        // addition to the check in recharge().
        binding.rechargeAmount.filters =
            arrayOf(RechargeEditTextInputFilter(requireContext(), maxAmount))
        binding.rechargeAmount.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                //如果编辑框输入的内容和推荐的充值金额一致，则推荐的充值金额选中状态改为true
                try {
                    // Amounts are compared as numbers, so typing "50" matches a chip whose value
                    // is "50.00". On a match the chip is checked and its stored value becomes
                    // "50"; every other chip is unchecked. Text that fails to parse, such as ".",
                    // throws and falls into the empty catch, which can leave some flags updated
                    // and others not.
                    rechargeAmountList.forEach { e ->
                        if (s != null && s.isNotEmpty() && e.rechargeRmb.toDouble() == s.toString()
                                .toDouble()
                        ) {
                            e.rechargeRmb = s.toString()
                            e.check = true
                        } else {
                            e.check = false
                        }

                    }
                    binding.rechargeAmountList.adapter?.notifyDataSetChanged()
                } catch (e: Exception) {

                }

            }
        })
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        binding.rechargeAmountList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rechargeTypeList.layoutManager = LinearLayoutManager(requireContext())
        binding.rechargeAmountList.adapter = this.rechargeAmountAdapter
        binding.rechargeTypeList.adapter = RechargeTypeAdapter()
        // Shows any cached amounts right away, before the fetch in onViewCreated returns; if there
        // is no cache the list starts empty.
        rechargeAmountList = rechargeViewModel.getCachedRechargeAmountList() ?: ArrayList()
    }


    inner class RechargeTypeAdapter : RecyclerView.Adapter<RechargeTypeViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RechargeTypeViewHolder {
            return RechargeTypeViewHolder(
                RechargeTypeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RechargeTypeViewHolder, position: Int) {
            // Every row gets the same selected icon, because only one payment type exists.
            holder.binding.payIcon.setImageResource(rechargeTypeList[position].icon)
            holder.binding.payTitle.text = rechargeTypeList[position].title
            holder.binding.paySelect.setImageResource(R.drawable.select)
        }

        override fun getItemCount(): Int {
            return rechargeTypeList.size
        }
    }

    inner class RechargeTypeViewHolder(val binding: RechargeTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RechargeAmountAdapter : RecyclerView.Adapter<RechargeAmountViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RechargeAmountViewHolder {
            return RechargeAmountViewHolder(
                RechargeAmountItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RechargeAmountViewHolder, position: Int) {
            val text = rechargeAmountList[position].rechargeRmb
            // Chip labels drop the fractional part: "50.00" is shown as "50", while the full
            // string is kept in the item.
            holder.binding.rechargeAmount.text = if (text.contains(".")) {
                text.subSequence(0, text.indexOf(".")).toString()
            } else {
                text
            }
            //查看是否是选择状态
            if (rechargeAmountList[position].check) {
                // Writes the selected amount into the fragment's edit box, which is the outer
                // binding and not the item's, and puts the cursor at the end. This also triggers
                // the text watcher above.
                binding.rechargeAmount.setText(rechargeAmountList[position].rechargeRmb)
                binding.rechargeAmount.setSelection(rechargeAmountList[position].rechargeRmb.length)
                holder.binding.rechargeAmount.setChipBackgroundColorResource(R.color.theme_color)
            } else {
                holder.binding.rechargeAmount.setChipBackgroundColorResource(R.color.text_grey)
            }

            // Makes the selection single-choice and sets the value to two decimals with half-up
            // rounding: "50" becomes "50.00". The rebind then copies "50.00" into the edit box.
            holder.binding.rechargeAmount.setOnClickListener {
                //先将所有的金额选择改为false
                rechargeAmountList.forEach { e ->
                    e.check = false
                }
                //将点击的金额选择改为true
                rechargeAmountList[position].check = true
                rechargeAmountList[position].rechargeRmb =
                    BigDecimal.valueOf(rechargeAmountList[position].rechargeRmb.toDouble()).setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    )
                        .toString()
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return rechargeAmountList.size
        }
    }

    inner class RechargeAmountViewHolder(val binding: RechargeAmountItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EventProxy {
        // 充值
        fun recharge() {
            // Checks run in this order: empty, above maxAmount, then zero. "5000" passes, while
            // "5000.01" and "0.00" are rejected with a toast.
            val amount = binding.rechargeAmount.text.toString()

            if (amount.isEmpty()) {
                toast("请输入充值金额")
                return
            }

            if (amount.toDouble() > maxAmount) {
                toast("输入的金额不能大于$maxAmount")
                return
            }

            if (amount.toDouble() == 0.0) {
                toast("请输入正确的充值金额")
                return
            }

            // Passes the activity, which the view model needs to start the payment, together with
            // the parsed amount and the channel key of the only payment type.
            rechargeViewModel.fetchRecharge(requireActivity(), amount.toDouble(), "aliApp")
        }

    }

}
