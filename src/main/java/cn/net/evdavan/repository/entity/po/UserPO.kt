package cn.net.evdavan.repository.entity.po

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * token is required and fixed; phoneRemark and headUrl default to null and may change. id stays 1:
 * the table keeps one user row.
 */
@Entity
data class UserPO(
    val token: String,
    var phoneRemark: String? = null,
    var headUrl: String? = null,
    @PrimaryKey val id: Int = 1
)
