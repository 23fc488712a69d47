/*
 * Passes shopId and devId unchanged to service.fetchShopGoodsType inside commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchShopGoodsList(
    shopId: String,
    devId: String
) = this.commonProcessCall {
    service.fetchShopGoodsType(shopId, devId)
}
