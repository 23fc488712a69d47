/*
 * Shows the user center screen: login state, real-name certification status, account balance, and
 * entry points to wallet, certification, order history, update check, network diagnostics and
 * logout. onCreateView inflates the binding and wires back navigation. onViewCreated subscribes to
 * the logout, certification, update and balance LiveData, then calls initView. initView either
 * hides the account-only views when no user is stored or starts the certification and balance
 * fetches. The certification and balance observers both write binding.balance, each reading the
 * other's latest LiveData value. ClickProxy's handlers gate navigation on the cached certification
 * status and the face-verify flag in GlobalRepository.
 */
package cn.net.evdavan.ui.component.usercenter

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.UserCenterFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.hasFailCertification
import cn.net.evdavan.repository.entity.dto.notCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsActivity
import cn.net.evdavan.ui.component.update.showUpdateDialog
import cn.net.evdavan.ui.component.update.UpdateViewModel
import cn.net.evdavan.ui.dialog.ConfirmDialog
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import com.qiyukf.unicorn.api.Unicorn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserCenterFragment : Hilt_UserCenterFragment() {
    /**
     * Assigned in onCreateView, so it must not be touched before the view is created.
     */
    lateinit var binding: UserCenterFragmentBinding

    @Inject
    lateinit var loginController: LoginController

    /**
     * Scoped to this fragment, so a new instance is created each time the fragment is.
     */
    val userCenterViewModel: UserCenterViewModel by viewModels<UserCenterViewModel>()

    /**
     * Scoped to the activity, so the stored user, certification status and balance are shared with
     * other fragments of the same activity.
     */
    val userViewModel: UserViewModel by activityViewModels<UserViewModel>()

    private val updateViewModel: UpdateViewModel by viewModels<UpdateViewModel>()

    /**
     * Activity-scoped like userViewModel, and passed to the login controller in gotoLogin.
     */
    private val buriedLogViewModel: BuriedLogViewModel by activityViewModels<BuriedLogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserCenterFragmentBinding.inflate(inflater, container, false)
        // Exposes the ClickProxy handlers to the data-binding layout as its clickProxy variable.
        binding.clickProxy = ClickProxy()

        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed; while it is active, back pops the navigation stack instead of the default
        // activity handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        // Setting the lifecycle owner lets LiveData-bound expressions on userVM and vm refresh the
        // views automatically.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.userVM = userViewModel
        binding.vm = userCenterViewModel
        // The controller keeps a reference to this fragment; it is set here, before gotoLogin can
        // call doLogin.
        loginController.fragment = this
        binding.version.text = "V${Constants.appVersionName}"

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a successful logout acts. It deletes the stored user, logs out of the Unicorn SDK,
        // clears the pending lease-payment exit flag, then leaves the screen. Logout is only
        // offered after ClickProxy.logout has found a stored user.
        observe(userCenterViewModel.logoutLiveData) {
            if (it is Resource.Success) {
                val userPO = userViewModel.userPOLiveData.value!!
                userViewModel.delete(userPO)
                Unicorn.logout()
                GlobalRepository.isNeedExitLeaseWaitPay.value = false
                findNavController().popBackStack()
            }
        }

        // Observers are registered before initView, which triggers the certification and balance
        // fetches.
        observe(userViewModel.userCertificationStatusLiveData, ::observeCertificationState)
        observe(updateViewModel.updateLiveData, ::observeUpdate)
        observe(userViewModel.userBalanceData, ::observeBalance)
        initView()

        // After a successful login this screen is closed; the pop is posted to the main looper 100
        // ms later rather than run inside the callback.
        loginController.loginSuccessCallback = { loginStatus ->
            // 返回到上一页面
            Handler(Looper.getMainLooper()).postDelayed({
                findNavController().popBackStack()
            }, 100)
        }
    }

    /**
     * With no stored user, the login entry is shown and the account-only views are hidden. The
     * certification and amount layouts use INVISIBLE, so they keep their space; the other views
     * use GONE.
     */
    private fun initView() {
        val user = userViewModel.userPOLiveData.value
        if (user == null) {
            binding.phoneNumber.visibility = View.GONE
            binding.loginRegister.visibility = View.VISIBLE

            binding.certificationStateLayout.visibility = View.INVISIBLE
            binding.userAmountLayout.visibility = View.INVISIBLE

            binding.changePhone.visibility = View.GONE
            binding.changePhoneMore.visibility = View.GONE
            binding.logoutBtn.visibility = View.GONE
            binding.historyOrder.visibility = View.GONE
            binding.historyOrderMore.visibility = View.GONE
            return
        }

        userViewModel.fetchUserCertificationStatus()
        userViewModel.fetchUserBalance()
        // Masks the balance while face verification is required, before any balance arrives.
        if (GlobalRepository.isNeedFaceVerify.value == true) {
            binding.balance.text = "**"
        }
    }

    /**
     * Init and Loading leave the view unchanged. A network error refetches the balance right away
     * on each occurrence; other errors are ignored.
     */
    private fun observeBalance(resource: Resource<BalanceDTO.Balance>) {
        if (resource is Resource.Init) {

        } else if (resource is Resource.DataError) {
            when (resource.errorType) {
                ErrorType.NET -> {
                    // 自动重试
                    userViewModel.fetchUserBalance()
                }

                else -> {}
            }
        } else if (resource is Resource.Loading) {

        } else if (resource is Resource.Success) {
            // Example: a balance arrives while certification is still loading, so status data is
            // null and "¥0" is shown. observeCertificationState later rewrites the balance once
            // the user is found certified.
            val balance = resource.data

            if (balance != null) {
                 if (GlobalRepository.isNeedFaceVerify.value == true) {
                    binding.balance.text = "**"
                } else {
                     val certificationStatus = userViewModel.userCertificationStatusLiveData.value?.data
                     if (certificationStatus != null
                         && (certificationStatus.hasCertification() || certificationStatus.hasFailCertification())) {
                         binding.balance.text = "¥${balance.totalBalance.toMoney()}"
                     } else {
                         binding.balance.text = "¥0"
                     }
                }
            }
        }
    }

    /**
     * A data error toasts its message. A success with update data opens the update dialog with an
     * empty completion callback. A success without data tells the user the app is already the
     * latest version.
     */
    private fun observeUpdate(resource: Resource<UpdateDTO.Update>) {
        val update = resource.data
        if (resource is Resource.DataError) {
            toast(resource.safeErrorMessage)
        } else if (resource is Resource.Success) {
            if (update is UpdateDTO.Update) {
                showUpdateDialog(
                    parentFragmentManager,
                    requireActivity(),
                    resource.data
                ) {
                }
            } else {
                toast("当前为最新版本")
            }
        }
    }

    /**
     * Maps each certification resource to the status text held in userCenterViewModel. Init, and a
     * success with null data, both trigger a refetch.
     */
    private fun observeCertificationState(status: Resource<UserCertificationStatusDTO.UserCertificationStatus>) {
        if (status is Resource.Init) {
            userViewModel.fetchUserCertificationStatus()
        } else if (status is Resource.Loading) {
            userCenterViewModel.setCertificationStatusText(
                requireContext().getString(R.string.user_center_certification_loading))
        } else if (status is Resource.Success) {
            val certificationStatus = status.data ?: kotlin.run {
                userViewModel.fetchUserCertificationStatus()
                return
            }
            // The waiting checks run first, so a status that also satisfies hasCertification still
            // shows the waiting text.
            if (certificationStatus.waitShopCertification() || certificationStatus.waitPlatformCertification()
            ) {
                userCenterViewModel.setCertificationStatusText(
                    requireContext().getString(R.string.user_center_wait_certification))
                return
            }
            if (certificationStatus.hasCertification()) {
                userCenterViewModel.setCertificationStatusText(
                    requireContext().getString(R.string.user_center_certification))
                // Re-applies the last known balance so that a "¥0" written earlier, while the
                // status was unknown, is replaced by the real amount.
                if (userViewModel.userBalanceData.value != null && userViewModel.userBalanceData.value!!.data != null) {
                    binding.balance.text = "¥${
                        userViewModel.userBalanceData.value?.data?.totalBalance?.toMoney()
                    }"
                }
            } else if (certificationStatus.notCertification()) {
                userCenterViewModel.setCertificationStatusText(
                    requireContext().getString(R.string.user_center_un_certification))
            } else if (certificationStatus.hasFailCertification()) {
                // Among failed statuses, "user-cancel" and "shop-reject" get their own texts;
                // every other failure shows the not-passed text and the real balance.
                if (certificationStatus.status == "user-cancel") {
                    userCenterViewModel.setCertificationStatusText(
                        requireContext().getString(R.string.user_center_cancel_certification))
                } else if (certificationStatus.status == "shop-reject") {
                    userCenterViewModel.setCertificationStatusText(
                        requireContext().getString(R.string.user_certification_no_passed))
                } else {
                    if (userViewModel.userBalanceData.value != null && userViewModel.userBalanceData.value!!.data != null) {
                        binding.balance.text = "¥${
                            userViewModel.userBalanceData.value?.data?.totalBalance?.toMoney()
                        }"
                    }
                    userCenterViewModel.setCertificationStatusText(
                        requireContext().getString(R.string.user_center_certification_un_passed))
                }
            } else {
                // Any status matching none of the helpers is shown raw after a fixed prefix.
                userCenterViewModel.setCertificationStatusText(
                    "未知状态：${certificationStatus.status}")
            }
        } else if (status is Resource.DataError) {
            // Only network errors refetch; other error types leave the last text in place.
            when (status.errorType) {
                ErrorType.NET -> userViewModel.fetchUserCertificationStatus()
                else -> {

                }
            }
        }
    }

    /**
     * Inner class so the handlers can reach the fragment's view models, navigation and context.
     */
    inner class ClickProxy {
        /**
         * Without a stored user it only toasts. Otherwise it logs the click, asks for
         * confirmation, and sends the logout request; the result arrives through logoutLiveData in
         * onViewCreated.
         */
        fun logout() {
            if (userViewModel.userPOLiveData.value == null) {
                userCenterViewModel.globalRepository.showToast("请先登录")
                return
            }

            val buriedPoint = buriedPoint()
            buriedPoint?.clickLogout()
            val logoutDialog = ConfirmDialog()
            logoutDialog.show(requireActivity(), content = "请确认是否退出登录?") {
                userCenterViewModel.requestLogout()
            }
        }

        /**
         * The result is delivered to observeUpdate.
         */
        fun checkUpdate() {
            updateViewModel.checkUpdate()
        }

        fun gotoComplaint() {
            findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToComplaintsAndSuggestionsFragment())
        }

        /**
         * Stops when GlobalRepository reports a face-verify dialog is shown. Certified and failed
         * statuses open the identity details; every other status, or none loaded yet, toasts
         * instead.
         */
        fun gotoIdentityAuthentication() {
            if (GlobalRepository.isShowFaceVerifyDialog()) {
                return
            }

            val certificationStatus =
                userViewModel.userCertificationStatusLiveData.value?.data
            // 查看实名认证信息
            if (certificationStatus != null
                && (certificationStatus.hasCertification() || certificationStatus.hasFailCertification())) {
                findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToIdentityAuthenticationFragment())
            } else {
                toast("请先实名注册")
            }
        }

        /**
         * Same gate as gotoIdentityAuthentication: no face-verify dialog, and a certified or
         * failed status, before the wallet opens.
         */
        fun openWallet() {
            if (GlobalRepository.isShowFaceVerifyDialog()) {
                return
            }

            // 验证是否已经实名认证
            val certificationStatus =
                userViewModel.userCertificationStatusLiveData.value?.data
            // 余额
            if (certificationStatus != null
                && (certificationStatus.hasCertification() || certificationStatus.hasFailCertification())) {
                findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToWalletFragment())
            } else {
                toast("请先实名注册")
            }
        }

        /**
         * A status that has not loaded yet only toasts the loading text. Certified or waiting
         * users see the result page; everyone else, failed ones included, goes to the
         * certification form, and that visit is logged.
         */
        fun openCertification() {
            if (GlobalRepository.isShowFaceVerifyDialog()) {
                return
            }

            val certificationStatus =
                userViewModel.userCertificationStatusLiveData.value?.data ?: kotlin.run {
                    toast(R.string.user_center_certification_loading)
                    return
                }
            if (certificationStatus.hasCertification()
                || certificationStatus.waitShopCertification()
                || certificationStatus.waitPlatformCertification()
            ) {
                findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToCertificationResultFragment())
            } else {
                findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToCertificationFragment())
                val buriedPoint = buriedPoint()
                buriedPoint?.gotoCertification4UserCenter()
            }
        }

        fun gotoNetDiagnosticsActivity() {
            val intent = Intent(context, NetDiagnosticsActivity::class.java)
            requireActivity().startActivity(intent)
        }

        fun gotoAboutUs() {
            findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToAboutFragment())
        }

        /**
         * Does nothing when a user is already stored; the post-login return is handled by
         * loginSuccessCallback.
         */
        fun gotoLogin() {
            if (userViewModel.userPOLiveData.value != null) {
                return
            }
            loginController.doLogin(userViewModel, buriedLogViewModel = buriedLogViewModel)
        }

        fun gotoHistoryOrder() {
            findNavController().safeNavigate(UserCenterFragmentDirections.actionUserCenterFragmentToHistoryOrderFragment())
        }
    }
}
