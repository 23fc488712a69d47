/*
 * Handles the scan result for self-service battery exchange. A cabinet code with data opens the
 * self-exchange cabinet detail screen for the order, a NoScanner result does nothing, and anything
 * else shows a wrong-code toast.
 */
package cn.net.evdavan.ui.component.home

import android.os.Handler
import android.os.Looper

import androidx.navigation.fragment.findNavController

import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast

class SelfExchangeListener(private val proxy: HomeFragment.ClickProxy, private val orderItem: OrderListDTO.OrderItem) :
    QrScannerListener {
    override fun result(qr: QrDetail) {
        // Both checks are required: a cabinet result with null data falls through to the toast
        // branch.
        if (qr.data != null && qr is QrDetail.Cabinet) {
            // 自助换电
            Handler(Looper.getMainLooper()).postDelayed({
                // Posted to the main looper with a 500 ms delay. It passes an exchange operation,
                // the rent number, the cabinet code, the model type and the "selfExchangeBattery"
                // source tag.
                proxy.fragment.findNavController()
                    .safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToSelfExchangeCabinetDetailFragment(
                            CabinetOperate.Exchange(), orderItem.rentNo,
                            qr.data, orderItem.modelType,
                            "selfExchangeBattery"
                        )
                    )
            }, 500)
        } else if (qr is QrDetail.NoScanner) {
            // Returns silently, so no toast is shown for this result.
            return
        } else {
            proxy.fragment.toast("请扫描正确的换电柜二维码")
        }
    }
}
