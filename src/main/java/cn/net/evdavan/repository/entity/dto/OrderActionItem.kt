package cn.net.evdavan.repository.entity.dto

/**
 * 可进行的行为按钮对象
 *
 * @param actionCode : 直接反应状态的码值
 * @param message : 按钮上的提示文本
 * @param remark : 行为激活时的提示文本
 * @param actionType : 行为按钮点击后的操作
 * @param actionTitle : 行为响应后的标题
 * @param prize : 优惠金额
 * @param firstRent : 首次租用
 * @param regressionRent : 回流租用
 * @param messageList : 优惠券消息列表
 */
data class OrderActionItem(
    val actionCode:Int,
    val message:String,
    val remark:String,
    val actionType:String?,
    val actionTitle:String?,
    val prize:Double,
    val firstRent:Boolean,
    val regressionRent:Boolean,
    val messageList:List<CouponMessageItem>,
)
