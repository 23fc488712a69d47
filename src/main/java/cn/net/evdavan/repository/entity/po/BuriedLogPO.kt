/*
 * Room table holding log records, one row per spanId primary key; cityId, result, the two params
 * and createTime may be null.
 */
package cn.net.evdavan.repository.entity.po

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BuriedLogPO(
    @PrimaryKey var spanId: String,
    var traceId: String,
    var type: String,

    var event: String,

    var cityId: String?,

    var result: String?,

    var resultParam: String?,

    var accessParam: String?,

    var createTime: String?
)
