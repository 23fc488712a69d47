package cn.net.evdavan.repository.entity.po

/**
 * token is required and fixed; phoneRemark and headUrl default to null and may change.
 */
data class UserPO(
    val token: String,
    var phoneRemark: String? = null,
    var headUrl: String? = null
)
