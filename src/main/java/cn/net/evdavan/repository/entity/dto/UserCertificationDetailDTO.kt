/*
 * Describes one user's identity certification record as a response type. The outer class only
 * fixes the type argument of BaseDTO, with the nested record as that argument, and declares no
 * members of its own. The nested class implements Data, which is the bound BaseDTO's payload type
 * appears to need.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * Any handling of the payload comes from BaseDTO, so callers get the record through whatever
 * accessor the base class exposes.
 */
class UserCertificationDetailDTO : BaseDTO<UserCertificationDetailDTO.UserCertificationDetail>() {
    /**
     * Every property is non-nullable, so each one must be given a non-null value when an instance
     * is built. Only address is a var; the rest are fixed once built. Most flags and times are
     * Strings; shopId is an Int and the three deposit flags are Booleans.
     */
    data class UserCertificationDetail(
            // 用户id
            val userId: String,
            // 认证真实名字
            val trueName: String,
            // 性别
            val sex: String,
            // 身份证号码
            val cerNumber: String,
            // 认证状态
            val status: String,
            // 身份证正面照片地址
            val positiveImg: String,
            // 身份证反面照片地址
            val reverseImg: String,
            // 手持证件照照片地址
            val holdingImg: String,
            // 现居住地址
            var address: String,
            // 认证编号
            val businessId: String,
            // 认证的商家ID
            val shopId: Int,
            // 门店签约照片地址
            val shopSignImg: String,
            // 审核失败时候的拒绝原因
            val rejectReason: String,
            // 认证时用户ID
            val shopUserId: String,
            // 认证创建时间
            val createTime: String,
            // 商家(门店)审核时间
            val shopReviewTime: String,
            // 平台审核时间
            val platformReviewTime: String,
            // 平台审核人员ID
            val platformUserId: String,
            // 认证更新时间
            val updateTime: String,
            // 人脸照片地址
            val faceImg: String,
            // 认证模式
            val authMode: String,
            // 是否人证一致
            val ocrSame: String,
            // 手机号码
            val mobilePhone: String,
            // 门店名称
            val shopName: String,
            // 用户是否被标记可以走大客户流程
            val isAllowBigCustomerUser: String,
            // 用户是否关闭提前签约功能
            val closeAgreeSign: String,
            // 是否可以使用免押方式租车
            val supportFreeDepositUser: Boolean,
            // 用户是否使用免押方式租车
            val freeDepositUser: Boolean,
            // 用户是否使用客户端使用免押方式租车
            val mobileFreeDepositUser: Boolean
    ) : Data
}
