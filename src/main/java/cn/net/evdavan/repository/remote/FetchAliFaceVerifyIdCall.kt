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
