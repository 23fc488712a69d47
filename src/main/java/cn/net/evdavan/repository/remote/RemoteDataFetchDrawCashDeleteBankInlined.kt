/*
 * Suspending wrapper that calls service.fetchDrawCashDeleteBank with no arguments; its result type
 * comes from that call.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchDrawCashDeleteBankInlined() = service.fetchDrawCashDeleteBank()
