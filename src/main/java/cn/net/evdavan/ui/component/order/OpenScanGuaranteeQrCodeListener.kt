/*
 * Handles a guarantee QR scan result for the order screen. A base QR code with data is sent to the
 * view model's guarantee scan, but only while the selected shop has a code, and the shop code goes
 * with it. The callback then sets the guarantee deposit type's status and updates the fragment's
 * selection. Every other result clears the selected deposit type.
 */
package cn.net.evdavan.ui.component.order

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.util.toast

/**
 * 担保二维码扫描结果处理
 */
internal class OpenScanGuaranteeQrCodeListener(private val proxy: NewPlaceOrderFragment.ClickProxy) :
    QrScannerListener {
    override fun result(detail: QrDetail) {
        when {
            detail is QrDetail.BaseQr -> {
                val shop: ShopOutlet? = proxy.fragment.placeOrderViewModel.selectShop.value
                val shopCode = shop?.code

                // Returns without touching the deposit selection when the code carries no data or
                // the selected shop has no code.
                if (detail.data == null || shopCode == null) return

                proxy.fragment.placeOrderViewModel.fetchGuaranteeScan(
                    detail.data, shopCode.toString()
                ) { success ->
                    val depositResult: Resource<List<DepositShowType>>? =
                        proxy.fragment.placeOrderViewModel.shopDepositTypeList.value
                    val depositList = depositResult?.data

                    // Uses the first deposit type in the currently loaded list that is flagged as
                    // a guarantee deposit.
                    val guaranteeType =
                        depositList?.firstOrNull { depositType -> depositType.isGuaranteeDeposit }

                    if (success) {
                        guaranteeType?.status = ApplyDepositStatus.SUCCESS
                        proxy.fragment.placeOrderViewModel.setSelectDepositType(guaranteeType)
                    } else if (guaranteeType?.status != ApplyDepositStatus.SUCCESS) {
                        guaranteeType?.status = ApplyDepositStatus.FAIL
                        proxy.fragment.resetDepositSelectType()
                    }
                }
            }
            detail is QrDetail.NoScanner -> {
                proxy.fragment.resetDepositSelectType()
            }
            else -> {
                // Shows a toast asking the user to scan a valid guarantee QR code, then clears the
                // selection.
                proxy.fragment.toast("请扫描正确的担保二维码")
                proxy.fragment.resetDepositSelectType()
            }
        }
    }
}
