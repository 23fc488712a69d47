package cn.net.evdavan.repository.remote

/**
 * 编辑支付宝账号
 */
suspend inline fun RemoteData.fetchEditAliPayInlined(aliPayAccount:String) = service.fetchEditAliPay(aliPayAccount)
