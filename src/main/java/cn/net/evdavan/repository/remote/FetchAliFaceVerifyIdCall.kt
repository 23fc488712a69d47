/*
 * Two overloads forward identity-check arguments to service.fetchAliFaceVerifyId; they differ in
 * whether shopId, address and reRealName are sent.
 */
package cn.net.evdavan.repository.remote

// The sixth service parameter is left at its default value
suspend fun RemoteData.fetchAliFaceVerifyIdCall(
    certName: String,
    certNo: String,
    metaInfo: String,
    positiveImg: String,
    reverseImg: String,
    ocrIdCardCode: Int?
) = service.fetchAliFaceVerifyId(
    certName,
    certNo,
    metaInfo,
    positiveImg,
    reverseImg,
    ocrIdCardCode = ocrIdCardCode
)

/**
 * Passes the first seven values by position and the last two by name, so those two reach the
 * service parameters with those names whatever their order.
 */
suspend fun RemoteData.fetchAliFaceVerifyIdCall(
    certName: String,
    certNo: String,
    metaInfo: String,
    shopId: String,
    address: String,
    positiveImg: String,
    reverseImg: String,
    ocrIdCardCode: Int?,
    reRealName: Boolean
)
        = service.fetchAliFaceVerifyId(
    certName,
    certNo,
    metaInfo,
    shopId,
    address,
    positiveImg,
    reverseImg,
    ocrIdCardCode = ocrIdCardCode,
    reRealName = reRealName
)
