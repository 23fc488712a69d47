/*
 * Suspending Room calls on the buried-log table: read every row, insert one, and empty the table.
 */
package cn.net.evdavan.repository.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.net.evdavan.repository.entity.po.BuriedLogPO

@Dao
interface BuriedLogDao {
    @Query("SELECT * FROM BuriedLogPO")
    suspend fun getAll(): List<BuriedLogPO>

    /**
     * REPLACE overwrites any row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(buriedLogPo: BuriedLogPO)

    @Query("DELETE FROM BuriedLogPO")
    suspend fun deleteAll()

    @Query("DELETE FROM BuriedLogPO")
    suspend fun deleteLimitExceeded()
}
