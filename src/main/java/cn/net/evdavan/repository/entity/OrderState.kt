package cn.net.evdavan.repository.entity

/**
 * Declaration order fixes ordinal and compareTo results, so reordering changes both.
 */
enum class OrderState{
    ///等待取电
    WAIT_TAKE_BATTERY,
    ///等待审核
    WAIT_REVIEW,
    ///退电申请
    RETURN_APPLY,
    ///退电审核通过
    AUDIT_RETURN_PASS,
    ///已退电
    RETURN_BATTERY,
    REVIEWED_WAIT_PAY,
    ///计费中
    RENTING,
    ///暂存
    DEPOSIT,
    ///逾期
    OVERDUE,
    ///冻结
    FREEZING,
    ///解绑
    UNBIND,
    ///订单异常
    ERROR
}
