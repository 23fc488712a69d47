/*
 * Maps a scanned-code payload to a QrDetail variant chosen by its type string; the variant is
 * rebuilt on every read of qrDetail.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ScannerDTO : BaseDTO<ScannerDTO.ScanQr>() {

    /**
     *
     * @property type String
     * @property promoteNo String
     * @property validTime String?
     * @constructor
     */
    data class ScanQr(
        val type: String,
        val promoteNo: String,
        val validTime: String?,
    ) : Data {
        /**
         * Matching is exact and case-sensitive against "extend", "c", "qr" and "bike"; any other
         * type, including an empty one, yields QrDetail.None.
         */
        val qrDetail: QrDetail
            get() = if (type == "extend") {
                QrDetail.Extend(promoteNo, validTime)
            } else if (type == "c") {
                QrDetail.Cabinet(promoteNo)
            } else if (type == "qr") {
                QrDetail.Battery(promoteNo)
            } else if (type == "bike") {
                QrDetail.Bike(promoteNo)
            } else {
                QrDetail.None()
            }
    }
}
