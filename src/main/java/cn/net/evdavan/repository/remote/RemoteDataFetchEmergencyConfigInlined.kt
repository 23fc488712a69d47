package cn.net.evdavan.repository.remote

/**
 * 应急配置
 */
suspend inline fun RemoteData.fetchEmergencyConfigInlined(timeStamp: String) = service.fetchEmergencyConfig(timeStamp)
