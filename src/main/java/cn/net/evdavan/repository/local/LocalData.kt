/*
 * Stores the app's local state: a Room database holds user, city info and buried log records, and
 * two SharedPreferences files hold flags and strings. The database methods are suspend wrappers
 * that pass straight through to the DAOs. Preference values come in save/get pairs that share a
 * key. Each save writes synchronously with commit and returns whether the write succeeded. Most
 * keys are fixed strings, but the collect-bike counts, folded state and notice counts use keys
 * supplied by the caller.
 */
package cn.net.evdavan.repository.local

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.CityInfoPO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.db.AppDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The lint warning is suppressed because every writer calls commit on purpose, so it can return
 * the write result as a Boolean.
 */
@Suppress("ApplySharedPref")
class LocalData @Inject constructor(@ApplicationContext val context: Context) {
    /**
     * Upgrades schema 1 to 2 by adding the BuriedLogPO table. The column list must match the
     * BuriedLogPO entity, or Room's schema check fails after migrating.
     */
    private val migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.i("origin_db_version", "=====version=" + database.version)
            // The CREATE runs only when the database reports version 1, so it is skipped for any
            // other reported version.
            if (database.version == 1) {
                database.execSQL("CREATE TABLE BuriedLogPO (spanId TEXT NOT NULL PRIMARY KEY, traceId TEXT NOT NULL, type TEXT NOT NULL, event TEXT NOT NULL, cityId TEXT, result TEXT, resultParam TEXT, accessParam TEXT, createTime TEXT)")
            }
        }
    }
    /**
     * Each LocalData instance builds its own database handle. Only the 1→2 migration is
     * registered, so any other version change has no path here.
     */
    private val db: AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "cos_bike_database").addMigrations(migration).build()
    private val sharedPref: SharedPreferences = context.getSharedPreferences("cos_bike_sp", Context.MODE_PRIVATE)
    /**
     * Kept in a separate file so clearNoticeInfoSp wipes only the per-day notice counts and leaves
     * the main preferences alone.
     */
    private val noticeInfoSharedPref: SharedPreferences = context.getSharedPreferences("notice_info_sp", Context.MODE_PRIVATE)

    suspend fun getUserPO(): UserPO? {
        return db.userDao().get()
    }

    suspend fun saveUserPO(userPO: UserPO) {
        db.userDao().insert(userPO)
    }

    suspend fun deleteUser(userPO: UserPO) {
        db.userDao().delete(userPO)
    }

    suspend fun deleteAllUser() {
        db.userDao().deleteAll()
    }

    /**
     * The single user is wrapped in a one-element list because the DAO's update takes a list.
     */
    suspend fun updateUser(userPO: UserPO) {
        db.userDao().update(listOf(userPO))
    }

    suspend fun getCityInfoPO(cityName: String): CityInfoPO? {
        return db.cityInfoDao().getCityInfo(cityName)
    }

    suspend fun saveCityInfoPO(cityInfoList: List<CityInfoPO>) {
        db.cityInfoDao().insert(cityInfoList)
    }

    suspend fun getCityCount(): Int {
        return db.cityInfoDao().getCount()
    }

    suspend fun saveBuriedLogPO(buriedLogPO: BuriedLogPO) {
        db.buriedLogDao().insert(buriedLogPO)
    }

    suspend fun getBuriedLog(): List<BuriedLogPO> {
        return db.buriedLogDao().getAll()
    }

    suspend fun deleteAllBuriedLog() {
        db.buriedLogDao().deleteAll()
    }

    suspend fun deleteLimitExceededBuriedLog() {
        db.buriedLogDao().deleteLimitExceeded()
    }

    fun saveGuideShowed(): Boolean {
        val editor = sharedPref.edit()
        editor.putBoolean("has_guide_showed", true)
        return editor.commit()
    }

    /**
     * Returns false until saveGuideShowed has succeeded once.
     */
    fun getHasGuideShowed() = sharedPref.getBoolean("has_guide_showed", false)

    fun saveConfigRechargeAmount(rechargeAmount: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("config_recharge_amount", rechargeAmount)
        return editor.commit()
    }

    /**
     * Returns an empty string when no amount has been saved.
     */
    fun getConfigRechargeAmount() = sharedPref.getString("config_recharge_amount", "")

    fun saveRentScanCabinetConfig(isSupportScanCabinet: Boolean): Boolean {
        val editor = sharedPref.edit()
        editor.putBoolean("config_scan_cabinet", isSupportScanCabinet)
        return editor.commit()
    }

    fun hasRentScanCabinetConfig() = sharedPref.getBoolean("config_scan_cabinet", false)

    fun saveOpenPushDialogFlag(flag: Boolean): Boolean {
        val editor = sharedPref.edit()
        editor.putBoolean("show_open_push_dialog", flag)
        return editor.commit()
    }

    fun isOpenPushDialog() = sharedPref.getBoolean("show_open_push_dialog", false)

    /**
     * The stored value is inverted: saving writes false, which marks the agreement as already
     * shown.
     */
    fun saveShowPrivacyAgreementFlag(): Boolean {
        val editor = sharedPref.edit()
        editor.putBoolean("show_privacy_agreement_frag", false)
        return editor.commit()
    }

    /**
     * Defaults to true, so the agreement counts as still to be shown until
     * saveShowPrivacyAgreementFlag has run.
     */
    fun getShowPrivacyAgreementFlag() = sharedPref.getBoolean("show_privacy_agreement_frag", true)

    fun saveEventCode(eventCode: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("event_code", eventCode)
        return editor.commit()
    }

    fun getEventCode(): String? {
        return sharedPref.getString("event_code", "")
    }

    // 缓存每次定位的时间
    fun saveLocationCachedDate(date: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("location_cached_date", date)
        return editor.commit()
    }

    fun saveOrderCompanyId(companyId: Int): Boolean {
        val editor = sharedPref.edit()
        editor.putInt("order_company_id", companyId)
        return editor.commit()
    }

    /**
     * Returns -1 when no company id has been saved.
     */
    fun getOrderCompanyId(): Int {
        return sharedPref.getInt("order_company_id", -1)
    }
    fun saveOrderId(orderId: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("order_id", orderId)
        return editor.commit()
    }
    fun getOrderId(): String? {
        return sharedPref.getString("order_id", "")
    }
    fun getLocationCachedDate(): String? {
        return sharedPref.getString("location_cached_date", "")
    }

    fun saveBluetoothUserToken(userToken: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("user_token", userToken)
        return editor.commit()
    }

    fun getBluetoothUserToken(): String? {
        return sharedPref.getString("user_token", "")
    }

    fun saveFaqPhone(faqPhone: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("faq_phone", faqPhone)
        return editor.commit()
    }

    fun getFaqPhone(): String? {
        return sharedPref.getString("faq_phone", "")
    }

    fun saveImei(imei: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("imei", imei)
        return editor.commit()
    }
    fun getImei(): String? {
        return sharedPref.getString("imei", "")
    }

    fun saveOaid(oaid: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("oaid", oaid)
        return editor.commit()
    }

    fun getOaid(): String? {
        return sharedPref.getString("oaid", "")
    }

    /**
     * The key comes from the caller and shares the main preference file with the fixed keys, so it
     * must not equal one of them or it would overwrite that value.
     */
    fun saveCollectBikeShowTimes(userCollectBikeKey: String,times:Int): Boolean {
        val editor = sharedPref.edit()
        editor.putInt(userCollectBikeKey, times)
        return editor.commit()
    }

    fun getCollectBikeShowTimes(userCollectBikeKey: String): Int {
        // Returns 0 for a key that has never been saved.
        return sharedPref.getInt(userCollectBikeKey, 0)
    }

    /**
     * One entry per day key, stored in the notice file. For example, saving ("day", 3) and then
     * calling getNoticeInfoSp("day") returns 3.
     */
    fun saveNoticeInfoSp(currentDay:String,dayRemindCount:Int): Boolean {
        val editor = noticeInfoSharedPref.edit()
        editor.putInt(currentDay, dayRemindCount)
        return editor.commit()
    }

    fun getNoticeInfoSp(currentDay: String):Int {
        // Returns 1, not 0, for a day with no saved count.
        return noticeInfoSharedPref.getInt(currentDay,1)
    }

    fun saveOrderFoldedState(userCode: String, isFolded: Boolean): Boolean {
        val editor = sharedPref.edit()
        // The user code itself is the key, so each user gets a separate folded flag in the main
        // file.
        editor.putBoolean(userCode, isFolded)
        return editor.commit()
    }

    fun getOrderFoldedState(userCode: String): Boolean {
        return sharedPref.getBoolean(userCode, false)
    }


    fun saveUserCode(userCode: String): Boolean {
        val editor = sharedPref.edit()
        editor.putString("user_code", userCode)
        return editor.commit()
    }

    fun getUserCode(): String? {
        return sharedPref.getString("user_code", "")
    }

    /**
     * Removes every day entry at once. The commit result is not returned to the caller.
     */
    fun clearNoticeInfoSp() {
        val editor = noticeInfoSharedPref.edit()
        editor.clear()
        editor.commit()
    }

    fun saveLocalEventOpened(): Boolean {
        val editor = sharedPref.edit()
        editor.putBoolean("local_event_opened", true)
        return editor.commit()
    }

    /**
     * Returns false until saveLocalEventOpened has succeeded once, and no method here sets it back
     * to false.
     */
    fun getLocalEventOpened() = sharedPref.getBoolean("local_event_opened", false)
}
