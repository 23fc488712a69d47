/*
 * Handles the positive button of a dialog by offering to dial the selected shop's leading phone
 * number. It shows a permission explanation, then requests CALL_PHONE through PermissionX. Only
 * when that permission is granted does it open the dialer. Every result calls the fragment's
 * resetDepositSelectType, and the dialog is dismissed as soon as the request is issued.
 */
package cn.net.evdavan.ui.component.order

import android.Manifest
import android.content.Intent
import android.net.Uri

import cn.net.evdavan.R
import cn.net.evdavan.util.PermissionToastUtil

import com.afollestad.materialdialogs.MaterialDialog
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

internal class WaitDepositPositiveAction(
    private val dialog: MaterialDialog,
    private val fragment: NewPlaceOrderFragment,
    private val title: String
) : Function1<MaterialDialog, Unit> {

    override fun invoke(materialDialog: MaterialDialog) {
        val selectShop = fragment.placeOrderViewModel.selectShop.value

        val phone = selectShop?.leadingPhone

        val context = fragment.requireContext()
        val context2 = context
        val phoneDescription = context2.resources.getString(R.string.tips_permission_callPhone)
        val permissionArray = listOf(Manifest.permission.CALL_PHONE)
        // Shown before the request starts, so the explanation is on screen while the system
        // permission prompt appears.
        PermissionToastUtil().show(
            fragment.requireActivity(),
            permissionArray,
            "拨打电话",
            phoneDescription
        )
        // Denials that can only be reversed in system settings are routed to ForwardToSettingsTips
        // with the same description text.
        PermissionX.init(fragment.activity)
            .permissions(permissionArray)
            .onForwardToSettings(
                ForwardToSettingsTips(
                    phoneDescription
                )
            )
            .request(object : RequestCallback {
                override fun onResult(
                    allGranted: Boolean,
                    grantedList: List<String?>,
                    deniedList: List<String?>
                ) {
                    if (allGranted) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        val intent = Intent(
                            Intent.ACTION_DIAL, Uri.parse("tel:" + phone)
                        )
                        fragment.requireActivity().startActivity(intent)
                    }
                    // Runs whether or not the permission was granted.
                    fragment.resetDepositSelectType()
                }
            })
        // Runs right after the request is issued, without waiting for the callback.
        dialog.dismiss()
    }

}
