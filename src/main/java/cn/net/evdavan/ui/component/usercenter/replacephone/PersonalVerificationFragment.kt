/*
 * Drives an identity check on the screen shown before a phone-number change. The user photographs
 * both sides of an ID card and enters a name and ID number, then a face scan is run before the app
 * moves on. PhotoActivity returns photos through the static photoCallback to usePhoto, which
 * uploads them through the view model. The fragment observes the upload LiveData to update
 * previews and starts OCR on the front side. A face id from getAliFaceId goes to the
 * IdentityPlatform SDK, and the SDK result goes back to the server, whose answer decides where to
 * navigate.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.PersonalVerificationFragmentBinding
import cn.net.evdavan.library.utils.MatchUtils
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.CertificationResultDTO
import cn.net.evdavan.repository.entity.dto.LivingIdentityDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.certification.CertificationPhotoType
import cn.net.evdavan.ui.component.certification.CertificationViewModel
import cn.net.evdavan.ui.component.certification.UploadPhotoState
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.ui.component.photo.PhotoCallback
import cn.net.evdavan.util.safeNavigate
import coil.load
import coil.transform.RoundedCornersTransformation
import com.aliyun.identity.platform.api.IdentityCallback
import com.aliyun.identity.platform.api.IdentityPlatform
import com.aliyun.identity.platform.api.IdentityResponse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PersonalVerificationFragment : Hilt_PersonalVerificationFragment(),
    PhotoCallback,
    LivingVerify {

    companion object {
        /**
         * Static handle to the live instance so outside code can call verify(); it is set in
         * onCreateView and cleared in onDestroyView, so no caller reaches a fragment whose view is
         * gone.
         */
        var livingVerify: LivingVerify? = null
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PersonalVerificationFragmentBinding

    /**
     * Scoped to this fragment, so upload states and form values survive configuration changes but
     * are not shared with other screens.
     */
    private val certificationViewModel: CertificationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PersonalVerificationFragmentBinding.inflate(inflater, container, false)

        // Passing this ties the callback to the fragment's lifecycle, so it is removed with the
        // fragment, and back pops the nav stack instead of running the activity default.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        binding.toolBar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // The field is static, so the last fragment to register receives every photo result until
        // onDestroyView clears it.
        PhotoActivity.photoCallback = this

        livingVerify = this

        // Without a lifecycle owner, LiveData bound in the layout through vm would never push
        // updates to the views.
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        binding.vm = certificationViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both sides share one handler, parameterized by side, so the two upload flows behave the
        // same apart from OCR.
        observe(certificationViewModel.certificationPositive) { uploadPhotoResult ->
            observeUploadCertification(uploadPhotoResult, CertificationPhotoType.Positive)
        }
        observe(certificationViewModel.certificationBack) { uploadPhotoResult ->
            observeUploadCertification(uploadPhotoResult, CertificationPhotoType.Back)
        }
        // The SDK must be installed before faceVerify is called in observeAliId; this runs again
        // on every view creation.
        IdentityPlatform.getInstance().install(requireContext())
        observe(certificationViewModel.aliFaceIdExChangePhone, ::observeAliId)
        observe(
            certificationViewModel.aliFaceVerifyExChangePhone,
            ::observeVerifyResult
        )
    }

    /**
     * Picks the tip view for the side and updates it per state: an Uploading state with progress
     * 42 shows "42". Success hides the tip. States other than Success, Uploading and Loading leave
     * the tip as it was.
     */
    private fun observeUploadCertification(
        uploadPhotoState: UploadPhotoState,
        type: CertificationPhotoType,
    ) {
        val uploadTip = when (type) {
            CertificationPhotoType.Positive -> binding.submitCertificationPositive
            CertificationPhotoType.Back -> binding.submitCertificationBack
        }
        if (uploadPhotoState is UploadPhotoState.Success) {
            uploadTip.visibility = View.GONE
            when (type) {
                CertificationPhotoType.Positive -> {
                    // Only the front side is sent to OCR, using the uploaded URL rather than the
                    // local file; the back only gets a preview.
                    certificationViewModel.ocr(uploadPhotoState.url)
                    binding.positiveBg.load(uploadPhotoState.file) {
                        // Coil's corner radius is in pixels, so the rounding looks smaller on
                        // denser screens.
                        transformations(RoundedCornersTransformation(10f))
                    }
                }

                CertificationPhotoType.Back -> {
                    binding.backBg.load(uploadPhotoState.file) {
                        transformations(RoundedCornersTransformation(10f))
                    }
                }
            }
        } else if (uploadPhotoState is UploadPhotoState.Uploading) {
            uploadTip.visibility = View.VISIBLE
            uploadTip.text = uploadPhotoState.progress.toString()
        } else if (uploadPhotoState is UploadPhotoState.Loading) {
            uploadTip.visibility = View.VISIBLE
            uploadTip.text = "加载中"
        }
    }

    /**
     * Init and Loading are ignored, and errors become a toast. A success hands the certify id to
     * the SDK face scan.
     */
    private fun observeAliId(resource: Resource<LivingIdentityDTO.LivingIdentity>) {
        when (resource) {
            is Resource.Init,
            is Resource.Loading,
            -> Unit

            is Resource.DataError -> {
                certificationViewModel.globalRepository
                    .showToast(resource.getSafeErrorMessage())
            }

            is Resource.Success -> {
                // A missing certifyId ends the flow silently, with no toast or navigation.
                resource.data?.certifyId?.let { certifyId ->
                    IdentityPlatform.getInstance().faceVerify(certifyId, null,
                        object : IdentityCallback {
                            override fun response(resp: IdentityResponse): Boolean {
                                // Code 1000 sends the certify id to the server for checking. Code
                                // 1001 opens the result page as a failure. Code 1006 is ignored,
                                // and any other code toasts the SDK message.
                                if (resp.code == 1000) {
                                    certificationViewModel.aliFaceVerifyExChangePhone(certifyId)
                                } else if (resp.code == 1001) {
                                    // Posting to the main looper puts the navigation on the main
                                    // thread whatever thread the SDK answers on, and adds a 500 ms
                                    // delay first.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        findNavController().safeNavigate(
                                            PersonalVerificationFragmentDirections
                                                .actionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(
                                                    false,
                                                    "",
                                                    "identity"
                                                )
                                        )
                                    }, 500)
                                } else if (resp.code != 1006) {
                                    certificationViewModel.globalRepository
                                        .showToast(resp.message)
                                }
                                return true
                            }
                        })
                }
            }
        }
    }

    /**
     * Maps the server's verification result to navigation or a toast.
     */
    private fun observeVerifyResult(resource: Resource<CertificationResultDTO.CertificationResult>) {
        when (resource) {
            is Resource.Init, is Resource.Loading -> Unit

            is Resource.DataError -> {
                // The limit flag is read from the error payload too, so reaching the daily cap
                // opens the failure result page instead of showing a plain toast.
                if (resource.data?.limit == true) {
                    findNavController().safeNavigate(
                        PersonalVerificationFragmentDirections
                            .actionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(
                                false,
                                "当日已到达上限",
                                "identity"
                            )
                    )
                } else {
                    certificationViewModel.globalRepository
                        .showToast(resource.getSafeErrorMessage())
                }
            }

            is Resource.Success -> {
                // Verify takes priority over limit. If verify is not true and limit is not true,
                // nothing happens and the user stays on this screen.
                if (resource.data?.verify == true) {
                    findNavController().safeNavigate(
                        PersonalVerificationFragmentDirections
                            .actionPersonalVerificationFragmentToChangePhoneFragment()
                    )
                } else if (resource.data?.limit == true) {
                    findNavController().safeNavigate(
                        PersonalVerificationFragmentDirections
                            .actionPersonalVerificationFragmentToChangePhoneOrFaceResultFragment(
                                false,
                                "当日已到达上限",
                                "identity"
                            )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both statics stops PhotoActivity and outside callers from reaching this
        // fragment after its view is destroyed.
        PhotoActivity.photoCallback = null
        livingVerify = null
    }

    override fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        // Request code 100 means the front side; 200 and any other value mean the back.
        val type = when (requestCode) {
            100 -> CertificationPhotoType.Positive
            else -> CertificationPhotoType.Back
        }
        // A failed capture or a null file is dropped without feedback.
        if (success && file != null) {
            certificationViewModel.uploadPhoto(type, file, requireContext())
        }
    }

    override fun verify() {
        // Only the face id is requested here; the rest of the flow continues in observeAliId once
        // the LiveData updates.
        certificationViewModel.getAliFaceId(requireContext())
    }

    /**
     * Handlers bound to the layout through binding.clickProxy.
     */
    inner class ClickProxy {
        fun submitCardIdPositive() {
            Intent(requireContext(), PhotoActivity::class.java).apply {
                // usePhoto maps this code back to the front side, so the two launch methods must
                // keep distinct codes.
                putExtra("requestCode", 100)
                startActivity(this)
            }
        }

        fun submitCardIdBack() {
            Intent(requireContext(), PhotoActivity::class.java).apply {
                putExtra("requestCode", 200)
                startActivity(this)
            }
        }

        /**
         * Removing the front also resets its placeholder and blanks the name and ID fields;
         * removing the back leaves those fields alone.
         */
        fun deleteCardIdPositive() {
            certificationViewModel.removePhoto(CertificationPhotoType.Positive)
            binding.positiveBg.load(R.drawable.card_id_positive_bg)
            binding.name.setText("")
            binding.cardId.setText("")
        }

        fun deleteCardIdBack() {
            certificationViewModel.removePhoto(CertificationPhotoType.Back)
            binding.backBg.load(R.drawable.card_id_back_bg)
        }

        /**
         * Checks run in a fixed order, and the first failure toasts and returns, so only one
         * message appears. For example, with both photos missing, only the front-photo message is
         * shown. The name must be non-empty, pass isChineseName and then pass isCorrectName.
         * fetchVerifyIdentity runs only when every check passes.
         */
        fun submitVerify() {
            val globalRepository = certificationViewModel.globalRepository
            // The URL on the current state is read, so a null state or a state without a URL
            // counts as not uploaded.
            if (TextUtils.isEmpty(certificationViewModel.certificationPositive.value?.url)) {
                globalRepository.showToast("请上传身份证人像页")
                return
            }
            if (TextUtils.isEmpty(certificationViewModel.certificationBack.value?.url)) {
                globalRepository.showToast("请上传身份证国徽页")
                return
            }
            if (TextUtils.isEmpty(certificationViewModel.certificationName.value)) {
                globalRepository.showToast("请输入真实姓名")
                return
            }
            if (!MatchUtils.isChineseName(certificationViewModel.certificationName.value)) {
                globalRepository.showToast("请输入正确的真实姓名")
                return
            }
            if (!MatchUtils.isCorrectName(certificationViewModel.certificationName.value)) {
                globalRepository.showToast("真实姓名必须在2-20个汉字之间")
                return
            }
            if (TextUtils.isEmpty(certificationViewModel.certificationId.value)) {
                globalRepository.showToast("请输入身份证号")
                return
            }
            if (!MatchUtils.isCertificationIDNumber(certificationViewModel.certificationId.value)) {
                globalRepository.showToast("请输入正确身份证号")
                return
            }
            certificationViewModel.fetchVerifyIdentity(requireContext())
        }
    }
}
