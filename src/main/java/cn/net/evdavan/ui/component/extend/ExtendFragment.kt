/*
 * Hosts the extend web page in a bridge WebView and lets that page drive native actions through
 * the JavaScript object registered in onViewCreated. The page URL carries the user token, the
 * special flag, the status-bar height in dp and a timestamp. Bridge calls can flip shared state:
 * webBackTag changes how the back key behaves, and isGotoCertification arms the certification
 * observer. goToURL("reg") sets that flag and fetches the status, and observeCertificationState
 * then routes to either the certification form or its result screen. Other bridge calls handle
 * toasts, analytics events, QR saving, the guarantee dialog, the loading overlay and token expiry.
 */
package cn.net.evdavan.ui.component.extend

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BridgeFragmentBinding
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.utils.SaveImageUtils
import cn.net.evdavan.library.utils.getInstallDir
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.dialog.GuaranteeDialog
import cn.net.evdavan.util.DeviceUtil
import cn.net.evdavan.util.PermissionToastUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import me.velbetra.czxing.code.BarcodeWriter
import me.velbetra.czxing.util.BarCodeUtil
import java.io.File
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class ExtendFragment : Hilt_ExtendFragment() {

	lateinit var binding: BridgeFragmentBinding
	private val args: ExtendFragmentArgs by lazy {
		ExtendFragmentArgs.fromBundle(requireArguments())
	}
	val userViewModel by activityViewModels<UserViewModel>()
	var webBackTag = false // 为 true 时返回键优先在网页内后退
	/**
	 * Set only by goToURL("reg") and cleared once a non-null status arrives, so status updates
	 * from elsewhere never trigger navigation here.
	 */
	private var isGotoCertification = false

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?,
	): View {
		// Registering with the fragment as owner removes the callback when this fragment's
		// lifecycle ends; the callback reads binding only on a back press, after the assignment
		// below.
		requireActivity().onBackPressedDispatcher.addCallback(this) {
			if (webBackTag && binding.webview.canGoBack()) {
				binding.webview.goBack()
			} else {
				findNavController().popBackStack()
			}
		}
		binding = BridgeFragmentBinding.inflate(inflater, container, false)
		// A fixed 100 percent zoom keeps the page's text size independent of the system font
		// scale.
		binding.webview.settings.textZoom = 100
		return binding.root
	}

	/**
	 * Reloading when the fragment is shown again refreshes the page's data after returning from
	 * another screen.
	 */
	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (!hidden) {
			binding.webview.reload()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val resources = requireContext().resources
		val scale = resources.displayMetrics.density
		binding.webview.webViewClient = AppWebViewClient()
		binding.webview.addJavascriptObject(ExtendApi(), null)
		// The status-bar height is converted from px to dp for the page, e.g. 72 px at density 3.0
		// gives 24.0; the millisecond timestamp makes each URL distinct.
		binding.webview.loadUrl(
				Constants.baseHost + resources.getString(R.string.extend_path) + "?token=" + DataRepository.userToken + "&special=${args.special}&heightStatus=${Constants.statusHeight / scale}&r=${System.currentTimeMillis()}"
		)
		observe(
				userViewModel.userCertificationStatusLiveData, ::observeCertificationState
		)
	}

	/**
	 * Acts only while armed. A successful but empty result, an Init state or a network error
	 * starts another fetch, so this keeps fetching until data arrives. Any other error leaves the
	 * flag set without refetching.
	 */
	private fun observeCertificationState(status: Resource<UserCertificationStatusDTO.UserCertificationStatus>) {
		if (!isGotoCertification) return
		when (status) {
			is Resource.Success -> {
				if (status.data == null) {
					userViewModel.fetchUserCertificationStatus()
				} else {
					isGotoCertification = false
					gotoCertification()
				}
			}
			is Resource.DataError -> {
				if (status.errorType == ErrorType.NET) {
					userViewModel.fetchUserCertificationStatus()
				}
			}
			is Resource.Init -> {
				userViewModel.fetchUserCertificationStatus()
			}
			else -> {
			}
		}
	}

	/**
	 * Reads the cached status again rather than taking it as a parameter, and shows a loading
	 * toast if none is cached yet.
	 */
	private fun gotoCertification() {
		val temp = userViewModel.userCertificationStatusLiveData.value?.data
		if (temp == null) {
			toast(R.string.user_center_certification_loading)
		} else {
			// Only users with no certification and nothing pending at shop or platform level go to
			// the form; everyone else sees the result screen.
			if (!temp.hasCertification() && !temp.waitShopCertification() && !temp.waitPlatformCertification()) {
				// args.special picks which entry flag the certification screen receives.
				if (args.special) {
					findNavController().safeNavigate(
							ExtendFragmentDirections.actionExtendFragmentToCertificationFragment(
									isSpecialExtend = true
							)
					)
				} else {
					findNavController().safeNavigate(
							ExtendFragmentDirections.actionExtendFragmentToCertificationFragment(
									isExtendEnter = true
							)
					)
				}
				buriedPoint()?.gotoCertification4Extend()
			} else {
				findNavController().safeNavigate(
						ExtendFragmentDirections.actionExtendFragmentToCertificationResultFragment()
				)
			}
		}
	}

	inner class ExtendApi {

		@JavascriptInterface
		fun backPreviousPage(msg: Any, handler: CompletionHandler<String>) {
			requireActivity().runOnUiThread {
				findNavController().popBackStack()
			}
		}

		@JavascriptInterface
		fun registerSpecial(arg: Any?) {
			webBackTag = true
		}

		@JavascriptInterface
		fun removeSpecial(arg: Any?) {
			webBackTag = false
		}

		@JavascriptInterface
		fun showMessage(arg: Any?) {
			requireActivity().runOnUiThread {
				toast(arg.toString())
			}
		}

	/**
	 * Expects JSON with a string eventId and an optional eventParameters array of {key, value}
	 * objects; any parse or cast failure is caught and only printed.
	 */
	@JavascriptInterface
	fun buriedPoint(arg: Any?) {
		try {
			val json = JSONObject(arg.toString())
			val eventId = json.get("eventId") as String
			if (json.has("eventParameters")) {
				val listJson = json.getJSONArray("eventParameters")
				if (listJson.length() == 0) {
					// The qualified receiver reaches the fragment-level buriedPoint() helper
					// instead of this bridge method of the same name.
					this@ExtendFragment.buriedPoint()?.commonBuriedPoint(eventId = eventId)
					return
				}
				val params = mutableMapOf<String, String>()
				// Runs once per array element; a repeated key keeps the last value, e.g. two
				// entries with key "a" leave only the second.
				repeat((0 until listJson.length()).count()) { index ->
					val temp = listJson.getJSONObject(index)
					val key = temp.getString("key")
					val value = temp.getString("value")
					params[key] = value
				}
				this@ExtendFragment.buriedPoint()?.commonBuriedPoint(eventId, params)
			} else {
				this@ExtendFragment.buriedPoint()?.commonBuriedPoint(eventId = eventId)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

		/**
		 * url 为 reg 时进入实名认证流程，否则提示 url 内容
		 */
		@JavascriptInterface
		fun goToURL(arg: Any?) {
			// url is compared to "reg" without a cast, so a non-string url simply falls through to
			// the toast.
			try {
				val json = JSONObject(arg.toString())
				val url = json.get("url")
				if (url == "reg") {
					isGotoCertification = true
					userViewModel.fetchUserCertificationStatus()
				} else {
					toast(url.toString())
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}

		@JavascriptInterface
		fun downQr(arg: Any?) {
			Log.i("----->", "downQr is $arg")
			// A null argument and an empty string are both rejected before any bitmap is built.
			if (arg == null) {
				toast("二维码保存失败")
				return
			}
			if (TextUtils.isEmpty(arg.toString())) {
				toast("二维码保存失败，请截图")
				return
			}
			// The code is rendered as a 200 dp square bitmap before the permission request, so the
			// request callbacks can capture it.
			requireActivity().runOnUiThread {
				val bitmap: Bitmap = BarcodeWriter().write(
						arg.toString(),
						BarCodeUtil.dp2px(requireContext(), 200f),
						BarCodeUtil.dp2px(requireContext(), 200f)
				)
				val tipInfo = requireContext().resources.getString(R.string.tips_permission_analysis)
				val rYSDCardRationale =
						listOf("android.permission.WRITE_EXTERNAL_STORAGE")
				// Shows an explanation of the storage permission alongside the system request that
				// follows.
				PermissionToastUtil().show(
					requireActivity(), rYSDCardRationale, "读写设备上的照片及文件", tipInfo
				)
				// If the permission was denied permanently, PermissionX shows a dialog that points
				// the user to the app settings.
				PermissionX.init(
						requireActivity()
				).permissions(rYSDCardRationale).onForwardToSettings { scope, deniedList ->
							scope.showForwardToSettingsDialog(
									deniedList, tipInfo, "前往设置", "取消"
							)
						}.request { allGranted, _, _ ->
							if (!allGranted) {
								Toast.makeText(requireContext(), "请开启权限", Toast.LENGTH_SHORT).show()
								return@request
							}
							// From API 29 the bitmap is saved under the install directory with the
							// name "extend"; older versions write it into the gallery through
							// SaveImageUtils.
							if (Build.VERSION.SDK_INT >= 29) {
								BitmapUtils.saveBitmapToDir(requireActivity(),
										requireActivity().getInstallDir().absolutePath,
										"extend",
										bitmap,
										true,
										object : SaveBitmapCallBack {
											override fun onSuccess(file: File?) {
												toast("保存图片成功")
											}

											override fun onIOFailed(exception: IOException?) {
												toast("保存图片失败")
											}

											override fun onCreateDirFailed() {
												toast("保存图片失败")
											}
										})
							} else {
								val result = SaveImageUtils().saveBitmap2Gallery(
										requireContext(), bitmap
								)
								if (result) {
									toast("保存图片成功")
								} else {
									toast("保存图片失败")
								}
							}
						}
			}
		}

		/**
		 * Unlike the other bridge methods this one does not catch errors: malformed JSON, or a
		 * field that is not a string, aborts it before the dialog is built.
		 */
		@Throws(JSONException::class)
		@JavascriptInterface
		fun downloadGuaranteeQr(arg: Any?) {
			Log.d("----->", "*--*-*/-*/-*/-*/*$arg")
			val json = JSONObject(arg.toString())
			val qrUrl = json.get("guaranteeQrUrl") as String
			val effectiveTime = json.get("effectiveTimeText") as String
			val uniqueId = json.get("uniqueId") as String
			// Both calls only post work to the UI thread, so the overlay is shown and hidden
			// around the dialog's own showing.
			loadingshow("")
			val guaranteeDialog = GuaranteeDialog(
					requireContext(), qrUrl, effectiveTime, uniqueId
			)
			guaranteeDialog.showDialog(requireActivity())
			loadinghidden("")
		}

		@JavascriptInterface
		fun tokenInvalid(arg: Any?) {
			Log.d("----->", "H5 调用token过期的方法")
			// Publishes the login-invalid signal with a message and a "not_login" tag for whatever
			// observes RemoteData.
			RemoteData.loginInvalidTag.value = Triple(
					true, "其他设备已登录", "not_login"
			)
		}

		@JavascriptInterface
		fun loadingshow(arg: Any?) {
			requireActivity().runOnUiThread {
				showGlobalLoading()
			}
		}

		@JavascriptInterface
		fun loadinghidden(arg: Any?) {
			requireActivity().runOnUiThread {
				hideGlobalLoading()
			}
		}

		@JavascriptInterface
		fun promoterAgreementTracking(arg: Any?) {
			// Records the fixed event "event_21" through DeviceUtil each time the page calls this
			// method, whatever argument it passes.
			DeviceUtil.trackingSetEvent("event_21")
		}

	}




}
