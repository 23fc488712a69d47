/*
 * Shows the result of the user's real-name certification and lets a pending application be
 * withdrawn. onCreateView binds the layout and asks the activity-scoped UserViewModel for the
 * certification detail. onViewCreated then observes that detail and the withdrawal result. A
 * successful detail is stored in the fragment's own ViewModel, and distributionCertificationState
 * picks the status text, icon and button visibility. A successful withdrawal refreshes the status
 * and navigates to the certification form.
 */
package cn.net.evdavan.ui.component.certification.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CertificationResultFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.hasFailCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import coil.load
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CertificationResultFragment : Hilt_CertificationResultFragment() {

    private lateinit var binding: CertificationResultFragmentBinding

    /**
     * Scoped to the activity, so the certification detail and status LiveData are shared with
     * other fragments of that activity and outlive this one.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it holds the loading-layout state, the bound detail and the
     * withdrawal request result.
     */
    private val certificationResultViewModel: CertificationResultViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout calls ClickProxy and reads vm through data binding. Setting lifecycleOwner
        // lets LiveData-backed binding expressions update the views.
        binding = CertificationResultFragmentBinding.inflate(inflater, container, false).also {
            it.clickProxy = ClickProxy()
            it.vm = certificationResultViewModel
            it.lifecycleOwner = this
        }

        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // Passing the fragment as owner removes the callback when the fragment is destroyed. While
        // it is active, system back pops the nav stack instead of running the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        // The fetch starts before the observers are registered in onViewCreated. Because the
        // LiveData is activity-scoped, the observer still receives the latest value once it starts
        // observing.
        userViewModel.fetchUserCertificationDetail()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(userViewModel.userCertificationDetailLiveData, ::observeCertificationDetail)

        observe(
            certificationResultViewModel.certificationCancelLiveData,
            ::observerCertificationCancel
        )

        //需要显示引导页
        userViewModel.hasNeedEstimateGuideShow = true
    }


    /**
     * 取消请求回调
     */
    private fun observerCertificationCancel(resource: Resource<Any>?) {
        resource?.let {
            when (it) {
                is Resource.DataError -> {
                    hideGlobalLoading()
                    toast(it.getSafeErrorMessage())
                }
                is Resource.Init -> {
                    certificationResultViewModel.cancelCertificationCancel()
                }
                is Resource.Loading -> {
                    showGlobalLoading()
                }
                is Resource.Success -> {
                    hideGlobalLoading()
                    // The status is re-fetched into the shared ViewModel before leaving, so the
                    // activity-scoped status reflects the withdrawal.
                    userViewModel.fetchUserCertificationStatus()
                    findNavController().safeNavigate(
                        CertificationResultFragmentDirections.actionCertificationResultFragmentToCertificationFragment()
                    )
                }
            }
        }
    }

    /**
     * 认证详情回调
     * @param result 返回数据
     */
    private fun observeCertificationDetail(result: Resource<UserCertificationDetailDTO.UserCertificationDetail>) {
        // Maps the request state onto the loading layout: DataError shows the reload view, Loading
        // the spinner and Success the content.
        when (result) {
            is Resource.DataError -> {
                certificationResultViewModel.setLoadingState(LoadingLayoutStateEnum.RELOAD)
            }
            is Resource.Init -> {
                userViewModel.fetchUserCertificationDetail()
            }
            is Resource.Loading -> {
                certificationResultViewModel.setLoadingState(LoadingLayoutStateEnum.LOADING)
            }
            is Resource.Success -> {
                certificationResultViewModel.setLoadingState(LoadingLayoutStateEnum.SUCCESS)
                // A Success that carries null data ends in RELOAD, because this call overwrites
                // the SUCCESS state set just above.
                if (result.data == null){
                    certificationResultViewModel.setLoadingState(LoadingLayoutStateEnum.RELOAD)
                } else {
                    certificationResultViewModel.setCertificationDetail(result.data)
                    distributionCertificationState(result.data)
                }
            }
        }
    }

    /**
     * 根据具体状态分发处理
     */
    private fun distributionCertificationState(detail: UserCertificationDetailDTO.UserCertificationDetail){
        // Only the first matching state is applied. If none matches, the views keep whatever the
        // layout or an earlier call set.
        if (detail.hasCertification()) {
            binding.stateText.text = "实名注册通过"
            binding.repeal.visibility = View.GONE
            binding.stateIcon.apply {
                load(R.drawable.has_certification_result)
            }
        } else if (detail.hasFailCertification()) {
            binding.stateText.text = "审核不通过"
            binding.repeal.visibility = View.GONE
        } else if (detail.waitShopCertification()) {
            binding.stateText.text = "等待网点审核"
            binding.repeal.visibility = View.VISIBLE
            binding.certificationStateBtn.visibility = View.GONE
            binding.stateIcon.apply {
                load(R.drawable.wait_certification_result)
            }
        }

        //查找状态
        userViewModel.userCertificationStatusLiveData.value?.apply {
            data?.let {
                if (it.waitPlatformCertification()) {
                    binding.stateText.text = "等待平台审核"
                    binding.repeal.visibility = View.GONE
                    binding.certificationStateBtn.visibility = View.VISIBLE
                    binding.stateIcon.apply {
                        load(R.drawable.wait_certification_result)
                    }
                }
            }
        }
    }


    /**
     * Click handlers invoked from the layout through the clickProxy binding variable.
     */
    inner class ClickProxy {
        fun goHome(){
            // Pops back to homeFragment. Passing false keeps the home fragment itself on the
            // stack.
            findNavController().popBackStack(R.id.homeFragment, false)
        }

        /**
         * 点击撤回申请
         * 调用撤回网络请求
         */
        fun repeal(){
            // The outcome arrives through certificationCancelLiveData and is handled in
            // observerCertificationCancel.
            certificationResultViewModel.cancelCertificationCancel()

            // buriedPoint() may return null, in which case the safe call skips recording the
            // event.
            buriedPoint()?.cancelCertification()
        }

        /**
         * 重新加载
         */
        fun reload(){
            // Triggered from the reload view shown after DataError or a null Success. The new
            // result flows back through observeCertificationDetail.
            userViewModel.fetchUserCertificationDetail()
        }
    }
}
