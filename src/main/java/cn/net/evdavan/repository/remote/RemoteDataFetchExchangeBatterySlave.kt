/*
 * Same pass-through as fetchExchangeBattery plus findBtSn, but the call goes to
 * service.fetchExchangeBatterySlave.
 */
package cn.net.evdavan.repository.remote

/**
 * A null door is passed on as null, and timeStamp accepts any Number subtype, such as Int or Long.
 */
suspend fun RemoteData.fetchExchangeBatterySlave(
    rentNo: String,
    cabinetId: String,
    noCodeExchange: Boolean,
    door: Int?,
    timeStamp: Number,
    findBtSn: String
) = service.fetchExchangeBatterySlave(
    // 参数1：租赁码
    rentNo = rentNo,
    // 参数2：电柜ID
    cabinetId = cabinetId,
    // 参数3：不需要用户码，直接换电
    noCodeExchange = noCodeExchange,
    // 参数4：换电柜门, 可空
    door = door,
    // 参数5：时间戳
    timeStamp = timeStamp,
    // 参数6：待查询的电池编号
    findBtSn = findBtSn
)
