package cn.net.evdavan.repository.remote

/**
 * 编辑银行卡信息
 */
suspend inline fun RemoteData.fetchEditBankInlined(bankCardNo:String) = service.fetchEditBank(bankCardNo)
