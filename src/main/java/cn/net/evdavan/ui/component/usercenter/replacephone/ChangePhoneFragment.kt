/*
 * Screen where the user enters a new phone number, requests an SMS code and submits both to change
 * the account phone. The layout calls ClickProxy, which validates input and hands work to
 * ChangePhoneViewModel. Results come back through LiveData observers. A shared 60-second
 * CountDownTimer drives the code button's label. clean() cancels that timer and hides the
 * keyboard, and runs before every exit path and in onDestroy.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ChangePhoneFragmentBinding
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.library.utils.hideKeyboard
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePhoneFragment :
    Hilt_ChangePhoneFragment() {

    lateinit var binding: ChangePhoneFragmentBinding
    private val changePhoneViewModel by viewModels<ChangePhoneViewModel>()
    /**
     * Fires every 1000 ms for 60000 ms; with 42500 ms left, 42500 / 1000 truncates to 42, so the
     * label reads "42 秒".
     */
    val smsDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            //开始计时
            binding.getVerifyCode.countDown()
            //设置按钮文本
            binding.getVerifyCode.text = ((millisUntilFinished / 1000).toInt()).toString() + " 秒"
        }

        // When the minute runs out, the button returns to its normal state.
        override fun onFinish() {
            finished()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChangePhoneFragmentBinding.inflate(inflater, container, false)
        // Needed so LiveData bound in the layout updates with this fragment's lifecycle.
        binding.lifecycleOwner = this
        // The layout's click bindings call into this proxy.
        binding.clickProxy = ClickProxy()
        // Registered with this fragment as owner, so the back handler is removed when the fragment
        // is destroyed; it pops just one screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            clean()
            findNavController().popBackStack()
        }
        // Close returns to identityAuthenticationFragment, keeping that destination on the stack
        // (inclusive = false).
        binding.changePhoneToolBar.rlClose.setOnClickListener {
            clean()
            findNavController().popBackStack(R.id.identityAuthenticationFragment,false)
        }
        return binding.root
    }

    /**
     * Requires a fragment in the container R.id.fragment; its activity is used to hide the
     * keyboard.
     */
    private fun clean() {
        smsDownTimer.cancel()
        val fragment = fragmentManager!!.findFragmentById(R.id.fragment)!!
        fragment.requireActivity().hideKeyboard()
    }

    /**
     * Also used when the SMS request reports failure, so the user can retry without waiting for
     * the countdown.
     */
    private fun finished() {
        binding.getVerifyCode.normal()
        val fragment = fragmentManager!!.findFragmentById(R.id.fragment)!!
        binding.getVerifyCode.text = fragment.getString(R.string.fetch_sms)
    }

    override fun onDestroy() {
        super.onDestroy()
        clean()
    }

    inner class ClickProxy {

        //发送验证码
        fun sendSms() {
            val phone = binding.newPhone.text.toString()
            if (!MatchUtils.isPhoneNum(phone)) {
                toast("请输入正确手机号")
                return
            }
            // The button shows loading until the view model's result or the timer updates it.
            binding.getVerifyCode.themeColorLoading()
            // The timer is passed in so the view model can drive the countdown.
            changePhoneViewModel.sendSms(phone, smsDownTimer)
            observe(changePhoneViewModel.smsTrueLiveData) {
                // A false result resets the button at once; true leaves the countdown running.
                if (!it) {
                    finished()
                }
            }
        }

        fun changePhone() {
            val phone = binding.newPhone.text.toString()
            val verifyCode = binding.verifyCode.text.toString()
            // Checks run in order: empty phone, phone format, then empty code; the first failure
            // shows a toast and stops.
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号")
                return
            }

            if (!MatchUtils.isPhoneNum(phone)) {
                toast("请输入正确手机号")
                return
            }
            if (TextUtils.isEmpty(verifyCode)) {
                toast("请输入验证码")
                return
            }
            changePhoneViewModel.changePhone(phone,verifyCode)
            // Fires on message changes but reads both LiveData values. It navigates only when data
            // and message are both non-null.
            observe(changePhoneViewModel.messageLiveData){
                val data=changePhoneViewModel.dataLiveData.value
                val message=changePhoneViewModel.messageLiveData.value
                if (data!=null&&message!=null){
                    clean()
                    // Passes data.changed and the message to the result screen with an empty type.
                    findNavController().safeNavigate(ChangePhoneFragmentDirections.actionChangePhoneFragmentToChangePhoneOrFaceResultFragment(data.changed,message,""))
                }
            }
        }
    }
}
