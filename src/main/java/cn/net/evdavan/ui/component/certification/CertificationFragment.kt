/*
 * Runs the real-name certification screen. The user picks a registration outlet, uploads both ID
 * card sides through PhotoActivity, enters name and ID number, and starts face verification
 * through IdentityPlatform. Photo results return through the static PhotoActivity.photoCallback,
 * set in onCreateView and cleared in onDestroyView. Upload progress then flows back as
 * UploadPhotoState LiveData, one per side. Submitting validates the fields, asks the view model
 * for a face-verify id, and the aliFaceId observer launches the SDK check; a passed check goes to
 * aliFaceVerify and, through aliFaceVerifyResult, to navigation. On entry, the previous
 * certification status decides whether outlets are fetched or the historical outlet is restored
 * and locked.
 */
package cn.net.evdavan.ui.component.certification

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CertificationFragmentBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.hasFailCertification
import cn.net.evdavan.repository.entity.dto.notCertification
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.ui.component.photo.PhotoCallback
import cn.net.evdavan.util.DeviceUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.safeNavigate
import cn.vove7.bottomdialog.BottomDialog
import cn.vove7.bottomdialog.builder.mutableList
import cn.vove7.bottomdialog.toolbar
import cn.vove7.bottomdialog.util.ObservableList
import coil.load
import coil.transform.RoundedCornersTransformation
import com.aliyun.identity.platform.api.IdentityCallback
import com.aliyun.identity.platform.api.IdentityPlatform
import com.aliyun.identity.platform.api.IdentityResponse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Matches the requestCode extra for the portrait side; usePhoto treats 100 as Positive and every
 * other code as Back.
 */
const val RequestCodeCertificationPositive = 100

const val RequestCodeCertificationBack = 200

@AndroidEntryPoint
class CertificationFragment : Hilt_CertificationFragment(), PhotoCallback {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CertificationFragmentBinding

    /**
     * Activity-scoped, so certification status and detail are shared with other fragments of the
     * same activity.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    private val locationViewModel: LocationViewModel by activityViewModels()

    /**
     * Fragment-scoped. It is also handed to the layout as vm, and ClickProxy reads its LiveData
     * for validation.
     */
    internal val certificationViewModel: CertificationViewModel by viewModels()

    /**
     * Lazy, so the arguments are parsed on first use in observeVerifyResult; requireArguments
     * throws if the fragment has no arguments.
     */
    private val args: CertificationFragmentArgs by lazy {
        CertificationFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * The first shopOutletArray emission auto-selects the first outlet silently. Later emissions
     * open the picker dialog instead.
     */
    private var isFirstRequestShopOutlets = true

    /**
     * Read straight from the "reRealName" key, false when absent. It forces the locked-outlet
     * branch in distributionCertification and is passed to getAliFaceId and aliFaceVerify.
     */
    private var reRealName: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CertificationFragmentBinding.inflate(inflater, container, false)
        binding.clickProxy = ClickProxy()
        binding.vm = certificationViewModel
        // Tied to this fragment's lifecycle, so system back pops this destination only while the
        // fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.toolBar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // PhotoActivity reports to whichever fragment set this last; onDestroyView sets it back to
        // null.
        PhotoActivity.photoCallback = this

        binding.lifecycleOwner = viewLifecycleOwner
        reRealName = arguments?.getBoolean("reRealName") ?: false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(certificationViewModel.certificationPositive) {
            observeUploadCertification(it, CertificationPhotoType.Positive)
        }

        observe(certificationViewModel.certificationBack) {
            observeUploadCertification(it, CertificationPhotoType.Back)
        }

        // The SDK must be installed before faceVerify runs in observeAliId.
        IdentityPlatform.getInstance().install(requireContext())

        observe(certificationViewModel.shopOutletArray) {
            if (isFirstRequestShopOutlets) {
                isFirstRequestShopOutlets = false
                if (certificationViewModel.shopOutletArray.value?.isNotEmpty() == true) {
                    certificationViewModel.selectShopOutlet(certificationViewModel.shopOutletArray.value!![0])
                }
            } else {
                if (it.isNotEmpty()) {
                    showShopOutletsDialog(it)
                }
            }
        }
        // 人脸验证id
        observe(certificationViewModel.aliFaceId, ::observeAliId)
        // 人脸验证结果
        observe(certificationViewModel.aliFaceVerifyResult, ::observeVerifyResult)
        // 历史审核信息
        observe(userViewModel.userCertificationDetailLiveData, ::observerCertificationDetail)

        userViewModel.hasNeedEstimateGuideShow = true

        distributionCertification()
    }

    /**
     * Null status or "user-cancel" fetches outlets. "shop-reject" adds a warning, then fetches
     * outlets. "platform-reject" or reRealName locks the outlet and fetches the history detail,
     * which observerCertificationDetail uses to refill it. Any other status fetches outlets.
     * Example: reRealName true with status "shop-reject" takes the shop-reject branch, because
     * that check comes first.
     */
    private fun distributionCertification() {
        val status = userViewModel.userCertificationStatusLiveData.value?.data

        if (status == null || status.status == "user-cancel") {
            fetchShopOutlets()
        } else if (status.status == "shop-reject") {
            certificationViewModel.warnTips.value =
                requireContext().getString(R.string.home_verified_shop_reject)
            fetchShopOutlets()
        } else if (status.status == "platform-reject" || reRealName) {
            if (status.status == "platform-reject") {
                certificationViewModel.warnTips.value =
                    status.minRejectReason() + "，" + requireContext().getString(R.string.home_verified_platform_reject_less)
            }
            // canChangeShop false is what lets observerCertificationDetail apply the historical
            // outlet instead of returning early.
            certificationViewModel.canChangeShop.value =
                false
            userViewModel.fetchUserCertificationDetail()
        } else {
            fetchShopOutlets()
        }
    }

    /**
     * 跳转到认证结果
     */
    private fun observeVerifyResult(s: Boolean) {
        // A false result is ignored. On success the status is refreshed, extend entries pop back
        // with a toast, and all other entries go to the result screen.
        if (s) {
            // 活体认证成功
            DeviceUtil.trackingSetEvent("event_5")
            userViewModel.fetchUserCertificationStatus()
            if (args.isExtendEnter) {
                // fetchExtendInfoSuspend is awaited before extendInfLiveData is read, so the toast
                // reflects fresh data. Running on viewLifecycleOwner cancels the block if the view
                // is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    userViewModel.fetchExtendInfoSuspend()
                    findNavController().popBackStack()
                    Toast.makeText(
                        requireContext(),
                        getExtendMessage(
                            userViewModel.extendInfLiveData.value?.signed == false,
                            "快去签署协议成为平台推广员吧~"
                        ),
                        Toast.LENGTH_LONG
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                }
                // Returning here skips the navigation to the result screen below.
                return
            } else if (args.isSpecialExtend) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    userViewModel.fetchExtendInfoSuspend()
                    findNavController().popBackStack()
                    Toast.makeText(
                        requireContext(),
                        getExtendMessage(
                            userViewModel.extendInfLiveData.value?.stationMaster == false,
                            "快去签署协议成为特殊推广员吧~"
                        ),
                        Toast.LENGTH_LONG
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                }
                return
            }
            findNavController().safeNavigate(CertificationFragmentDirections.actionCertificationFragmentToCertificationResultFragment())
        }
    }

    /**
     * Callers pass signed == false. Example: signed null gives null == false, which is false, so
     * isUnSigned is false and the fixed "already a promoter" text is shown rather than title.
     */
    private fun getExtendMessage(isUnSigned: Boolean, title: String) =
        if (!isUnSigned) {
            "您已是推广员，快去获取专属二维码进行推广吧~ "
        } else {
            title
        }

    /**
     * Bound to the layout as clickProxy; the layout's click bindings call these methods.
     */
    inner class ClickProxy {

        fun submitCertificationPositive() {
            // The requestCode extra comes back to usePhoto through photoCallback and decides which
            // side the photo fills.
            val intent = Intent(requireContext(), PhotoActivity::class.java)
            intent.putExtra("requestCode", 100)
            startActivity(intent)
        }

        fun submitCertificationBack() {
            val intent = Intent(requireContext(), PhotoActivity::class.java)
            intent.putExtra("requestCode", 200)
            startActivity(intent)
        }

        /**
         * Name and ID fields are cleared too, because the front side is the photo sent to ocr
         * after upload.
         */
        fun deleteCertificationPositive() {
            certificationViewModel.removePhoto(CertificationPhotoType.Positive)
            binding.certificationPositive.load(R.drawable.certification_positive_background)
            binding.cardName.setText("")
            binding.cardId.setText("")
        }

        fun deleteCertificationBack() {
            certificationViewModel.removePhoto(CertificationPhotoType.Back)
            binding.certificationBack.load(R.drawable.certification_back_background)
        }

        /**
         * Checks run in this order and stop at the first failure with a toast: outlet, address,
         * both photo urls, name present, Chinese name, name length, ID present, ID format. The as
         * String casts come after emptiness checks that already reject null.
         */
        fun submitVerify() {
            val globalRepository = certificationViewModel.globalRepository
            if (certificationViewModel.selectShopOutlet.value == null) {
                globalRepository.showToast("请选择注册网点")
                return
            }

            if (TextUtils.isEmpty(certificationViewModel.address.value)) {
                globalRepository.showToast("请输入本市住址")
                return
            }

            if (TextUtils.isEmpty(certificationViewModel.certificationPositive.value?.url)) {
                globalRepository.showToast("请上传身份证人像面")
                return
            }

            if (TextUtils.isEmpty(certificationViewModel.certificationBack.value?.url)) {
                globalRepository.showToast("请上传身份证国徽面")
                return
            }

            if (TextUtils.isEmpty(certificationViewModel.certificationName.value)) {
                globalRepository.showToast("请输入真实姓名")
                return
            }

            if (!MatchUtils.isChineseName(certificationViewModel.certificationName.value as String)) {
                globalRepository.showToast("请输入正确的真实姓名")
                return
            }

            if (!MatchUtils.isCorrectName(certificationViewModel.certificationName.value as String)) {
                globalRepository.showToast("真实姓名必须在2-20个汉字之间")
                return
            }

            if (TextUtils.isEmpty(certificationViewModel.certificationId.value)) {
                globalRepository.showToast("请输入身份证号码")
                return
            }
            if (!MatchUtils.isCertificationIDNumber(certificationViewModel.certificationId.value as String)) {
                globalRepository.showToast("请输入正确身份证号码")
                return
            }

            // The verify id does not come back from this call; it arrives later through the
            // aliFaceId observer, which starts faceVerify.
            val metaInfo = IdentityPlatform.getMetaInfo(requireContext())

            certificationViewModel.getAliFaceId(metaInfo, reRealName)

            // Analytics only, recorded after the request is started. No status reports no
            // certification. A failed status reports either a failed or a need-supplement event,
            // depending on whether it is a user cancel or a shop reject.
            val status = userViewModel.userCertificationStatusLiveData.value?.data

            if (status == null || status.notCertification()) {
                buriedPoint()?.certificationWithNoCertification()
            } else if (status.hasFailCertification()) {
                if (status.status == "user-cancel" || status.status == "shop-reject") {
                    buriedPoint()?.certificationWithFailCertification()
                } else {
                    buriedPoint()?.certificationWithNeedSupply()
                }
            }
        }

        /**
         * Reuses a loaded non-empty list. Otherwise it refetches, and the new emission opens the
         * dialog only if the first emission has already cleared isFirstRequestShopOutlets;
         * otherwise the first outlet is auto-selected.
         */
        fun showShopOutletsDialog() {
            if (certificationViewModel.shopOutletArray.value?.isNotEmpty() == true) {
                showShopOutletsDialog(certificationViewModel.shopOutletArray.value!!)
            } else {
                fetchShopOutlets()
            }
        }
    }

    /**
     * Any code other than 100 is treated as Back. A failed or fileless result resets that side's
     * upload button so the user can retry.
     */
    override fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        val certificationPhotoType = when (requestCode) {
            100 -> CertificationPhotoType.Positive
            else -> CertificationPhotoType.Back
        }
        if (success && file != null) {
            certificationViewModel.uploadPhoto(certificationPhotoType, file, requireContext())
        } else {
            when (certificationPhotoType) {
                CertificationPhotoType.Positive -> {
                    binding.submitCertificationPositive
                }
                CertificationPhotoType.Back -> {
                    binding.submitCertificationBack
                }
            }.apply {
                text = "上传"
                isClickable = true
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each new verify id starts one SDK check. Only response code 1000 goes on to aliFaceVerify
     * with the same id; any other code is logged and toasted.
     */
    private fun observeAliId(certifyId: String) {
        IdentityPlatform.getInstance()
            .faceVerify(certifyId, null, object : IdentityCallback {
                override fun response(response: IdentityResponse): Boolean {

                    if (1000 == response.code) {
                        certificationViewModel.aliFaceVerify(certifyId, reRealName)
                    } else {
                        Log.i("----->", "认证失败 " + response.code)
                        certificationViewModel.globalRepository.showToast("活体认证失败 " + response.code)
                    }
                    return true
                }
            })
    }

    /**
     * Only used while the outlet is locked. Init, DataError and Success with null data each
     * request the detail again, so this keeps retrying until data arrives. Success fills the
     * outlet from shopId and shopName; other states are ignored.
     */
    private fun observerCertificationDetail(resource: Resource<UserCertificationDetailDTO.UserCertificationDetail>) {
        // 网点可修改时不回填历史网点
        if (certificationViewModel.canChangeShop.value == true) {
            return
        }
        when (resource) {
            is Resource.DataError -> {
                userViewModel.fetchUserCertificationDetail()
            }
            is Resource.Init -> {
                userViewModel.fetchUserCertificationDetail()
            }
            is Resource.Success -> {
                val data = resource.data
                if (data == null) {
                    userViewModel.fetchUserCertificationDetail()
                    return
                }
                certificationViewModel.selectShopOutlet(ShopOutlet(data.shopId, name = data.shopName))
            }
            else -> {}
        }
    }

    /**
     * Maps each upload state onto that side's upload button and preview image.
     */
    private fun observeUploadCertification(
        uploadPhotoState: UploadPhotoState,
        certificationPhotoType: CertificationPhotoType
    ) {
        val textView = when (certificationPhotoType) {
            CertificationPhotoType.Positive -> {
                binding.submitCertificationPositive
            }
            CertificationPhotoType.Back -> {
                binding.submitCertificationBack
            }
        }

        // Fail and Reset restore the same clickable "upload" button. Loading and Uploading keep it
        // visible but unclickable.
        when (uploadPhotoState) {
            is UploadPhotoState.Success -> {
                textView.apply {
                    isClickable = false
                    visibility = View.GONE
                }
                when (certificationPhotoType) {
                    CertificationPhotoType.Positive -> {
                        // Only the front side's uploaded url is sent to ocr; the back side is just
                        // displayed.
                        certificationViewModel.ocr(uploadPhotoState.url)
                        binding.certificationPositive.load(uploadPhotoState.file) {
                            transformations(RoundedCornersTransformation(10f))
                        }
                    }
                    CertificationPhotoType.Back -> {
                        binding.certificationBack.load(uploadPhotoState.file) {
                            transformations(RoundedCornersTransformation(10f))
                        }
                    }
                }
            }
            is UploadPhotoState.Uploading -> {
                textView.isClickable = false
                // The raw progress number replaces the button text until a later state changes it.
                textView.text = uploadPhotoState.progress.toString()
            }
            is UploadPhotoState.Loading -> {
                textView.isClickable = false
                textView.text = "加载中"
            }
            is UploadPhotoState.Fail -> {
                textView.apply {
                    text = "上传"
                    isClickable = true
                    visibility = View.VISIBLE
                }
            }
            is UploadPhotoState.Reset -> {
                textView.apply {
                    text = "上传"
                    isClickable = true
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Names are added in list order, so the tapped index maps straight back to list[index].
     */
    private fun showShopOutletsDialog(list: List<ShopOutlet>) {
        val observableList: ObservableList<String> = ObservableList()
        list.forEach {
            observableList.add(it.name)
        }
        BottomDialog.builder(requireActivity()) {
            toolbar {
                title = "网点列表"
                round = true
            }
            cancelable(true)
            mutableList(observableList) { _, index, _, _ ->
                certificationViewModel.selectShopOutlet(list[index])
            }
        }
    }

    /**
     * With no location, the city is empty and both coordinates are sent as the string "null",
     * since toString on a null value gives "null".
     */
    fun fetchShopOutlets() {
        val locationInfo = locationViewModel.locationLiveData.value
        val cityName = locationInfo?.getCityName() ?: ""
        certificationViewModel.fetchShopOutlets(
            cityName,
            locationInfo?.latitude.toString(),
            locationInfo?.longitudu.toString()
        )
    }

    /**
     * Clears the static callback so PhotoActivity can no longer call into this fragment after its
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        PhotoActivity.photoCallback = null
    }
}
