/*
 * Room database with the user, city-info and buried-log tables; Room generates the code, and
 * callers reach each table only through its accessor's DAO.
 */
package cn.net.evdavan.repository.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.CityInfoPO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.db.dao.BuriedLogDao
import cn.net.evdavan.repository.local.db.dao.CityInfoDao
import cn.net.evdavan.repository.local.db.dao.UserDao

/**
 * After any entity schema change, raise this version or Room rejects existing databases.
 */
@Database(entities = [UserPO::class, CityInfoPO::class, BuriedLogPO::class], version = 2)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun cityInfoDao(): CityInfoDao
    abstract fun buriedLogDao(): BuriedLogDao
}
