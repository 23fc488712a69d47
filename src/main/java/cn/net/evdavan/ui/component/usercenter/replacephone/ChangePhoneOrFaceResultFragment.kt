/*
 * Shows the result screen after a phone-number change or a face identity check, and decides where
 * the user goes on leaving it. onCreateView reads the navigation arguments to pick the mode and
 * sends the system back button and the close control to back(). The layout's buttons go through
 * ClickProxy. onViewCreated then fills the title, tip, icon, message and button text via setInfo.
 * Every exit path branches on the mode and then on whether message is empty (face check) or
 * whether changed is true (phone change). A successful change calls the static
 * HomeFragment.reLogin hook before returning to the home destination.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ChangePhoneOrFaceResultFragmentBinding
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePhoneOrFaceResultFragment : Hilt_ChangePhoneOrFaceResultFragment() {

    lateinit var binding: ChangePhoneOrFaceResultFragmentBinding

    val userViewModel: UserViewModel by activityViewModels()

    /**
     * Parsed from the fragment arguments on first access; fromBundle throws if message or type is
     * missing, so the first read in onCreateView fails at once for a badly built navigation call.
     */
    private val args: ChangePhoneOrFaceResultFragmentArgs by lazy {
        return@lazy ChangePhoneOrFaceResultFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    /**
     * Assigned in onCreateView and read by back, ClickProxy.back and setInfo, so it must be set
     * before any of them run.
     */
    private var isFromFaceVerify = false

    @Inject
    lateinit var loginController: LoginController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChangePhoneOrFaceResultFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        // Only a type of exactly "identity" selects face mode; null or any other value selects
        // phone-change mode.
        isFromFaceVerify = args.type!=null && args.type=="identity"
        // Passing the view lifecycle owner removes the callback when the view is destroyed.
        // System back goes through back(), not the ClickProxy version.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            back()
        }
        binding.rlClose.setOnClickListener {
            back()
        }
        return binding.root
    }

    /**
     * In face mode, an empty message pops one entry and a non-empty one pops to the user center.
     * In phone mode, success logs in again and pops to home, while failure pops to the user
     * center. Passing false as inclusive keeps the target destination on the stack.
     */
    private fun back(){
        if(isFromFaceVerify){
            if(args.message.isEmpty()){
                findNavController().popBackStack()
            }else{
                findNavController().popBackStack(R.id.userCenterFragment, false)
            }
        }else{
            if(args.changed){
                HomeFragment.reLogin?.login()
                findNavController().popBackStack(R.id.homeFragment, false)
            }else{
                findNavController().popBackStack(R.id.userCenterFragment, false)
            }
        }
    }

    /**
     * Click handlers reached through the layout's clickProxy variable.
     */
    inner class ClickProxy {

        /**
         * Unlike the fragment's back(), a face failure with an empty message first asks
         * PersonalVerificationFragment.livingVerify to verify again before popping. A failed phone
         * change navigates forward to the change-phone screen instead of returning to the user
         * center. Both static hooks use safe calls, so nothing runs when they are null.
         */
        fun back() {
            if(isFromFaceVerify){
                if(args.message.isEmpty()){
                    PersonalVerificationFragment.livingVerify?.verify()
                    findNavController().popBackStack()
                }else{
                    findNavController().popBackStack(R.id.userCenterFragment, false)
                }
            }else{
                if(args.changed){
                    HomeFragment.reLogin?.login()
                    findNavController().popBackStack(R.id.homeFragment, false)
                }else{
                    findNavController().safeNavigate(
                        ChangePhoneOrFaceResultFragmentDirections.actionChangePhoneOrFaceResultFragmentToChangePhoneFragment()
                    )
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInfo()
    }


    /**
     * Each string is read through the fragment that the fragment manager holds under
     * R.id.fragment, and both !! throw if either is absent. Example: changed=false with type=null
     * gives the failure icon and colour, the change_phone_filed title and tip, and the passed
     * message.
     */
    private fun setInfo(){
        binding.apply {
            if(isFromFaceVerify){
                toolbarTitle.text = fragmentManager!!.findFragmentById(R.id.fragment)!!.getString(R.string.identity_authentication_face)
                resultTips.text = fragmentManager!!.findFragmentById(R.id.fragment)!!.getString(R.string.identity_authentication_face_fail)
                resultTips.setTextColor(ContextCompat.getColor(requireContext(), R.color.change_phone_result_failed_tips))
                iconStatus.setImageResource(R.drawable.icon_change_phone_failed)
                // An empty message gets a generic failure text and a retry label. Otherwise the
                // passed message is shown, with a button that leads back to the user center.
                if(args.message.isEmpty()){
                    resultMessage.text  = fragmentManager!!.findFragmentById(R.id.fragment)!!.getString(R.string.personal_verification_fail_message)
                    back.text = fragmentManager!!.findFragmentById(R.id.fragment)!!.getString(R.string.identity_authentication_face_reset)
                }else{
                    resultMessage.text  = args.message
                    back.text = "回到个人中心"
                }

            }else{
                if(args.changed){
                    toolbarTitle.text = fragmentManager!!.findFragmentById(R.id.fragment)!!.getString(R.string.change_phone_success)
                    resultTips.text = fragmentManager!!.findFragmentById(R.id.fragment)!!.getString(R.string.change_phone_success)
                    resultTips.setTextColor(ContextCompat.getColor(requireContext(), R.color.change_phone_result_success_tips))
                    iconStatus.setImageResource(R.drawable.icon_change_phone_success)
                    back.text = fragmentManager!!.findFragmentById(R.id.fragment)!!.getString(R.string.change_phone_success_tips)
                }else{
                    toolbarTitle.text = fragmentManager!!.findFragmentById(R.id.fragment)!!.getString(R.string.change_phone_filed)
                    resultTips.text = fragmentManager!!.findFragmentById(R.id.fragment)!!.getString(R.string.change_phone_filed)
                    resultTips.setTextColor(ContextCompat.getColor(requireContext(), R.color.change_phone_result_failed_tips))
                    iconStatus.setImageResource(R.drawable.icon_change_phone_failed)
                    back.text = fragmentManager!!.findFragmentById(R.id.fragment)!!.getString(R.string.change_phone_other)
                }
                // In phone mode the message is shown as passed, even when empty.
                resultMessage.text  = args.message
            }
        }
    }
}
