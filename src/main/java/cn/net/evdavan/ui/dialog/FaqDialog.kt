/*
 * Builds bottom-sheet dialogs from the faq_select_layout layout that send the user either to the
 * phone dialer or to the Unicorn online customer-service screen. Each option first runs a
 * PermissionX request for the permissions it needs. Only when every permission is granted does it
 * run the caller's callback and start the dialer or the service screen. show offers both options
 * but refuses the online one for users flagged as not existing. showConsumerHotLine reuses the
 * same layout with a custom title and phone text and hides the online row and its divider.
 */
package cn.net.evdavan.ui.dialog

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cn.net.evdavan.R
import cn.net.evdavan.util.PermissionToastUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.PermissionX
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo

/**
 * Holds no fields; each call builds and shows its own dialog, so one instance can be reused.
 */
class FaqDialog {
    /**
     * faqPhone goes into the dial URI, or an empty number when null. userPhone becomes the Unicorn
     * user id and the mobile_phone field, and phoneEncrypt is appended to the real_name field.
     */
    fun show(
        activity: FragmentActivity,
        faqPhone: String? = null,
        userPhone: String,
        phoneEncrypt: String,
        isUserExist: Boolean,
        phoneCallback: () -> Unit,
        onlineCallback: () -> Unit
    ) {
        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.faq_select_layout)

        dialog.findViewById<TextView>(R.id.phone_faq)?.setOnClickListener {
            val tips =
                activity.resources.getString(R.string.tips_permission_callPhone)

            val permissions = listOf(
                Manifest.permission.CALL_PHONE
            )

            // The helper gets the same permission list and tips text as the request below, plus a
            // feature label, before the system request starts.
            PermissionToastUtil().show(activity, permissions, "拨打电话", tips)
            // When a denial can only be undone in system settings, PermissionX shows the tips text
            // with go-to-settings and cancel buttons. If any permission stays denied, allGranted
            // is false and nothing else happens.
            PermissionX.init(activity)
                .permissions(permissions)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        tips,
                        "前往设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // The caller's callback runs before the dialer opens. ACTION_DIAL only
                        // fills the number into the dialer app, so the CALL_PHONE grant only gates
                        // this step.
                        phoneCallback.invoke()
                        // 跳原生拨号界面
                        val call = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${faqPhone.orEmpty()}"))
                        activity.startActivity(call)
                    }
                }

            // The sheet closes as soon as the request starts; the grant result arrives later
            // through the lambda, which still holds activity and the callbacks.
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.online_faq)?.setOnClickListener {
            // Users not flagged as existing get a toast, and the sheet closes without any
            // permission request.
            if(!isUserExist){
                Toast.makeText(activity, "请您先登录平台，或使用电话客服", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
                return@setOnClickListener
            }

            // Both storage permissions must be granted before the online chat is opened.
            val permissions = listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            val tips =
                activity.resources.getString(R.string.tips_permission_analysis)
            PermissionToastUtil().show(activity, permissions, "读写设备上的照片及文件等功能", tips)

            PermissionX.init(activity)
                .permissions(permissions)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        tips,
                        "前往设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // After the callback, ConsultSource is built from the base_host and
                        // app_name string resources with an empty third argument.
                        onlineCallback.invoke()
                        //七鱼
                        val source = ConsultSource(
                            activity.resources.getString(R.string.base_host),
                            activity.resources.getString(R.string.app_name),
                            ""
                        )
                        // data is a JSON array of key/value pairs. For an app name X and a
                        // phoneEncrypt of abc, real_name becomes APP-X-abc, and mobile_phone is
                        // userPhone unchanged.
                        val userInfo = YSFUserInfo()
                        userInfo.userId = userPhone
                        val data =
                            "[{\"key\":\"real_name\", \"value\":\"${"APP-" + activity.resources.getString(R.string.app_name) + "-" + phoneEncrypt}\"},{\"key\":\"mobile_phone\", \"value\":\"${userPhone}\"}]"
                        userInfo.data = data
                        // The service screen opens only after setUserInfo succeeds, so the chat
                        // starts with this user's identity. A failure code and an exception both
                        // show the same retry toast.
                        Unicorn.setUserInfo(userInfo, object : RequestCallback<Void?> {
                            override fun onSuccess(aVoid: Void?) {
                                Unicorn.openServiceActivity(
                                    activity,
                                    "在线客服",
                                    source
                                )
                            }

                            override fun onFailed(code: Int) {
                                Toast.makeText(activity, "在线客服连接失败，请稍后重试", Toast.LENGTH_SHORT).show()
                            }

                            override fun onException(exception: Throwable) {
                                Toast.makeText(activity, "在线客服连接失败，请稍后重试", Toast.LENGTH_SHORT).show()
                            }
                        })
                    }
                }
            // As with the phone option, the sheet closes without waiting for the permission
            // result.
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.cancel)?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Unlike show, there is no caller callback, and PermissionX is initialised with the fragment
     * instead of the activity. The phone row shows faqPhone itself in the theme colour.
     */
    fun showConsumerHotLine(
        fragment: Fragment,
        title: String,
        faqPhone: String? = null
    ) {
        // requireActivity throws if the fragment is not attached, so this must be called while it
        // is.
        val activity = fragment.requireActivity()
        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.faq_select_layout)
        dialog.findViewById<TextView>(R.id.title)?.text = title
        dialog.findViewById<TextView>(R.id.phone_faq)?.text = faqPhone
        dialog.findViewById<TextView>(R.id.phone_faq)?.setTextColor(ContextCompat.getColor(activity,R.color.theme_color))

        dialog.findViewById<TextView>(R.id.phone_faq)?.setOnClickListener {
            val tips =
                activity.resources.getString(R.string.tips_permission_callPhone)

            val permissions = listOf(
                Manifest.permission.CALL_PHONE
            )

            PermissionToastUtil().show(activity, permissions, "拨打电话", tips)
            PermissionX.init(fragment)
                .permissions(permissions)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        tips,
                        "前往设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // 跳原生拨号界面
                        val call = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$faqPhone"))
                        activity.startActivity(call)
                    }
                }

            dialog.dismiss()
        }

        // Hiding the online row and the line2 divider leaves only the phone option and cancel.
        dialog.findViewById<TextView>(R.id.online_faq)?.visibility = View.GONE
        dialog.findViewById<View>(R.id.line2)?.visibility = View.GONE

        dialog.findViewById<TextView>(R.id.cancel)?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
