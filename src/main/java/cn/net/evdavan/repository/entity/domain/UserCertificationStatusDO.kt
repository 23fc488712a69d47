/*
 * Closed set of certification states; only HasNotCertification fills status and message, the
 * others keep empty strings.
 */
package cn.net.evdavan.repository.entity.domain

sealed class UserCertificationStatusDO(
    val status: String = "",
    val message: String = "",
) {

    /**
     * No equals override, so check states with is, not ==.
     */
    class HasCertification : UserCertificationStatusDO()
    class HasNotCertification(status: String, message: String) : UserCertificationStatusDO(status, message)
    class Loading : UserCertificationStatusDO()
    class Fail : UserCertificationStatusDO()

}
