/*
 * Room table of city ids with optional names, stored under column cName.
 */
package cn.net.evdavan.repository.entity.po

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CityInfoPO(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "cName") var cityName: String? = null
)
