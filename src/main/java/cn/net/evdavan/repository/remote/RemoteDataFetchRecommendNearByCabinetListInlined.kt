package cn.net.evdavan.repository.remote

// The service's trailing parameter is left at its default value.
suspend inline fun RemoteData.fetchRecommendNearByCabinetListInlined(
    rentNo: String,
    cityId: String,
    latitude: String,
    longitude: String
) = service.fetchRecommendNearByCabinetList(rentNo,cityId,latitude,longitude)
