/*
 * A sealed, Serializable family of cases, each holding an optional data string and validTime, so a
 * when over QrDetail can be exhaustive.
 */
package cn.net.evdavan.repository.entity.dto

import java.io.Serializable

sealed class QrDetail constructor(val data: String?, val validTime: String? = null) : Serializable {

    /**
     * Only Extend forwards a validTime; every other case passes null.
     */
    class Extend constructor(promoteNo: String, validTime: String?) : QrDetail(promoteNo, validTime)

    class Cabinet constructor(promoteNo: String) : QrDetail(promoteNo, null)

    class Battery constructor(promoteNo: String) : QrDetail(promoteNo, null)

    class Bike constructor(promoteNo: String) : QrDetail(promoteNo, null)

    class None constructor(data: String? = null, ) : QrDetail(data, null)

    /**
     * Holds neither data nor validTime.
     */
    class NoScanner : QrDetail(null, null)

    class BaseQr(qrContent: String) : QrDetail(qrContent, null)

    class NoCodeExchange : QrDetail(null, null)
}
