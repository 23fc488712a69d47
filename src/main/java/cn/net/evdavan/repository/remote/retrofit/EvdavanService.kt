package cn.net.evdavan.repository.remote.retrofit

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.library.repository.entity.dto.StringDTO
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.AliPayScoreDTO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BalanceListDTO
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.entity.dto.BatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.entity.dto.BatteryVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.BikeCabinetDTO
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.BlockOrderListDTO
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.CertificationOcrDTO
import cn.net.evdavan.repository.entity.dto.CertificationResultDTO
import cn.net.evdavan.repository.entity.dto.ChangePhoneDTO
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.entity.dto.CityCenterLocationDTO
import cn.net.evdavan.repository.entity.dto.CollectBikeInfoDTO
import cn.net.evdavan.repository.entity.dto.CouponMessageDTO
import cn.net.evdavan.repository.entity.dto.CrossVoltageBatteryTypeDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.DepositTypeDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.EmergencyConfigDTO
import cn.net.evdavan.repository.entity.dto.EventNowOpenDTO
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.FaceVerifyInfoDTO
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.FreezeDayDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.GoodsPricesTypeDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.entity.dto.HomeShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.LivingIdentityDTO
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinetDTO
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.PayScoreDTO
import cn.net.evdavan.repository.entity.dto.PayStatusDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.QueryOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.QueryWireOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.repository.entity.dto.RecommendCabinetDTO
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewOrderCreateDTO
import cn.net.evdavan.repository.entity.dto.RenewPayInfoDTO
import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.entity.dto.RenewUnFinishAgreeDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.ShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.TxCosSignDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.UserMaskDTO
import cn.net.evdavan.repository.entity.dto.VerifyIdentityDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface EvdavanService {

    /**
     * 获取系统时间戳
     * @return String 时间戳
     */
    @GET("account/sys/timeStampMillis")
    suspend fun getSystemTimeMillis(): Response<String?>

    /**
     * 发送验证码
     * @param phone String 电话号码
     * @param sourceType String 模板类型
     * @return EmptyDTO
     */
    @FormUrlEncoded
    @POST("message/sms/send/appLogin")
    suspend fun fetchSendSms(
        @Field("phone") phone: String,
        @Field("sourceType") sourceType: String = "login",
    ): Response<EmptyDTO>

    /**
     * 发送验证码 -> 备用
     * @param phone String 电话号码
     * @param sourceType String 模板类型
     * @return EmptyDTO
     */
    @FormUrlEncoded
    @POST("https://app-login-slave.backend.example/app_v1/message/sms/send/appLogin")
    suspend fun fetchSendSmsSlave(
        @Field("phone") phone: String,
        @Field("sourceType") sourceType: String = "login",
    ): Response<EmptyDTO>

    /**
     * 用户通过验证码登录接口
     * @param phone String 电话号码
     * @param verifyCode String 验证码
     * @return LoginDTO
     */
    @FormUrlEncoded
    @POST("account/user/login/phone/code")
    suspend fun fetchPhoneLogin(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String,
    ): Response<LoginDTO>

    /**
     * 用户通过验证码登录接口 -> 备用
     * @param phone String 电话号码
     * @param verifyCode String 验证码
     * @return LoginDTO
     */
    @FormUrlEncoded
    @POST("https://app-login-slave.backend.example/app_v1/account/user/login/phone/code")
    suspend fun fetchPhoneLoginSlave(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String,
    ): Response<LoginDTO>

    /**
     * 初始化地区城市中心点位
     * @param key String
     * @return CityCenterLocationDTO
     */
    @GET("https://restapi.amap.com/v3/ip")
    suspend fun fetchCityLocationData(
        @Query("key") key: String?,
    ): Response<CityCenterLocationDTO>

    /**
     * 搜索点位电柜地图列表点位
     * @param cityId Int 城市ID
     * @param companyIds String 品牌ID
     * @param rentBatteryNos String 租赁电池电池编号
     * @param latitude String 纬度
     * @param longitude String 经度
     * @param app Boolean?
     * @return HighFrequencyCabinetDTO
     */
    @GET("goods/cabinet/getHighFrequencyCabinetList")
    suspend fun fetchHighFrequencyCabinetList(
        @Query("cityId") cityId: Int,
        @Query("companyIds") companyIds: String?,
        @Query("rentBatteryNos") rentBatteryNos: String?,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("app") app: Boolean? = true,
    ): Response<HighFrequencyCabinetDTO>

    /**
     * 获取电柜悬浮列表
     * @param cityId Int 城市ID
     * @param app Boolean?
     * @param latitude String 纬度
     * @param longitude String 经度
     * @return FrequencyCabinetDTO
     */
    @GET("goods/cabinet/getLowFrequencyCabinetList")
    suspend fun fetchLowFrequencyCabinetList(
        @Query("cityId") cityId: Int,
        @Query("app") app: Boolean? = true,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
    ): Response<FrequencyCabinetDTO>

    /**
     * 搜索点位电柜中心点附近电柜
     * @param rentNo String 租电编号
     * @param cityId String 城市ID
     * @param latitude String 纬度
     * @param longitude String 经度
     * @param app Boolean
     */
    @GET("goods/cabinet/getRecommendNearByCabinetList")
    suspend fun fetchRecommendNearByCabinetList(
        @Query("rentNo") rentNo: String?,
        @Query("cityId") cityId: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("app") app: Boolean = true,
    ): Response<RecommendCabinetDTO>

    /**
     * 获取签动态密钥
     * @param signCategory String 签名类型
     * @return TxCosSignDTO
     */
    @GET("account/cos/sign")
    suspend fun getTxCosSign(@Query("signCategory") signCategory: String?): Response<TxCosSignDTO>

    /**
     * 获取品牌价格列表
     * @param shopId String 门店ID
     * @param typeCode String 价格类
     * @param goods String
     * @return GoodsPricesTypeDTO
     */
    @GET("goods/shop/user/goodsTypePrice")
    suspend fun fetchShopGoodsPriceType(
        @Query("shopId") shopId: String,
        @Query("typeCode") typeCode: String,
        @Query("goods") goods: String,
    ): Response<GoodsPricesTypeDTO>

    /**
     * 切换当前品牌下电池型号
     * @param rentNo String 租电编号
     * @param batteryTypeId Int 电池型号ID
     * @return StringDTO
     */
    @FormUrlEncoded
    @POST("order/rent/change/battery/type")
    suspend fun fetchUpdateVoltageBatteryType(
        @Field("rentNo") rentNo: String,
        @Field("batteryTypeId") batteryTypeId: Int,
    ): Response<StringDTO>

    /**
     * 消费者服务热线联系方式获取
     * @return FaqDTO
     */
    @GET("account/config/faqInfo")
    suspend fun fetchConsumerHotLine(): Response<FaqDTO>

    /**
     * 消费者服务热线联系方式获取 -> 备用
     * @return FaqDTO
     */
    @GET("https://app-cd-slave.backend.example/app_exchange_v1/account/config/faqInfo")
    suspend fun fetchConsumerHotLineSlave(): Response<FaqDTO>

    /**
     * 滑动令牌校验
     * @param metaInfo String 滑动令牌
     * @return FaceVerifyInfoDTO
     */
    @FormUrlEncoded
    @POST("account/security/verify/init")
    suspend fun fetchSecurityVerify(@Field("metaInfo") metaInfo: String): Response<FaceVerifyInfoDTO>

    /**
     * 滑动令牌校验结果
     * @param certifyId String 通关凭证认证Id
     * @return SecurityVerifyDTO
     */
    @FormUrlEncoded
    @POST("account/security/verifyFaceResult")
    suspend fun fetchVerifyFaceResult(@Field("certifyId") certifyId: String): Response<SecurityVerifyDTO>

    /**
     * 根据经纬度获取附近门店信息
     * @return HomeShopOutletsDTO
     */
    @GET("goods/shop/user/shopList")
    suspend fun fetchHomeShopOutlets(
        @Query("cityId") cityId: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("companyId") companyId: String? = null,
    ): Response<HomeShopOutletsDTO>

    /**
     * 电型匹配 - 带户用电压获取电型
     * @param rentNo String 租赁单号
     * @param devId String 设备ID
     * @return CrossVoltageBatteryTypeDTO
     */
    @GET("order/rent/query/replaced/voltage/list")
    suspend fun fetchCrossVoltageBatteryType(
        @Query("rentNo") rentNo: String,
        @Query("devId") devId: String,
    ): Response<CrossVoltageBatteryTypeDTO>

    /**
     * 电型匹配 - 获取用户租赁电型
     * @param shopId String 门店ID
     * @param devId String 设备ID
     * @return ShopGoodsTypeDTO
     */
    @GET("goods/shop/user/newRentGoodsType")
    suspend fun fetchShopGoodsType(
        @Query("shopId") shopId: String,
        @Query("devId") devId: String,
    ): Response<ShopGoodsTypeDTO>

    /**
     * 换电电型搜索结果轮询
     * @param type String 类型
     * @param rentNo String 租赁单号
     * @param sendCommandCode String 指令编码
     * @param timeStamp Number 时间戳
     * @return CabinetResultDTO
     */
    @GET("https://app.backend.example/app_exchange_v1/order/rent/query/searchResultAndCountdown")
    suspend fun fetchCabinetResult(
        @Query("type") type: String?,
        @Query("rentNo") rentNo: String?,
        @Query("sendCommandCode") sendCommandCode: String?,
        @Query("txnNo") timeStamp: Number?,
    ): Response<CabinetResultDTO>

    /**
     * 换电电型搜索结果轮询 -> 备用
     * @param type String 类型
     * @param rentNo String 租赁单号
     * @param sendCommandCode String 指令编码
     * @param timestamp Number 时间戳
     * @return CabinetResultDTO
     */
    @GET("https://app-cd-slave.backend.example/app_exchange_v1/order/rent/query/searchResultAndCountdown")
    suspend fun fetchSlaveCabinetResult(
        @Query("type") type: String,
        @Query("rentNo") rentNo: String,
        @Query("sendCommandCode") sendCommandCode: String?,
        @Query("txnNo") timestamp: Number?,
    ): Response<CabinetResultDTO>

    /**
     * 平台公告点位弹框
     * @param  cityId 城市Id
     * @param latitude 纬度
     * @param longitude 经度
     */
    @GET("advert/notice/info")
    suspend fun fetchNoticeInfo(
        @Query("cityId") cityId: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
    ): Response<NoticeInfoDTO>

    /**
     * 平台公告已读
     * @param noticeId 公告Id
     */
    @FormUrlEncoded
    @POST("advert/notice/read")
    suspend fun fetchNoticeRead(
        @Field("noticeId") noticeId: String,
    ): Response<EmptyDTO>

    /**
     * 平台公告点位弹框
     * @param  type 类型
     */
    @GET("advert/notice/typeInfo")
    suspend fun fetchTypeInfo(
        @Query("type") type: String,
    ): Response<TypeInfoDTO>

    /**
     * 联通手机快捷登录接口
     * @param token String token
     * @return LoginDTO
     */
    @FormUrlEncoded
    @POST("account/user/login/mobile/unicomOneClick")
    suspend fun fetchUnicomOperatorLogin(
        @Field("token") token: String,
    ): Response<LoginDTO>

    /**
     * 移动手机快捷登录接口
     * @param token String token
     * @return LoginDTO
     */
    @FormUrlEncoded
    @POST("account/user/login/mobile/oneClick")
    suspend fun fetchOperatorLogin(
        @Field("token") token: String,
    ): Response<LoginDTO>

    /**
     * 移动手机快捷登录接口 -> 备用
     * @param token String token
     * @return LoginDTO
     */
    @FormUrlEncoded
    @POST("https://app-login-slave.backend.example/app_v1/account/user/login/mobile/oneClick")
    suspend fun fetchOperatorLoginSlave(
        @Field("token") token: String,
    ): Response<LoginDTO>

    /**
     * 获取人脸认证信息
     * @param certName String 真实姓名
     * @param certNo String 身份证
     * @param metaInfo String 真实鉴权初始化信息
     * @param shopId String 门店Id
     * @param address String 用户地址
     * @return StringDTO
     */
    @FormUrlEncoded
    @POST("account/livingVerify/initSmartVerify")
    suspend fun fetchAliFaceVerifyId(
        @Field("certName") certName: String,
        @Field("certNo") certNo: String,
        @Field("metaInfo") metaInfo: String,
        @Field("shopId") shopId: String,
        @Field("address") address: String,
        @Field("positiveImg") positiveImg: String,
        @Field("reverseImg") reverseImg: String,
        @Field("ocr") ocr: String = "F",
        @Field("ocrIdCardCode") ocrIdCardCode: Int? = null,
        @Field("reRealName") reRealName: Boolean,
    ): Response<StringDTO>

    /**
     * 人脸认证结果回执
     * @param certifyId String 人脸认证Id
     * @return EmptyDTO
     */
    @FormUrlEncoded
    @POST("account/livingVerify/describeSmartVerify")
    suspend fun postAliFaceResult(
        @Field("certifyId") certifyId: String,
        @Field("reRealName") reRealName: Boolean,
    ): Response<EmptyDTO>

    //region 聚合页请求
    //region 前置设备搜索点位
    /**
     * 首页搜索附近门店
     * @param cityId String 城市ID
     * @param latitude String 纬度
     * @param longitude String 经度
     */
    @GET("goods/shop/user/getShopCabinetByLatitudeLongitude")
    suspend fun fetchShopOutlets(
        @Query("cityId") cityId: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
    ): Response<ShopOutletsDTO>

    /**
     * 首页搜索附近电柜
     * @param cityId String 城市ID
     * @param latitude String 纬度
     * @param longitude String 经度
     */
    @GET("goods/cabinet/getAppCabinetListByCity")
    suspend fun fetchHomeBikeCabinet(
        @Query("cityId") cityId: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
    ): Response<BikeCabinetDTO>

    /**
     * 搜索电柜中心点附近电柜
     * @param rentNo String 租电编号
     * @param latitude Double? 纬度
     * @param longitude Double? 经度
     */
    @GET("goods/cabinet/return/list")
    suspend fun fetchCabinetReturnList(
        @Query("rentNo") rentNo: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): Response<BikeCabinetDTO>

    /**
     * 绑定推广人
     * @param promoteNo String 推广ID
     * @param shareType String 分享类型
     * @param validTime String 失效时间（单位毫秒）
     */
    @FormUrlEncoded
    @POST("account/extend/bind/promotionrelationship")
    suspend fun fetchExtendBindLogin(
        @Field("promoterNo") promoteNo: String,
        @Field("shareType") shareType: String?,
        @Field("validTime") validTime: String?,
    ): Response<StringDTO>

    /**
     * 未登陆状态下 绑定推广人
     * @param promoteNo String 推广ID
     * @param shareType String 分享类型
     * @param validTime String 失效时间（单位毫秒）
     */
    @FormUrlEncoded
    @POST("account/extend/bind/savepromotionrelationship")
    suspend fun fetchExtendBindUnLogin(
        @Field("promoterNo") promoteNo: String,
        @Field("shareType") shareType: String?,
        @Field("validTime") validTime: String?,
    ): Response<StringDTO>

    /**
     * 获得内推客信息
     */
    @GET("account/extend/user/info")
    suspend fun fetchExtendInfo(): Response<ExtendInfoDTO>

    /**
     * 生成活体检测凭证Id
     * @param certName String 真实姓名
     * @param certNo String 身份证
     * @param metaInfo String 真实鉴权初始化信息
     * @param positiveImg String base64 本人头像
     * @param reverseImg String base64 国徽面
     * @param ocr String 是否OCR识别
     * @param ocrIdCardCode Int?
     * @return LivingIdentityDTO
     */
    @FormUrlEncoded
    @POST("account/livingVerify/public/initSmartVerify")
    suspend fun fetchAliFaceVerifyId(
        @Field("certName") certName: String,
        @Field("certNo") certNo: String,
        @Field("metaInfo") metaInfo: String,
        @Field("positiveImg") positiveImg: String,
        @Field("reverseImg") reverseImg: String,
        @Field("ocr") ocr: String = "F",
        @Field("ocrIdCardCode") ocrIdCardCode: Int? = null,
    ): Response<LivingIdentityDTO>

    /**
     * 活体检测结果回执
     * @param certifyId String 人脸认证Id
     * @return CertificationResultDTO
     */
    @FormUrlEncoded
    @POST("account/livingVerify/public/describeSmartVerify")
    suspend fun postLivingVerifyResult(@Field("certifyId") certifyId: String): Response<CertificationResultDTO>

    /**
     * 获取用户认证状态
     */
    @GET("account/user/certification/status")
    suspend fun fetchUserCertificationStatus(): Response<UserCertificationStatusDTO>

    /**
     * 统一用户申请
     * @param companyId String 企业ID
     * @param shopId String 门店ID
     */
    @FormUrlEncoded
    @POST("account/user/unified/apply")
    suspend fun fetchUnifiedApply(
        @Field("companyId") companyId: String,
        @Field("shopId") shopId: String?,
    ): Response<EmptyDTO>

    /**
     * 获取用户押金类型
     * @param shopId String 门店ID
     * @param hasBattery Boolean 是否有电池
     */
    @GET("order/rent/query/user/depositNewType")
    suspend fun fetchDepositType(
        @Query("shopId") shopId: String,
        @Query("hasBattery") hasBattery: Boolean,
    ): Response<DepositTypeDTO>

    /**
     * GET with no parameters on the base URL, so the path is the only input this signature
     * provides. Like the rest of the interface it returns Response<DepositConfigDTO>: check
     * isSuccessful() first, because body() is null on an error status.
     */
    @GET("order/rent/depositConfig")
    suspend fun fetchDepositConfig(): Response<DepositConfigDTO>

    //endregion

    //region 紧急救援
    /**
     * 获取紧急救援配置信息
     * @param timeStamp String 时间戳
     */
    @GET("https://yj.backend.example/switch.json")
    suspend fun fetchEmergencyConfig(
        @Query("t") timeStamp: String,
    ): Response<EmergencyConfigDTO>

    /**
     * 紧急救援接口
     * @param qrUrl String 二维码
     */
    @FormUrlEncoded
    @POST("https://yj.backend.example/rent/exchange")
    suspend fun fetchEmergencyExchange(
        @Field("qrUrl") qrUrl: String,
    ): Response<EmptyDTO>
    //endregion

    //region 订单相关
    /**
     * 获取企业协议模板
     * @param rentNo String 租赁编号
     * @param companyId Int? 企业Id
     */
    @GET("order/rent/create/user/companyAgreeTemplate")
    suspend fun fetchAgreementConfig(
        @Query("rentNo") rentNo: String,
        @Query("companyId") companyId: Int?,
    ): Response<AgreementConfigDTO>

    /**
     * 自助押金
     * @param rentNo String 租电编号
     * @param cabinetId String 电柜编号
     */
    @FormUrlEncoded
    @POST("order/rent/deposit")
    suspend fun fetchBatteryDeposit(
        @Field("rentNo") rentNo: String?,
        @Field("cabinetId") cabinetId: String?,
    ): Response<TakeBatteryDTO>

    /**
     * 线上电池详情
     */
    @GET("goods/battery/user/use/info")
    suspend fun fetchBatteryDetail(
        @Query("batteryNo") batteryNo: String?,
    ): Response<BatteryDetailDTO>

    /**
     * 获取门店电池列表
     * @param shopId String 门店ID
     */
    @GET("goods/battery/user/model/count")
    suspend fun fetchBatteryList(
        @Query("shopId") shopId: String,
    ): Response<BatteryListDTO>

    /**
     * 获取电池电量信息
     * @param batteryIds String 电池编号
     */
    @GET("goods/battery/soc/list")
    suspend fun fetchBatteryInfo(
        @Query("batteryIds") batteryIds: String,
    ): Response<BatteryElectricityDTO>

    /**
     * 获取电池电压配置
     * @param rentNo String 租电编号
     */
    @GET("order/rent/query/replaced/voltage/conf")
    suspend fun fetchBatteryVoltageConfig(
        @Query("rentNo") rentNo: String,
        @Query("anchor") anchor: String,
    ): Response<BatteryVoltageConfigDTO>

    /**
     * 自己取消还电池
     * @param rentNo String 租凭编号
     */
    @FormUrlEncoded
    @POST("order/return/cancelApply")
    suspend fun fetchCancelReturnBattery(
        @Field("rentNo") rentNo: String,
    ): Response<EmptyDTO>

    /**
     * 获得闭店时还电列表
     * @param rentNos String 租凭编号
     */
    @GET("order/rent/query/getBlockExchangeList")
    suspend fun fetchBlockExchangeList(
        @Query("rentNos") rentNos: String?,
    ): Response<BlockOrderListDTO>

    /**
     * 获取电柜信息
     */
    @GET("goods/cabinet/getCabinetDetailByCity")
    suspend fun fetchBikeCabinetDetail(
        @Query("cityId") cityId: String?,
        @Query("devId") devId: String?,
    ): Response<BikeCabinetDTO>

    /**
     * 获取用户信息
     */
    @GET("account/user/info/ofMask")
    suspend fun fetchUserMask(): Response<UserMaskDTO>

    /**
     * 获取门店优惠券列表
     * @param shopId String 门店Id
     */
    @GET("order/rent/query/promotion/info")
    suspend fun fetchCouponList(
        @Query("shopId") shopId: String,
    ): Response<CouponMessageDTO>

    /**
     * 获取退电门店列表
     * @param rentNo String 租电编号
     * @param latitude Double? 纬度
     * @param longitude Double? 经度
     */
    @GET("order/return/manualApplyShop")
    suspend fun fetchReturnBatteryShopList(
        @Query("rentNo") rentNo: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): Response<ShopOutletsDTO>

    /**
     * 扫描担保二维码
     * @param qrCodeUrl String 二维码地址
     * @param shopId String 门店Id
     */
    @GET("order/rent/create/user/guarantee/scan")
    suspend fun fetchGuaranteeScan(
        @Query("qrCodeUrl") qrCodeUrl: String,
        @Query("shopId") shopId: String,
    ): Response<EmptyDTO>

    /**
     * 门店获取自助换电弹框列表
     */
    @GET("activity/basicInfo/nowOpen")
    suspend fun fetchEventNowOpenList(): Response<EventNowOpenDTO>

    /**
     * 查询押金活动开关
     */
    @GET("activity/basicInfo/depositSwitch")
    suspend fun fetchLocalEventOpen(): Response<EmptyDTO>

    /**
     * 查询当前是否可租赁
     */
    @GET("order/rent/query/user/canLeasing")
    suspend fun fetchLeaseState(): Response<LeaseConfigDTO>

    /**
     * 查询免押分
     * @param rentNo String 租赁Id
     * @param depositMethod String 免押类型
     */
    @GET("order/freeDeposit/user/query")
    suspend fun fetchQueryPayScore(
        @Query("orderNo") rentNo: String,
        @Query("depositMethod") depositMethod: String,
    ): Response<PayScoreDTO>

    /**
     * 先用免押 芝麻免押
     * @param freeDeposit String 免押
     * @param shopId String 门店Id
     * @param depositMethod String 免押类型
     * @param batteryTypeId Int 电池型号Id
     */
    @FormUrlEncoded
    @POST("order/freeDeposit/user/create")
    suspend fun fetchAliPayScore(
        @Field("freeDeposit") freeDeposit: String,
        @Field("shopId") shopId: String,
        @Field("depositMethod") depositMethod: String,
        @Field("batteryTypeId") batteryTypeId: Int,
    ): Response<AliPayScoreDTO>

    /**
     * 查询支付状态
     * @param rentDetailNo String 明细ID
     */
    @GET("order/rent/query/user/payStatus")
    suspend fun fetchQueryPayStatus(
        @Query("rentNo") rentNo: String,
        @Query("rentDetailNo") rentDetailNo: String,
        @Query("queryType") queryType: String,
    ): Response<PayStatusDTO>

    //region 换电相关
    /**
     * 手动提电
     * @param rentNo String?  租电编号
     * @param cabinetId String?  电柜编号
     */
    @FormUrlEncoded
    @POST("order/rent/takeBattery")
    suspend fun fetchTakeBattery(
        @Field("rentNo") rentNo: String?,
        @Field("cabinetId") cabinetId: String?,
    ): Response<TakeBatteryDTO>

    /**
     * (快拿电) 极简换电 以及 平台统一换电
     * @param rentNo             租电编号
     * @param cabinetId          电柜Id（设备列表中的devId）
     * @param noCodeExchange     是否极简换电
     * @param door               仓门
     * @param timestamp          时间戳
     */
    @FormUrlEncoded
    @POST("https://app.backend.example/app_exchange_v1/order/rent/exchange")
    suspend fun fetchExchangeBattery(
        @Field("rentNo") rentNo: String?,
        @Field("cabinetId") cabinetId: String?,
        @Field("noCodeExchange") noCodeExchange: Boolean,
        @Field("door") door: Int?,
        @Field("txnNo") timeStamp: Number?,
    ): Response<TakeBatteryDTO>

    /**
     * (快拿电) 极简换电 以及 平台统一换电 -> 备用
     * @param rentNo             租电编号
     * @param cabinetId          电柜Id（设备列表中的devId）
     * @param noCodeExchange     是否极简换电
     * @param door               仓门
     * @param timestamp          时间戳
     */
    @FormUrlEncoded
    @POST("https://app-cd-slave.backend.example/app_exchange_v1/order/rent/exchange")
    suspend fun fetchExchangeBatterySlave(
        @Field("rentNo") rentNo: String?,
        @Field("cabinetId") cabinetId: String?,
        @Field("noCodeExchange") noCodeExchange: Boolean,
        @Field("door") door: Int?,
        @Field("txnNo") timeStamp: Number?,
        @Field("findBtSn") findBtSn: String?,
    ): Response<TakeBatteryDTO>

    /**
     * 扫码解析
     * @param url String 二维码内容
     */
    @FormUrlEncoded
    @POST("https://app.backend.example/app_exchange_v1/account/scan/analysis")
    suspend fun fetchScanQr(
        @Field("url") url: String,
    ): Response<ScannerDTO>

    /**
     * 扫码解析 -> 备用
     * @param url String 二维码内容
     */
    @FormUrlEncoded
    @POST("https://app-cd-slave.backend.example/app_exchange_v1/account/scan/analysis")
    suspend fun fetchScanQrSlave(
        @Field("url") url: String,
    ): Response<ScannerDTO>

    /**
     * 自助换电电柜详情
     * @param rentNo String  租电编号
     * @param devId             电柜ID
     */
    @GET("https://app.backend.example/app_exchange_v1/order/rent/query/user/selfExchangeCabinetDetails")
    suspend fun fetchSelfExchangeCabinetDetails(
        @Query("rentNo") rentNo: String,
        @Query("devId") devId: String,
    ): Response<CabinetBatteryDetailDTO>

    /**
     * 自助还电
     * @param rentNo String? 租电编号
     * @param cabinetId String?  电柜编号
     */
    @FormUrlEncoded
    @POST("order/rent/selfReturn")
    suspend fun fetchSelfReturn(
        @Field("rentNo") rentNo: String?,
        @Field("cabinetId") cabinetId: String?,
    ): Response<TakeBatteryDTO>

    /**
     * 无电池自助还电
     * @param rentNo String? 租电编号
     */
    @FormUrlEncoded
    @POST("order/rent/nobattery/selfReturn")
    suspend fun fetchNoBatterySelfReturn(
        @Field("rentNo") rentNo: String?,
    ): Response<TakeBatteryDTO>

    /**
     * 手动提线
     * @param orderNo String? 订单编号
     * @param devId String? 电柜编号
     * @param noCode String?
     */
    @FormUrlEncoded
    @POST("order/wire/take")
    suspend fun fetchWireTake(
        @Field("orderNo") orderNo: String?,
        @Field("devId") devId: String?,
        @Field("noCode") noCode: String?,
    ): Response<TakeWireDTO>

    //endregion

    //开关机订单
    /**
     * 查看线上是否开启自助开关机
     */
    @GET("order/menu/wire")
    suspend fun fetchWireOnOff(): Response<WireOnOffDTO>

    /**
     * 获取类型对应的价格信息
     */
    @GET("order/wire/info")
    suspend fun fetchWireInfo(): Response<WireInfoDTO>

    /**
     * 创建开关机订单
     * @param wireRmb 金额
     * @param payType 支付类型
     */
    @FormUrlEncoded
    @POST("order/wire/user/create")
    suspend fun fetchCreateWireOrder(
        @Field("wireRmb") wireRmb: Number?,
        @Field("payType") payType: String?,
    ): Response<RentCreateDTO>

    /**
     * 查询开关机订单状态以及支付信息
     * @param orderNo 科技订单编号
     */
    @GET("order/wire/user/orderStatus")
    suspend fun fetchWireOrderStatus(
        @Query("orderNo") orderNo: String?,
    ): Response<QueryWireOrderStatusDTO>

    /**
     * 支付开关机订单
     * @param wireRmb 金额
     * @param payType 支付类型
     * @param orderNo 科技订单编号
     */
    @FormUrlEncoded
    @POST("order/wire/user/pay")
    suspend fun fetchWireOrderPay(
        @Field("wireRmb") wireRmb: Number?,
        @Field("payType") payType: String?,
        @Field("orderNo") orderNo: String?,
    ): Response<RentCreateDTO>

    /**
     * Paged list of wire orders. pageIndex and pageSize are sent as decimal strings, so
     * pageIndex=1, pageSize=20 with status "s" yields ?pageIndex=1&pageSize=20&status=s. All three
     * are non-null, so each key is always present, and an empty status is sent as status= rather
     * than dropped. fetchMyFinishList and the balance history calls use the same pageIndex and
     * pageSize pair.
     */
    @GET("order/wire/user/orderList")
    suspend fun fetchWireOrderList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: String?,
    ): Response<WireOrderListDTO>

    /**
     * 订单退款
     * @param orderNo 科技订单编号
     */
    @FormUrlEncoded
    @POST("order/wire/user/orderRefund")
    suspend fun fetchWireOrderRefund(
        @Field("orderNo") orderNo: String?,
    ): Response<EmptyDTO>

    /**
     * 关闭开关锁订单
     */
    @FormUrlEncoded
    @POST("order/wire/user/closed")
    suspend fun fetchCloseWireOrder(
        @Field("orderNo") orderNo: String?,
    ): Response<HistoryOrderDTO>

    /**
     * 获取附近支持开关机的电柜列表
     * @param companyId 企业Id
     */
    @GET("goods/cabinet/near/supportWireList")
    suspend fun fetchNoCodeWireCabinetList(
        @Query("companyId") companyId: Int,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
    ): Response<NoCodeWireCabinetListDTO>

    /**
     * 开关机地图列表
     */
    @POST("goods/cabinet/user/wire/list")
    @Headers("Content-Type: application/json")
    suspend fun fetchWireMapList(
        @Body body: RequestBody,
    ): Response<WireMapListDTO>

    /**
     * 查询开关锁轮询结果
     * @param orderNo String 订单编号
     * @param txnNo String 事务编号
     */
    @GET("order/wire/searchResultAndCountdown")
    suspend fun fetchWireResult(
        @Query("orderNo") orderNo: String?,
        @Query("txnNo") txnNo: String?,
    ): Response<CabinetResultDTO>

    /**
     * Takes no arguments and sends a bare GET to order/newreturn/getNeedPayOrder on the base URL.
     * Nothing in this signature selects a user or order. An HTTP error arrives as an unsuccessful
     * Response with a null body, not as an exception.
     */
    @GET("order/newreturn/getNeedPayOrder")
    suspend fun fetchNeedPayOrder(): Response<NeedPayOrderDTO>

    /**
     * 查询待支付信息
     * @param rentNo String 租赁Id
     * @param renew Boolean 是否续费
     */
    @GET("order/user/rent/waitPayInfo")
    suspend fun fetchNewWaitPayInfo(
        @Query("rentNo") rentNo: String,
        @Query("renew") renew: Boolean,
    ): Response<WaitPayInfoDTO>

    /**
     * 补偿单支付
     */
    @FormUrlEncoded
    @POST("order/newreturn/create")
    suspend fun fetchNewReturnCreate(
        @Field("code") code: Int,
        @Field("rentNo") rentNo: String,
        @Field("payRmb") payRmb: Double,
        @Field("payType") payType: String,
    ): Response<NewReturnCreateDTO>

    /**
     * Fetches the order detail under order/newreturn for one rentNo and reads it as
     * ExitLeaseWaiPayDTO. rentNo is non-null and always sent. Retrofit URL-encodes it in the query
     * string, so characters such as & or spaces in it stay inside the value instead of splitting
     * the URL. The relative path resolves against the base URL.
     */
    @GET("order/newreturn/getOrderDetail")
    suspend fun fetchExitLeaseWaitPayInfo(
        @Query("rentNo") rentNo: String,
    ): Response<ExitLeaseWaiPayDTO>

    /**
     * 关闭续费订单
     * @param rentNo String 租电编号
     */
    @FormUrlEncoded
    @POST("order/renew/user/closed")
    suspend fun fetchCloseRenewOrder(@Field("rentNo") rentNo: String): Response<EmptyDTO>

    /**
     * 获取采集电车信息
     * @param companyId Int? 品牌Id
     * @param batteryTypeId String? 电池Id
     */
    @GET("order/rent/query/rentCompanyCollectBikeType")
    suspend fun fetchCollectBikeInfo(
        @Query("companyId") companyId: Int? = null,
        @Query("batteryTypeId") batteryTypeId: String? = null,
    ): Response<CollectBikeInfoDTO>

    /**
     * 创建续费订单
     * @param rentNo String 租电编号
     * @param rmb String 金额
     * @param month Int 月数
     * @param rentMode String 租赁方式
     * @param overdueSolveType String? 底部选择类型
     */
    @FormUrlEncoded
    @POST("order/renew/user/create")
    suspend fun fetchCreateRenewOrder(
        @Field("rentNo") rentNo: String,
        @Field("rmb") rmb: String?,
        @Field("month") month: Int,
        @Field("rentMode") rentMode: String?,
        @Field("overdueSolveType") overdueSolveType: String? = null,
    ): Response<RenewOrderCreateDTO>

    /**
     * 创建预选择订单
     * @param rentNo String 租电编号
     * @param rmb String 金额
     * @param month Int 月数
     * @param rentMode String 租赁方式
     */
    @FormUrlEncoded
    @POST("order/renew/user/preCreateActionAndPayInfo")
    suspend fun fetchPreCreateRenewOrder(
        @Field("rentNo") rentNo: String,
        @Field("rmb") rmb: String?,
        @Field("month") month: Int,
        @Field("rentMode") rentMode: String?,
    ): Response<RenewPayInfoDTO>

    /**
     * 续费订单支付
     * @param detailNo String 明细编号
     * @param payType String 支付类型
     * @param rentTotalMoney Double 总金额
     * @param balancePayMoney Double 余额支付
     * @param givePayMoney Double 赠送金额支付
     * @param waitOtherPayMoney Double 其他支付金额
     */
    @FormUrlEncoded
    @POST("order/renew/user/pay")
    suspend fun fetchPayRenewOrder(
        @Field("detailNo") detailNo: String,
        @Field("payType") payType: String?,
        @Field("rentTotalMoney") rentTotalMoney: Double,
        @Field("balancePayMoney") balancePayMoney: Double,
        @Field("givePayMoney") givePayMoney: Double,
        @Field("waitOtherPayMoney") waitOtherPayMoney: Double,
    ): Response<StringDTO>

    /**
     * 关闭订单
     * @param rentNo String 租电编号
     */
    @FormUrlEncoded
    @POST("order/user/rent/closed")
    suspend fun fetchNewCloseOrder(
        @Field("rentNo") rentNo: String,
        @Field("renew") renew: Boolean,
    ): Response<EmptyDTO>

    /**
     * 获取进行中的的租电单
     * @param operateType String 订单状态
     */
    @GET("https://app.backend.example/app_exchange_v1/order/rent/query/listByOperateType")
    suspend fun fetchNewOperatingOrderList(
        @Query("operateType") operateType: String,
    ): Response<OrderListDTO>

    // ==================== 套餐订单 ====================
    /**
     * 套餐订单
     */
    @GET("order/user/rent/goods")
    suspend fun fetchNewOrderPriceList(
        @Query("typeCode") typeCode: String,
        @Query("shopId") shopId: Int,
    ): Response<OrderPriceListDTO>

    @Headers("Content-Type: application/json")
    @POST("order/user/rent/create")
    suspend fun fetchOrderCreate(@Body body: RequestBody): Response<RentCreateDTO>

    /**
     * 订单支付
     */
    @FormUrlEncoded
    @POST("order/user/rent/pay")
    suspend fun fetchNewRentPay(
        @Field("rentNo") rentNo: String,
        @Field("detailNo") detailNo: String?,
        @Field("rentTotalMoney") rentTotalMoney: Number,
        @Field("balancePayMoney") balancePayMoney: Number,
        @Field("givePayMoney") givePayMoney: Number,
        @Field("renew") renew: Boolean,
        @Field("waitOtherPayMoney") waitOtherPayMoney: Number,
        @Field("payType") payType: String,
    ): Response<RentCreateDTO>

    /**
     * 查询订单支付信息
     */
    @GET("order/rent/query/user/orderStatus")
    suspend fun fetchQueryOrderStatus(@Query("rentNo") rentNo: String): Response<QueryOrderStatusDTO>

    /**
     * 获取进行中的租电单
     * @param operateType String 订单状态
     */
    @GET("order/rent/query/listByOperateType")
    suspend fun fetchOperatingOrderList(
        @Query("operateType") operateType: String,
    ): Response<OrderListDTO>

    /**
     * 获取门店线上主推商品信息
     * @param devId String 设备Id
     */
    @GET("goods/shop/common/getPutShopInfoByDevId")
    suspend fun fetchPutShopInfo(
        @Query("devId") devId: String,
    ): Response<PutShopInfoDTO>

    /**
     * 支付中轮询订单信息
     * @param rentNo String 租赁编号 (新)
     */
    @GET("order/rent/create/user/waitPayInfo")
    suspend fun fetchOrderWait(
        @Query("rentNo") rentNo: String,
    ): Response<WaitPayInfoDTO>

    @Headers("Content-Type: application/json")
    @POST("order/user/rent/preCreate")
    suspend fun fetchOrderPreCreate(@Body body: RequestBody): Response<PayInfoDTO>

    /**
     * 订单详情
     * @param rentNo String 租赁编号
     */
    @GET("order/rent/query/user/detail")
    suspend fun fetchOrderDetail(@Query("rentNo") rentNo: String?): Response<OrderDetailDTO>

    /**
     * 查询订单列表获取当前租赁信息
     */
    @GET("https://app.backend.example/app_exchange_v1/order/rent/query/user/myRentList")
    suspend fun fetchOrderList(): Response<OrderListDTO>

    /**
     * 查询是否禁租
     * @param companyId Int 企业Id
     * @param batteryTypeId String? 电池型号Id
     */
    @GET("order/rent/query/lease/prohibited")
    suspend fun fetchOrderProhibited(
        @Query("companyId") companyId: Int,
        @Query("batteryTypeId") batteryTypeId: String?,
    ): Response<EmptyDTO>

    /**
     * 冻结订单
     * @param rentNo String 租电编号
     * @param freezeDays Int 冻结天数
     */
    @FormUrlEncoded
    @POST("order/rent/freeze")
    suspend fun fetchOrderFreeze(
        @Field("rentNo") rentNo: String?,
        @Field("freezeDays") freezeDays: Int,
    ): Response<StringDTO>

    /**
     * 获取订单最大可冻结天数
     * @param rentNo String 租电编号
     */
    @GET("order/rent/freezeDay")
    suspend fun fetchOrderFreezeDay(@Query("rentNo") rentNo: String?): Response<FreezeDayDTO>

    /**
     * 解除冻结订单
     * @param rentNo String 租电编号
     */
    @FormUrlEncoded
    @POST("order/rent/unfreeze")
    suspend fun fetchOrderUnFreeze(
        @Field("rentNo") rentNo: String?,
    ): Response<StringDTO>

    /**
     * 获取续费套餐
     */
    @GET("order/user/renew/goods")
    suspend fun fetchRenewGoods(
        @Query("rentNo") rentNo: String,
    ): Response<RenewGoodsDTO>

    /**
     * 已完成订单列表
     */
    @GET("order/rent/query/user/myFinishList")
    suspend fun fetchMyFinishList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<HistoryOrderDTO>

    /**
     * Creates a renewal from form fields. rechargeMoney and balanceMoney are Strings, so the
     * caller's formatting is sent unchanged: "12.50" stays "12.50". A Double parameter such as
     * rechargeMoney in fetchRecharge would send 12.5 as "12.5" instead. goodsPriceId is nullable,
     * and a null leaves the goodsPriceId key out of the body entirely. Every other field is
     * non-null and is always sent, so an empty string arrives as an empty value, not a missing
     * key. The first four fields match fetchRenewPreCreate, so both calls can be built from the
     * same rentNo, protocolNo, goodsPriceId and overdueSolveType.
     */
    @FormUrlEncoded
    @POST("order/user/renew/create")
    suspend fun fetchRenewCreate(
        @Field("rentNo") rentNo: String,
        @Field("protocolNo") protocolNo: String,
        @Field("goodsPriceId") goodsPriceId: Int?,
        @Field("overdueSolveType") overdueSolveType: String,
        @Field("rechargeMoney") rechargeMoney: String,
        @Field("balanceMoney") balanceMoney: String,
        @Field("payType") payType: String,
    ): Response<RentCreateDTO>

    /**
     * 查询未完成的续费协议
     */
    @GET("order/renew/unfinishAgree")
    suspend fun fetchRenewUnFinishAgree(
        @Query("rentNo") rentNo: String,
    ): Response<RenewUnFinishAgreeDTO>

    /**
     * 续费价格详情
     */
    @GET("order/renew/getPriceByRentNo")
    suspend fun fetchRenewDetail(
        @Query("rentNo") rentNo: String,
    ): Response<RenewDetailDTO>

    /**
     * Takes the first four fields of fetchRenewCreate but none of its money or payType fields, and
     * returns RenewPreCreateDTO. A null goodsPriceId omits that key from the form body. protocolNo
     * and overdueSolveType are non-null and always sent, so an empty string arrives as an empty
     * value rather than a missing one. fetchPreCreateRenewOrder is a different call: it posts rmb,
     * month and rentMode to order/renew/user/preCreateActionAndPayInfo and returns
     * RenewPayInfoDTO.
     */
    @FormUrlEncoded
    @POST("order/user/renew/preCreate")
    suspend fun fetchRenewPreCreate(
        @Field("rentNo") rentNo: String,
        @Field("protocolNo") protocolNo: String,
        @Field("goodsPriceId") goodsPriceId: Int?,
        @Field("overdueSolveType") overdueSolveType: String,
    ): Response<RenewPreCreateDTO>

    /**
     * 退电申请
     * @param rentNo String 租电编号
     * @param latitude String 纬度
     * @param longitude String 经度
     */
    @FormUrlEncoded
    @POST("order/return/manualApply")
    suspend fun fetchReturnBattery(
        @Field("rentNo") rentNo: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
    ): Response<ReturnBatteryDTO>

    /**
     * 获取附近电柜列表
     * @param shopId Int 门店Id
     * @param companyId Int 企业Id
     * @param batteryTypeId Int 电池型号Id
     * @param latitude String 纬度
     * @param longitude String 经度
     */
    @GET("https://app.backend.example/app_exchange_v1/goods/cabinet/near/list")
    suspend fun fetchNearCabinetList(
        @Query("shopId") shopId: Int,
        @Query("companyId") companyId: Int,
        @Query("batteryTypeId") batteryTypeId: Int,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
    ): Response<NoCodeCabinetDTO>
    //endregion

    //endregion

    //region 个人中心信息页面
    /**
     * 检测手机号是否越权或者过期
     */
    @GET("account/user/change/phone/check")
    suspend fun checkPhoneExpire(): Response<CheckPhoneExpireDTO>

    /**
     * 发送修改手机验证码
     * @param phone String 新手机号
     * @param sourceType String 验证码类型
     */
    @FormUrlEncoded
    @POST("message/sms/send")
    suspend fun fetchSendNewPhoneSms(
        @Field("phone") phone: String,
        @Field("sourceType") sourceType: String = "changePhone",
    ): Response<EmptyDTO>

    /**
     * 修改手机号
     * @param phone String 新手机号
     * @param verifyCode String 验证码
     */
    @FormUrlEncoded
    @POST("account/user/change/phone")
    suspend fun changePhone(
        @Field("newPhone") phone: String,
        @Field("verifyCode") verifyCode: String,
    ): Response<ChangePhoneDTO>

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("account/user/logout")
    suspend fun postLogout(@Field("random") random: Int = 0): Response<EmptyDTO>

    /**
     * 获取用户实名信息
     */
    @GET("account/user/certification/get")
    suspend fun fetchCertificationDetail(): Response<UserCertificationDetailDTO>

    /**
     * 身份证OCR识别
     * @param positiveImg String 身份证图片
     * @return CertificationOcrDTO
     */
    @GET("account/user/certification/ocrIdCard")
    suspend fun fetchCertificationOcr(@Query("positiveImg") positiveImg: String?): Response<CertificationOcrDTO>

    /**
     * 提交身份证信息
     * @param cerNumber String 身份证编号
     * @param trueName String 真实姓名
     */
    @GET("account/user/verify/identity")
    suspend fun fetchVerifyIdentity(
        @Query("cerNumber") cerNumber: String,
        @Query("trueName") trueName: String,
    ): Response<VerifyIdentityDTO>

    /**
     * 获取用户余额信息
     */
    @GET("order/user/query/balanceNew")
    suspend fun fetchBalance(): Response<BalanceDTO>

    /**
     * 充值金额列表
     */
    @GET("order/recharge/user/configLevel")
    suspend fun fetchRechargeAmountList(): Response<RechargeAmountDTO>

    /**
     * 余额充值
     * @param rechargeMoney Double 充值金额
     * @param payType String 充值类型
     */
    @FormUrlEncoded
    @POST("order/recharge/user/balance")
    suspend fun fetchRecharge(
        @Field("rechargeMoney") rechargeMoney: Double,
        @Field("payType") payType: String,
    ): Response<StringDTO>

    /**
     * 查询余额历史记录
     * @param pageIndex Int 当前页
     * @param pageSize Int 每页数量
     */
    @GET("order/user/query/balance/history")
    suspend fun fetchBalanceList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<BalanceListDTO>

    /**
     * 查询消费记录
     * @param pageIndex Int 当前页
     * @param pageSize Int 每页数量
     */
    @GET("order/user/query/billing/records")
    suspend fun fetchBillingRecords(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<BillingRecordsListDTO>

    /**
     * 查询提现记录
     * @param pageIndex Int 当前页
     * @param pageSize Int 每页数量
     */
    @GET("order/user/query/balance/withdrawal")
    suspend fun fetchWithdrawal(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<WithDrawListDTO>

    /**
     * 获取可退款余额列表
     */
    @GET("order/balance/refund/able/list")
    suspend fun fetchRefundAbleBalanceList(): Response<BalanceRefundDTO>

    /**
     * 前往提现退款
     * @param rechargeNo String 充值单号
     * @param refundRmb Double 提现金额
     */
    @FormUrlEncoded
    @POST("order/balance/refund/submit/apply")
    suspend fun fetchApplyRefund(
        @Field("rechargeNo") rechargeNo: String,
        @Field("refundRmb") refundRmb: Double,
    ): Response<StringDTO>

    /**
     * 默认支付账号
     * @param payType String 充值类型
     * @param payAccountCode Int 充值ID
     */
    @FormUrlEncoded
    @POST("order/user/drawcash/defaultAccount")
    suspend fun fetchDrawCashDefaultAccount(
        @Field("payType") payType: String,
        @Field("payAccountCode") payAccountCode: Int,
    ): Response<EmptyDTO>

    /**
     * 获取提现账号信息
     */
    @GET("order/user/drawcash/info")
    suspend fun fetchDrawCashInfo(): Response<DrawCashInfoDTO>

    /**
     * 添加支付宝提现账号信息
     * @param aliPayAccount String 支付宝账号
     */
    @FormUrlEncoded
    @POST("order/user/drawcash/addAliPay")
    suspend fun fetchDrawCashAddAlipay(@Field("aliPayAccount") aliPayAccount: String): Response<EmptyDTO>

    /**
     * 添加银行卡提现账号信息
     * @param bankCardNo String 银行卡账号
     */
    @FormUrlEncoded
    @POST("order/user/drawcash/addBank")
    suspend fun fetchDrawCashAddBank(@Field("bankCardNo") bankCardNo: String): Response<EmptyDTO>

    /**
     * 编辑支付宝提现账号信息
     * @param aliPayAccount String 支付宝账号
     */
    @FormUrlEncoded
    @POST("order/user/drawcash/editAliPay")
    suspend fun fetchEditAliPay(@Field("aliPayAccount") aliPayAccount: String): Response<EmptyDTO>

    /**
     * 编辑银行卡提现账号信息
     * @param bankCardNo String 银行卡账号
     */
    @FormUrlEncoded
    @POST("order/user/drawcash/editBank")
    suspend fun fetchEditBank(@Field("bankCardNo") bankCardNo: String): Response<EmptyDTO>

    /**
     * 删除支付宝提现账号信息
     */
    @POST("order/user/drawcash/deleteAliPay")
    suspend fun fetchDrawCashDeleteAlipay(): Response<EmptyDTO>

    /**
     * 删除银行卡提现账号信息
     */
    @POST("order/user/drawcash/deleteBank")
    suspend fun fetchDrawCashDeleteBank(): Response<EmptyDTO>

    /**
     * 获取版本更新信息
     */
    @GET("account/app/update")
    suspend fun fetchUpdate(): Response<UpdateDTO>

    /**
     * 获取推送通知类型信息
     * @param type String 类型
     * @param key String
     */
    @GET("message/tips/user/readAndRemove")
    suspend fun fetchUserReadAndRemove(
        @Query("type") type: String,
        @Query("key") key: String,
    ): Response<ReadAndRemoveDTO>
    //endregion

    //region APP内推乘客日志存储
    /**
     * 取消实名认证
     */
    @POST("account/user/certification/cancel")
    suspend fun postCertificationCancel(): Response<EmptyDTO>

    /**
     * app埋点日志
     */
    @FormUrlEncoded
    @POST("log/buriedLog/save")
    suspend fun postBuriedLog(
        @Field("traceId") traceId: String,
        @Field("type") type: String,
        @Field("event") event: String,
        @Field("cityId") cityId: String,
        @Field("result") result: String,
        @Field("resultParam") resultParam: String,
        @Field("accessParam") accessParam: String,
    ): Response<StringDTO>

    /**
     * app存储蓝牙埋点
     */
    @FormUrlEncoded
    @POST("https://abnomal-collect.backend.example/bluetooth/buriedLog/save")
    suspend fun postBluetoothBuriedLog(
        @Field("spanId") spanId: String,
        @Field("traceId") traceId: String,
        @Field("type") type: String,
        @Field("event") event: String,
        @Field("cityId") cityId: String,
        @Field("result") result: String,
        @Field("resultParam") resultParam: String,
        @Field("accessParam") accessParam: String,
        @Field("createTime") createTime: Long?,
    ): Response<StringDTO>

    /**
     * 存储app蓝牙埋点列表信息
     */
    @Headers("Content-Type: application/json")
    @POST("https://abnomal-collect.backend.example/bluetooth/buriedLog/saveList")
    suspend fun postBluetoothCatchBuriedLog(
        @Body body: RequestBody,
    ): Response<StringDTO>

    /**
     * app日志记录
     * @param token String APP存储Token
     * @param type String
     */
    @FormUrlEncoded
    @POST("log/startLog/save")
    suspend fun postStartLog(
        @Field("userToken") token: String,
        @Field("loginType") type: String,
    ): Response<StringDTO>
    //endregion

    //region 消息推送
    /**
     * 客户端ID绑定
     * @param cid String 客户端Id
     */
    @FormUrlEncoded
    @POST("message/push/user/bind")
    suspend fun postPushClientIdBind(
        @Field("channel") channel: String,
        @Field("channelAppId") channelAppId: String,
        @Field("cid") cid: String,
    ): Response<EmptyDTO>

    /**
     * 推送回调
     * @param channel String 渠道
     * @param requestId String 回执 ID
     */
    @FormUrlEncoded
    @POST("message/push/user/callback")
    suspend fun postMessagePushSuccess(
        @Field("channel") channel: String,
        @Field("requestId") requestId: String,
    ): Response<EmptyDTO>
    //endregion

}
