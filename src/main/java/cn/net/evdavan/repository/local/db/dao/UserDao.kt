/*
 * Suspending Room calls on the user table; get() reads only the id-1 row, while the others act on
 * any rows.
 */
package cn.net.evdavan.repository.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import cn.net.evdavan.repository.entity.po.UserPO

@Dao
interface UserDao {
    @Query("SELECT * FROM UserPO where id = 1")
    suspend fun get(): UserPO

    @Query("SELECT * FROM UserPO")
    suspend fun getAll(): List<UserPO>

    /**
     * An existing primary key makes this replace that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userPO: UserPO)

    @Delete
    suspend fun delete(userPO: UserPO)

    /**
     * Rows are matched by primary key.
     */
    @Update
    suspend fun update(users: List<UserPO>)

    @Query("DELETE FROM UserPO")
    suspend fun deleteAll()
}
