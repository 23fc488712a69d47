/*
 * Derives certification state from the status string of the two certification DTO types through
 * shared top-level helpers. Each helper compares status against fixed literals. The status-DTO
 * variants also weigh isMoreThanFail, while the detail variant of hasCertification passes false
 * for it. jumpCertification is true exactly when notCertification is false.
 */
package cn.net.evdavan.repository.entity.dto

fun UserCertificationStatusDTO.UserCertificationStatus.hasCertification(): Boolean {
    return hasCertificationPrivate(isMoreThanFail, status)
}

fun UserCertificationDetailDTO.UserCertificationDetail.hasCertification(): Boolean {
    return hasCertificationPrivate(false, status)
}

fun UserCertificationStatusDTO.UserCertificationStatus.hasFailCertification(): Boolean {
    return hasFailCertificationPrivate(status)
}

fun UserCertificationDetailDTO.UserCertificationDetail.hasFailCertification(): Boolean {
    return hasFailCertificationPrivate(status)
}

fun UserCertificationStatusDTO.UserCertificationStatus.notCertification(): Boolean {
    return notCertificationPrivate(status)
}

/**
 * Unlike notCertification, only the exact "not-certification" matches here, so "user-cancel" and
 * "shop-reject" return false.
 */
fun UserCertificationStatusDTO.UserCertificationStatus.neverCertification(): Boolean {
    return "not-certification" == status
}

fun UserCertificationDetailDTO.UserCertificationDetail.notCertification(): Boolean {
    return notCertificationPrivate(status)
}


fun UserCertificationStatusDTO.UserCertificationStatus.waitShopCertification(): Boolean {
    return waitShopCertificationPrivate(status)
}

fun UserCertificationDetailDTO.UserCertificationDetail.waitShopCertification(): Boolean {
    return waitShopCertificationPrivate(status)
}

fun UserCertificationStatusDTO.UserCertificationStatus.waitPlatformCertification(): Boolean {
    return waitPlatformCertificationPrivate(isMoreThanFail, status)
}

fun UserCertificationStatusDTO.UserCertificationStatus.jumpCertification(): Boolean {
    return jumpCertificationPrivate(status)
}


/**
 * True for the three reviewed statuses unless isMoreThanFail is true; null counts as not true, so
 * "shop-reviewed" with a null flag yields true.
 */
fun hasCertificationPrivate(isMoreThanFail: Boolean?, status: String): Boolean {
    return (
            "platform-reviewed" == status
                    || "shop-reviewed" == status
                    || "platform-shop-reject" == status
            )
            && isMoreThanFail != true
}

private fun hasFailCertificationPrivate(status: String): Boolean {
    return "platform-reject" == status
}

private fun waitShopCertificationPrivate(status: String): Boolean {
    return "wait-review" == status
}

private fun notCertificationPrivate(status: String): Boolean {
    return "shop-reject" == status || "user-cancel" == status || "not-certification" == status
}

/**
 * Needs isMoreThanFail to be exactly true; a null flag or either reject status gives false, and
 * any other status, including "wait-review", gives true.
 */
private fun waitPlatformCertificationPrivate(isMoreThanFail: Boolean?, status: String): Boolean {
    return isMoreThanFail == true && "shop-reject" != status && "platform-reject" != status
}

private fun jumpCertificationPrivate(status: String): Boolean {
    return "not-certification" != status && "user-cancel" != status && "shop-reject" != status
}
