package cn.net.evdavan.repository.remote

/** 未登录邀请|绑定 */
suspend fun RemoteData.fetchExtendBindUnLogin(
    promoteNo: String,
    shareType: String,
    validTime: String,
) = service.fetchExtendBindUnLogin(
    promoteNo = promoteNo,
    shareType = shareType,
    validTime = validTime,
)
