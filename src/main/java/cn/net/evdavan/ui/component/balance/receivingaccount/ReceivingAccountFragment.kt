/*
 * Shows the user's two withdrawal receiving accounts, a bank card and an Alipay account, and lets
 * them bind, unbind, swap, or choose which one is the default. Account data comes from the
 * activity-scoped WalletViewModel's drawCashInfo and is cached in currentAccount, which
 * setCardStatus draws onto both cards. Taps go through ClickProxy, which either navigates to the
 * bind screen or opens a confirmation dialog that calls ReceivingAccountViewModel to change the
 * default or delete an account. The observers turn those results into toasts or dialogs, then call
 * refresh to fetch drawCashInfo again, and a successful fetch redraws the cards.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ReceivingAccountFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.balance.WalletViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceivingAccountFragment : Hilt_ReceivingAccountFragment() {

    /**
     * Assigned in onCreateView; every card-drawing method reads it, so touching it before that
     * throws.
     */
    lateinit var binding: ReceivingAccountFragmentBinding

    internal val receivingAccountViewModel: ReceivingAccountViewModel by viewModels()
    /**
     * Activity-scoped, so this fragment shares the draw-cash info with the activity's other wallet
     * screens, and a refresh here updates them too.
     */
    private val walletViewModel: WalletViewModel by activityViewModels()

    /**
     * Last account info received, read by card drawing and every ClickProxy handler; while null,
     * both cards are treated as unbound and the default and unbind actions do nothing.
     */
    private var currentAccount: DrawCashInfoDTO.DrawCashInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReceivingAccountFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // The layout's click bindings call into this ClickProxy instance.
        binding.clickProxy = ClickProxy()
        // Registered with this fragment as lifecycle owner, so the back handler goes away with the
        // fragment and back pops only this navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // Seeds the cards from whatever wallet data is already cached, so they draw before the
        // observer delivers anything; with no cached data, both show the unbound state.
        currentAccount = walletViewModel.drawCashInfo.value?.data
        setCardStatus()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(receivingAccountViewModel.unbindResultLiveData, ::observerUnbindResult)
        observe(
            receivingAccountViewModel.defaultAccountLiveData,
            ::observerDefaultAccount
        )
        observe(walletViewModel.drawCashInfo, ::observeDrawCashInfo)
    }

    /**
     * Called only when the fragment is hidden or shown through a fragment transaction; each time
     * it becomes visible again, the account info is fetched anew.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            refresh()
        }
    }

    /**
     * On success, the refetch moves the default marker to the new account; result states other
     * than DataError and Success are ignored.
     */
    private fun observerDefaultAccount(result: Resource<Any>) {
        if(result is Resource.DataError){
            toast(result.safeErrorMessage)
        }else if(result is Resource.Success){
            toast("设置收款账号成功")
            refresh()
        }
    }

    /**
     * The first element is the account type and is compared case-insensitively with "aliPay" and
     * "bank" to choose which swap flow the dialog offers.
     */
    private fun observerUnbindResult(result: Pair<String, Resource<Any>>) {
        val (type, value) = result
        if (value is Resource.DataError) {
            // This status means the server refused to remove the last account; instead of a toast,
            // the user is offered a swap, with a built-in message when the server sends none.
            if (value.status == "user_cannot_unbind_drawcash_info") {
                val mag = value.message.let {
                    if (it.isNullOrEmpty()) {
                        "您当前存在进行中的提现申请，不支持解绑所有收款账号，您可以更换收款账号，是否更换？"
                    } else {
                        it
                    }
                }
                CommonTipsDialog(
                    requireContext(),
                    mag,
                    confirmText = "前往更换",
                    tipsConfirm = {
                        if (type.equals("aliPay", true)) {
                            // A new ClickProxy works here because it is an inner class and reads
                            // the fragment's currentAccount.
                            ClickProxy().exchangeBindAlipay()
                        }
                        if (type.equals("bank", true)) {
                            ClickProxy().exchangeBindBank()
                        }
                    }
                ).show()
            } else {
                toast(value.safeErrorMessage)
            }
        } else if (value is Resource.Success) {
            // The cancel button is hidden, and refresh runs only from the confirm callback, so the
            // cards update after the user acknowledges the dialog.
            val mag = value.message.let {
                if (it.isNullOrEmpty()) {
                    "解绑成功"
                } else {
                    it
                }
            }
            CommonTipsDialog(
                requireContext(),
                mag,
                confirmText = "我知道了",
                tipsConfirm = {
                    refresh()
                },
                hideCancel = true
            ).show()
        }
    }

    /**
     * Only a success with non-null data replaces currentAccount; errors and other states leave the
     * previously drawn cards untouched.
     */
    private fun observeDrawCashInfo(drawCashInfo: Resource<DrawCashInfoDTO.DrawCashInfo>? = null) {
        if (drawCashInfo is Resource.Success && drawCashInfo.data != null) {
            currentAccount = drawCashInfo.data
            setCardStatus()
        }
    }

    /**
     * Set all card status
     */
    private fun setCardStatus() {
        // The nullable equals returns false when defaultPayType is null, so no card is marked
        // default; for example, defaultPayType "BANK" marks the bank card default because case is
        // ignored.
        bankCardStatus(isUnbind = currentAccount?.bankCardNo.isNullOrEmpty(), isDefault =  currentAccount?.defaultPayType.equals("bank", ignoreCase = true))
        alipayCardStatus(isUnbind = currentAccount?.aliPayNo.isNullOrEmpty(), isDefault = currentAccount?.defaultPayType.equals("aliPay", ignoreCase = true))
    }

    /**
     * Every view is first reset to the unbound look, so a redraw after an unbind clears the old
     * number and marker. The card then lands in one of three states: unbound, bound but not
     * default ("设为收款账号" in theme color), or bound and default (checked background and icon,
     * "已设为收款账号").
     */
    private fun bankCardStatus(isUnbind: Boolean, isDefault: Boolean) {
        // The account status is unbound
        binding.tvBankCardEncryption.text = "请绑定银行卡账号"
        binding.tvBankBind.text = "绑定"
        binding.ivIconBankChecked.visibility = View.INVISIBLE
        binding.tvBankDefaultBind.visibility = View.INVISIBLE
        binding.tvBankExchange.visibility = View.INVISIBLE
        binding.clBankCard.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_receiving_account_unchecked
        )
        if (isUnbind.not()) {
            // In the bound state
            binding.tvBankExchange.visibility = View.VISIBLE
            binding.tvBankDefaultBind.visibility = View.VISIBLE
            binding.tvBankDefaultBind.text = "设为收款账号"
            binding.tvBankDefaultBind.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.theme_color
                )
            )
            binding.tvBankCardEncryption.text =  currentAccount?.bankCardNo
            binding.tvBankBind.text = "解绑"
            if (isDefault) {
                // Set this account as default account
                binding.clBankCard.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_receiving_account_checked
                )
                binding.ivIconBankChecked.visibility = View.VISIBLE
                binding.tvBankDefaultBind.text = "已设为收款账号"
                binding.tvBankDefaultBind.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_common
                    )
                )
            }
        }

    }

    /**
     * Mirrors bankCardStatus for the Alipay card: reset to unbound, then show the bound and
     * default states from aliPayNo and the isDefault flag.
     */
    private fun alipayCardStatus(isUnbind: Boolean, isDefault: Boolean) {
        binding.tvAlipayBind.text = "绑定"
        binding.tvAlipayCardEncryption.text = "请绑定支付宝账号"
        binding.ivIconAlipayChecked.visibility = View.INVISIBLE
        binding.tvAlipayDefaultBind.visibility = View.INVISIBLE
        binding.tvAlipayExchange.visibility = View.INVISIBLE
        binding.clAlipayCard.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_receiving_account_unchecked
        )
        if (isUnbind.not()) {
            binding.tvAlipayExchange.visibility = View.VISIBLE
            binding.tvAlipayDefaultBind.visibility = View.VISIBLE
            binding.tvAlipayDefaultBind.text = "设为收款账号"
            binding.tvAlipayDefaultBind.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.theme_color
                )
            )
            binding.tvAlipayCardEncryption.text = currentAccount?.aliPayNo
            binding.tvAlipayBind.text = "解绑"
            if (isDefault) {
                // Set this account as default account
                binding.clAlipayCard.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_receiving_account_checked
                )
                binding.ivIconAlipayChecked.visibility = View.VISIBLE
                binding.tvAlipayDefaultBind.text = "已设为收款账号"
                binding.tvAlipayDefaultBind.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_common
                    )
                )
            }
        }

    }

    /**
     * Only starts the fetch; the cards are redrawn later, when observeDrawCashInfo receives a
     * successful result.
     */
    fun refresh() {
        walletViewModel.fetchDrawCashInfo()
    }

    /**
     * Inner so that its handlers can read currentAccount and reach the fragment's view models and
     * navigation.
     */
    inner class ClickProxy {

        /**
         * The dialog opens only when the bank card has a code, is bound, and is not already the
         * default. For example, with defaultPayType "aliPay" and a bound card, the dialog appears;
         * with "bank", the tap does nothing.
         */
        fun bankAccount() {
            val bankCardCode = currentAccount?.bankCardCode
            val isUnbind = currentAccount?.bankCardNo.isNullOrEmpty()
            val paymentType = currentAccount?.defaultPayType
            if (bankCardCode != null && !isUnbind && paymentType.equals(
                    "bank",
                    ignoreCase = true
                ).not()
            ) {
                CommonTipsDialog(
                    requireContext(),
                    "是否确定将银行卡设置为默认收款方式？",
                    confirmText = "确定",
                    tipsConfirm = {
                        // Set account default status
                        receivingAccountViewModel.fetchDrawCashDefaultAccount("bank", bankCardCode)
                    }
                ).show()
            }
        }

        /**
         * Same guard as bankAccount, applied to the Alipay code, number and "aliPay" type.
         */
        fun alipayAccount() {
            val alipayCode = currentAccount?.aliPayCode
            val isUnbind = currentAccount?.aliPayNo.isNullOrEmpty()
            val paymentType = currentAccount?.defaultPayType
            if (alipayCode != null && !isUnbind && paymentType.equals(
                    "aliPay",
                    ignoreCase = true
                ).not()
            ) {
                // Set account default status
                CommonTipsDialog(
                    requireContext(),
                    "是否确定将支付宝设置为默认收款方式？",
                    confirmText = "确定",
                    tipsConfirm = {
                        receivingAccountViewModel.fetchDrawCashDefaultAccount("aliPay", alipayCode)
                    }
                ).show()
            }
        }

        /**
         * Despite its name, bankCardNo holds whether the card number is missing; name and
         * cerNumber may be null when passed to the bind screen.
         */
        fun bindOrUnbindBank() {
            val bankCardNo = currentAccount?.bankCardNo.isNullOrEmpty()
            val name = currentAccount?.name
            val IDCard = currentAccount?.cerNumber
            if (bankCardNo) {
                // to bind receiving account fragment
                findNavController().safeNavigate(
                    ReceivingAccountFragmentDirections.actionReceivingAccountFragmentToBindReceivingAccountFragment(
                        "bank", name, IDCard
                    )
                )
            } else {
                // When unbinding is not allowed, canUnbindDialog has already shown its own swap
                // dialog, so this one is skipped.
                if (canUnbindDialog("exchangeBank").not()) return
                CommonTipsDialog(
                    requireContext(),
                    title = "请确认是否要解绑银行卡",
                    confirmText = "确定",
                    tipsConfirm = {
                        // unbind the bank card
                        receivingAccountViewModel.fetchDrawCashDelete("bank")
                    }
                ).show()
            }
        }

        /**
         * Same flow as bindOrUnbindBank, using the Alipay number and the "aliPay" and
         * "exchangeAliPay" types.
         */
        fun bindOrUnbindAlipay() {
            val alipayNo =  currentAccount?.aliPayNo.isNullOrEmpty()
            val name = currentAccount?.name
            val IDCard = currentAccount?.cerNumber
            if (alipayNo) {
                // to bind receiving account fragment
                findNavController().safeNavigate(
                    ReceivingAccountFragmentDirections.actionReceivingAccountFragmentToBindReceivingAccountFragment(
                        "aliPay", name, IDCard
                    )
                )
            } else {
                if (canUnbindDialog("exchangeAliPay").not()) return
                CommonTipsDialog(
                    requireContext(),
                    title = "请确认是否要解绑支付宝账号",
                    confirmText = "确定",
                    tipsConfirm = {
                        // unbind the Alipay account
                        receivingAccountViewModel.fetchDrawCashDelete("aliPay")
                    }
                ).show()
            }
        }

        /**
         * Opens the bind screen with "exchangeBank" rather than "bank", which sets the swap mode
         * for a card that is already bound.
         */
        fun exchangeBindBank() {
            val name = currentAccount?.name
            val IDCard = currentAccount?.cerNumber
            findNavController().safeNavigate(
                ReceivingAccountFragmentDirections.actionReceivingAccountFragmentToBindReceivingAccountFragment(
                    "exchangeBank", name, IDCard
                )
            )
        }

        fun exchangeBindAlipay() {
            val name = currentAccount?.name
            val IDCard = currentAccount?.cerNumber
            findNavController().safeNavigate(
                ReceivingAccountFragmentDirections.actionReceivingAccountFragmentToBindReceivingAccountFragment(
                    "exchangeAliPay", name, IDCard
                )
            )
        }

        /**
         * Returns true when both accounts are bound, since removing one still leaves one, or when
         * canUnbind is true. Otherwise it shows a swap dialog and returns false. For example, with
         * only the bank bound and canUnbind null, the user sees the dialog and the unbind is not
         * offered.
         */
        private fun canUnbindDialog(type: String): Boolean {
            val noBindBank = currentAccount?.bankCardNo.isNullOrEmpty()
            val noBindAlipay = currentAccount?.aliPayNo.isNullOrEmpty()
            if (noBindBank.not() && noBindAlipay.not()) {
                // Bind both account
                return true
            }
            if (currentAccount?.canUnbind == true) {
                return true
            }
            // Uses the server's cannotUnbindShowMsg, or the built-in text when that field is null;
            // the type passed in picks which swap flow the confirm button opens.
            CommonTipsDialog(
                requireContext(),
                currentAccount?.cannotUnbindShowMsg
                    ?: "您当前存在进行中的提现申请，不支持解绑所有收款账号，您可以更换收款账号，是否更换？",
                confirmText = "前往更换",
                tipsConfirm = {
                    if (type.equals("exchangeAliPay", true)) {
                        exchangeBindAlipay()
                    }
                    if (type.equals("exchangeBank", true)) {
                        exchangeBindBank()
                    }
                }
            ).show()
            return false
        }

    }

}
