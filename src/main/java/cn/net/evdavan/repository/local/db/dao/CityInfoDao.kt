/*
 * Suspending Room calls on the city table: bulk insert, lookup by cName, and row count.
 */
package cn.net.evdavan.repository.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.net.evdavan.repository.entity.po.CityInfoPO

@Dao
interface CityInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cityInfoPO: List<CityInfoPO>)
    /**
     * If several rows share cName, limit 1 returns only one.
     */
    @Query("SELECT * FROM CityInfoPO where cName = :cName limit 1")
    suspend fun getCityInfo(cName: String): CityInfoPO
    @Query("SELECT COUNT(*) FROM CityInfoPO")
    suspend fun getCount(): Int
}
