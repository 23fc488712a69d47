/*
 * Suspending RemoteData extension that hands its five battery-exchange arguments unchanged to
 * service.fetchExchangeBattery.
 */
package cn.net.evdavan.repository.remote

/**
 * Named arguments bind each value to the service parameter of the same name, whatever order that
 * signature uses.
 */
suspend fun RemoteData.fetchExchangeBattery(
    rentNo: String,
    cabinetId: String,
    noCodeExchange: Boolean,
    door: Int?,
    timeStamp: Number
) = service.fetchExchangeBattery(
    // 参数1：租赁码
    rentNo = rentNo,
    // 参数2：电柜ID
    cabinetId = cabinetId,
    // 参数3：不需要用户码，直接换电
    noCodeExchange = noCodeExchange,
    // 参数4：换电柜门, 可空
    door = door,
    // 参数5：时间戳
    timeStamp = timeStamp
)
