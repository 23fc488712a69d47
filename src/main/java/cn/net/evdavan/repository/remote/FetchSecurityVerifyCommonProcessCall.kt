/*
 * Holds a metaInfo string and forwards it unchanged to fetchSecurityVerify on each suspending
 * invoke.
 */
package cn.net.evdavan.repository.remote

class FetchSecurityVerifyCommonProcessCall(private val remoteData: RemoteData, private val metaInfo: String) {
    suspend operator fun invoke() = remoteData.service.fetchSecurityVerify(metaInfo)
}
