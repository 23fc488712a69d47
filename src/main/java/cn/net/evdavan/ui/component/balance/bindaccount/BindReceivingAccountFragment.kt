/*
 * A form screen for binding or changing a receiving account. The navigation argument fromType
 * picks the title words, which fields are shown and the maximum input length. ClickProxy sends the
 * typed account to the view model's fetchDrawCashBind. The result comes back through
 * bindResultLiveData, which is observed from onViewCreated. On success a dialog is shown whose
 * confirm button pops the screen. A failure shows a toast and pops the screen only for four known
 * statuses. binding is assigned in onCreateView, so ClickProxy and the view setup depend on that
 * having run first.
 */
package cn.net.evdavan.ui.component.balance.bindaccount

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.BindReceivingAccountFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindReceivingAccountFragment : Hilt_BindReceivingAccountFragment() {

    /**
     * Parsed from the fragment arguments on first access; fromBundle throws if any of the three
     * keys is absent, so a bad navigation fails here in onCreateView.
     */
    private val args: BindReceivingAccountFragmentArgs by lazy { BindReceivingAccountFragmentArgs.fromBundle(requireArguments()) }

    private val bindReceivingAccountViewModel: BindReceivingAccountViewModel by viewModels()

    /**
     * The default is replaced from args in onCreateView; the title is firstPartTitle followed by
     * secondPartTitle, so "exchangeAliPay" swaps both parts.
     */
    private var fromType = "bank"

    private var firstPartTitle = "绑定"

    private var secondPartTitle = "银行卡"

    lateinit var binding: BindReceivingAccountFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindReceivingAccountFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@BindReceivingAccountFragment
            clickProxy = ClickProxy()
        }
        // Must run before the is*Business checks below, which all read fromType.
        fromType = args.fromType
        // Registered with this fragment as lifecycle owner, so the callback is removed with it and
        // back presses pop the navigation stack instead of finishing the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        if (isExchangeBusiness()) firstPartTitle = "更换"

        // The "aliPay" types hide the card-holder and bank views, relabel the input and allow 30
        // characters; every other fromType, including unrecognized ones, gets a 19-character
        // limit.
        if (isAlipayBusiness()) {
            secondPartTitle = "支付宝"
            binding.tvCardUserInfo.visibility = View.GONE
            binding.tvBankInfo.visibility = View.GONE
            binding.tvConfirmInfo.text = "请确保支付宝账号为该身份证号认证"
            binding.tvReceivingAccountTxt.text = "支付宝账号"
            binding.etReceivingAccountValue.filters = arrayOf(InputFilter.LengthFilter(30))
        } else {
            binding.etReceivingAccountValue.filters = arrayOf(InputFilter.LengthFilter(19))
        }
        binding.submit.text = firstPartTitle
        binding.title = firstPartTitle + secondPartTitle
        binding.tvRealNameValue.text = args.realName
        binding.tvCerNumberValue.text = args.cerNumber
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed only once the view exists, since the handler shows dialogs and navigates.
        observe(bindReceivingAccountViewModel.bindResultLiveData, ::observerBindResult)
    }

    /**
     * Loading and any other Resource states fall into the empty else branch and change nothing on
     * screen.
     */
    private fun observerBindResult(resource: Resource<Any>) {
        when (resource) {
            is Resource.DataError -> {
                toast(resource.safeErrorMessage)
                // These statuses mean the account is already bound or not bound, so the screen is
                // closed; any other error only toasts and leaves the form open for a retry.
                when (resource.status) {
                    "no_bind_ali_pay_account",
                    "no_bind_bank_card",
                    "had_bind_ali_pay_account",
                    "had_bind_bank_card" -> {
                        findNavController().popBackStack()
                    }
                    else -> {

                    }
                }
            }
            is Resource.Success -> {
                val sucMsg = resource.message
                // An empty or null server message falls back to local text; a fromType that is not
                // a bank type takes the second wording.
                if (isBankBusiness()) {
                    tips(if (sucMsg.isNullOrEmpty()) "${firstPartTitle}银行卡账号成功" else sucMsg)
                } else {
                    tips(if (sucMsg.isNullOrEmpty()) "${firstPartTitle}支付宝账号成功" else sucMsg)
                }
            }
            else -> {}
        }
    }

    /**
     * A null message becomes an empty title; with cancel hidden, confirming is the only way out
     * and it pops this screen.
     */
    private fun tips(errorMessage: String?) {
        CommonTipsDialog(
            context = requireContext(),
            title = errorMessage ?: "",
            confirmText = "确定",
            tipsConfirm = { this@BindReceivingAccountFragment.findNavController().popBackStack() },
            hideCancel = true
        ).show()
    }

    /**
     * The comparisons ignore case, and `or` evaluates both sides.
     */
    private fun isBankBusiness() = fromType.equals("bank", true) or fromType.equals(
        "exchangeBank",
        true
    )

    private fun isAlipayBusiness() = fromType.equals("aliPay", true) or fromType.equals(
        "exchangeAliPay",
        true
    )

    private fun isExchangeBusiness() = fromType.equals("exchangeAliPay", true) or fromType.equals(
        "exchangeBank",
        true
    )

    inner class ClickProxy {

        // The text is sent as typed, with no trimming or checks here; only the input filter bounds
        // its length.
        fun bindReceivingAccount() {
            val code = binding.etReceivingAccountValue.text
            bindReceivingAccountViewModel.fetchDrawCashBind(fromType = fromType, account = code.toString())
        }
    }

}
