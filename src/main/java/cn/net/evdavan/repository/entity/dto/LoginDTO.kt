/*
 * Describes the login response: BaseDTO carries a Login payload, which nests one UserLoginInfo
 * and, when cached rentals exist, a list of UserOrderInfo entries. Only Login implements Data, so
 * the other two types appear only inside it.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 登录信息
 *
 */
class LoginDTO : BaseDTO<LoginDTO.Login>() {

    /**
     * bindMessage and userCode are nullable but have no defaults, so every constructor call must
     * still pass them explicitly.
     */
    data class Login(
        /**登录token*/
        val token: String,
        /**用户登录信息*/
        val userLoginInfo: UserLoginInfo,
        /**绑卡状态*/
        val bindStatus: String? = null,
        /**绑卡描述*/
        val bindMessage: String?,
        /**是否并自动注册*/
        val isRegister: Boolean? = false,
        /**用户唯一编号*/
        val userCode: String?,
        /**用户租车缓存信息*/
        val rentListCache: List<UserOrderInfo>? = null,
    ) : Data

    data class UserLoginInfo(
        /**手机号*/
        val mobilePhone: String,
        /**是否验证*/
        val isIdentity: Boolean,
        /**微信openId*/
        val openId: String,
        /**登录端*/
        val loginAppType: String,
        /**公司id*/
        val businessId: Int
    )

    /**用户骑行订单信息*/
    data class UserOrderInfo(
        /**订单号*/
        val rentNo: String,
        /**用户骑行token*/
        val userToken: String,
        /**公司id*/
        val companyId: Int
    )
}
