/*
 * Passes the QR code URL and shop ID straight to service.fetchGuaranteeScan and returns its
 * result.
 */
package cn.net.evdavan.repository.remote

@Suppress("RedundantSuspendModifier")
suspend fun RemoteData.fetchGuaranteeScanCall(
    qrCodeUrl: String,
    shopId: String
) = this.service.fetchGuaranteeScan(qrCodeUrl, shopId)
