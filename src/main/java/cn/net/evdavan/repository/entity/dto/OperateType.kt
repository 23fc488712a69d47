package cn.net.evdavan.repository.entity.dto

/**
 * 操作类型
 */
enum class OperateType{
    /**
     * 仅退租
     */
    ONLY_CANCEL,
    /**
     * 租用
     */
    RENTING,
    /**
     * 续租
     */
    RENEW,
    /**
     * 咨询客服
     */
    CONTACT_SERVICE,
    /**
     * 快速强退
     */
    QUIT_LEANS
}
