/*
 * Forwards the bank card number to service.fetchDrawCashAddBank and returns its result unchanged.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchDrawCashAddBankInlined(bankCardNo: String) = service.fetchDrawCashAddBank(bankCardNo)
