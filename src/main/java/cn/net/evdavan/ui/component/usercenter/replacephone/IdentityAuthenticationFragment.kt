/*
 * Shows the user's current phone number and whether a phone change may start yet. When the view is
 * created, it asks the fragment-scoped IdentityAuthenticationViewModel to check the phone expiry.
 * Each emission of that model's expiry LiveData runs tipChange, which sets the tip text and
 * enables or disables the start chip. The close button and system back both pop the navigation
 * back stack, and the layout's ClickProxy moves on to personal verification.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.IdentityAuthenticationFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.ui.component.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import cn.net.evdavan.util.safeNavigate

@AndroidEntryPoint
class IdentityAuthenticationFragment : Hilt_IdentityAuthenticationFragment() {
    lateinit var binding: IdentityAuthenticationFragmentBinding
    private val identityViewModel: IdentityAuthenticationViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment reads the same user state as the activity's other
     * fragments.
     */
    private val userViewModel: UserViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IdentityAuthenticationFragmentBinding.inflate(inflater, container, false)
        // Lets data binding expressions that read LiveData refresh as this fragment's lifecycle
        // allows.
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        binding.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            //在返回的事件里做处理
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        identityViewModel.checkPhoneExpire()
        // The emitted value is ignored here because tipChange re-reads the current value itself.
        observe(identityViewModel.dataLiveData) { data ->
            tipChange()
        }

        // Read once from the current value rather than observed, so a user loaded later does not
        // update this text.
        binding.phoneTxt.text = "当前手机号：${userViewModel.userPOLiveData.value?.phoneRemark}"
    }

    /**
     * Only positive days and exactly zero change the UI, and null or negative days leave it as it
     * is. For example, days = 3 fills the tip string with 3, disables the chip and sets
     * theme_module_color2. Days = 0 re-enables the chip with theme_module_color and leaves the tip
     * text unchanged.
     */
    private fun tipChange(){
        val data = identityViewModel.dataLiveData.value
        val days = data?.days?.toInt()
        val tipChange = binding.tipChange
        val chip = binding.startChange
        days?.let {
            if (it > 0) {
                val str = context?.getString(R.string.identity_authentication_time_interval)?.let { str ->
                    String.format(str,days)
                }
                tipChange.text = str
                chip.isEnabled = false
                chip.setChipBackgroundColorResource(R.color.theme_module_color2)
            } else if (it == 0){
                chip.isEnabled = true
                chip.setChipBackgroundColorResource(R.color.theme_module_color)
            }
        }
    }

    inner class ClickProxy {
        fun gotoChangePhone() {
            findNavController().safeNavigate(
                IdentityAuthenticationFragmentDirections.actionIdentityAuthenticationFragmentToPersonalVerificationFragment()
            )
        }
    }
}
