/*
 * Suspends on service.postCertificationCancel with no arguments, returning whatever it yields.
 */
package cn.net.evdavan.repository.remote

 internal suspend fun RemoteData.postCertificationCancelEmptyProcessCall() = service.postCertificationCancel()
