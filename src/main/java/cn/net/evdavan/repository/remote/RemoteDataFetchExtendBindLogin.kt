package cn.net.evdavan.repository.remote

/** 已登录邀请|绑定 */
suspend fun RemoteData.fetchExtendBindLogin(
    promoteNo: String,
    shareType: String,
    validTime: String,
) = service.fetchExtendBindLogin(
    promoteNo = promoteNo,
    shareType = shareType,
    validTime = validTime,
)
