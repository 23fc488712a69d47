/*
 * Forwards shopId, typeCode and goods, in that order, to the service via commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchShopGoodsPriceType(
    shopId: String,
    typeCode: String,
    goods: String
) = this.commonProcessCall {
    service.fetchShopGoodsPriceType(shopId, typeCode, goods)
}
