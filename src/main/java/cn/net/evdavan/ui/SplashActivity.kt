/*
 * Runs the splash flow: onCreate clears download tasks, saves city info, starts an update check
 * and observes two LiveData streams. The update result leads to the privacy check, either directly
 * or through the update dialog's callback. The privacy result either shows the agreement dialogs
 * or calls enterMain. enterMain requests location permissions, initialises SDKs, saves device
 * identifiers and opens MainActivity. Declining the agreement in both dialogs finishes the
 * activity.
 */
package cn.net.evdavan.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.SplashViewModel
import cn.net.evdavan.ui.component.update.UpdateViewModel
import cn.net.evdavan.ui.component.update.showUpdateDialog
import cn.net.evdavan.ui.dialog.PrivacyAgreementDialog
import cn.net.evdavan.util.DeviceUtil
import cn.net.evdavan.util.InitUtil
import cn.net.evdavan.util.PermissionToastUtil
import com.arialyy.aria.core.Aria
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.collections.mutableListOf

@AndroidEntryPoint
class SplashActivity : BaseActivity() {

    @Inject
    lateinit var pushRepository: PushRepository

    private val updateViewModel: UpdateViewModel by viewModels()

    private val splashViewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears every download task registered with Aria for this context before the splash flow
        // starts.
        Aria.download(this).removeAllTask(true)
        setContentView(R.layout.activity_splash)
        splashViewModel.saveCityInfo(this)
        updateViewModel.checkUpdate()
        // The update observer is what triggers checkNeedPrivacy, so the privacy dialog or
        // enterMain only follows once the update result has been handled.
        observe(updateViewModel.updateLiveData, ::observeUpdate)
        observe(splashViewModel.privacyAgreeLiveData, ::observePrivacyAgree)
    }

    /**
     * Only a non-null UpdateDTO.Update in resource.data shows the update dialog; any other
     * resource, such as one without data, goes straight to the privacy check.
     */
    private fun observeUpdate(resource: Resource<UpdateDTO.Update>) {
        val update = resource.data
        if (update is UpdateDTO.Update) {
            showUpdateDialog(supportFragmentManager, this, update) {
                splashViewModel.checkNeedPrivacy()
            }
        } else {
            splashViewModel.checkNeedPrivacy()
        }
    }

    private fun observePrivacyAgree(needShowPrivacy: Boolean?) {
        // A null value means no privacy decision has been posted yet, so nothing happens.
        needShowPrivacy ?: return
        if (needShowPrivacy) {
            // The agree callback stores consent, initialises tracking and sends event_1; it is
            // handed through both agreement dialogs unchanged.
            showPrivacyAgreementDialog {
                splashViewModel.saveAgreePrivacy()
                // 埋点初始化
                DeviceUtil.trackingInit(this.application)
                DeviceUtil.trackingSetEvent("event_1")
            }
        } else {
            enterMain()
        }
    }

    private fun enterMain() {
        val permissions = mutableListOf<String>()

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)

        // READ_PHONE_STATE is added only up to Android 9; on API 29 the list holds just the two
        // location permissions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.READ_PHONE_STATE)
        }

        val message = resources.getString(R.string.tips_permission_location_recommend)

        PermissionToastUtil().show(
                this, permissions,
                "获取设备的定位信息", message
        )

        // Permissions denied permanently get a dialog pointing to system settings, reusing the
        // same explanatory message.
        PermissionX.init(this)
                .permissions(permissions)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, message, "前往设置", "取消")
                }
                .request { allGranted, grantedList, deniedList ->

                    InitUtil().initSDK(this, this.application)
                    // This whole block runs whatever the grant result, since allGranted and
                    // deniedList are not checked, so MainActivity opens even if every permission
                    // is denied.
                    splashViewModel.saveImei(this)
                    splashViewModel.saveOaid(this)
                    Log.i("----->","grantedList is "+grantedList )
                    // event_2 needs both location permissions; for example, fine granted and
                    // coarse denied sends nothing.
                    if( grantedList.contains("android.permission.ACCESS_FINE_LOCATION") && grantedList.contains("android.permission.ACCESS_COARSE_LOCATION")){
                        Log.i("----->","grantedList is come in")
                        // 获取到定位权限后发埋点
                        DeviceUtil.trackingSetEvent("event_2")
                    }
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    // Finishing removes the splash screen from the back stack.
                    finish()
                }
    }

    /**
     * Declining here moves on to the second dialog, which carries the same callback.
     */
    private fun showPrivacyAgreementDialog(agreeCallback: (() -> Unit)? = null) {
        val dialog = PrivacyAgreementDialog(this, resources.getString(R.string.please_read_privacy_agreement))
        dialog.setOnClickListener(object : PrivacyAgreementDialog.OnClickListener {
            override fun onAgree() {
                agreeCallback?.invoke()
            }

            override fun onNoAgree() {
                showPrivacyAgreementSecondDialog(agreeCallback)
            }
        })
        dialog.show()
    }

    /**
     * This dialog has no message text; declining here is the only path in this flow that exits
     * without reaching MainActivity.
     */
    private fun showPrivacyAgreementSecondDialog(agreeCallback: (() -> Unit)?) {
        val dialog = PrivacyAgreementDialog(this)
        dialog.setOnClickListener(object : PrivacyAgreementDialog.OnClickListener {
            override fun onAgree() {
                // Agreeing here reopens the first dialog with the same agree callback.
                showPrivacyAgreementDialog(agreeCallback)
            }

            override fun onNoAgree() {
                finish()
            }
        })
        dialog.show()
    }

}
