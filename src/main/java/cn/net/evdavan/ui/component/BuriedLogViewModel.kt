/*
 * Builds analytics log records for page visits, door exchanges, order cards and Bluetooth events,
 * and hands them to DataRepository from viewModelScope. Each public method packs its own keys into
 * a JSON accessParam string, then goes through either the plain sendBuriedLog path or the private
 * Bluetooth path. Both paths look up the city id first. Bluetooth logs that fail to send are
 * stored as BuriedLogPO rows. sendBluetoothCatchBuriedLog later uploads the stored rows as one
 * JSON array and deletes them on success. A file-level Mutex, shared by every instance, keeps
 * saving from interleaving with that read-upload-delete batch.
 */
package cn.net.evdavan.ui.component

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

// Orders local saving of logs with the batch upload and the deletion of stored logs after it.
private val buriedLogMutex = Mutex()

/**
 * Every send launches in viewModelScope, so sends still in flight are cancelled when the ViewModel
 * is cleared.
 */
class BuriedLogViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val location: LocationRepository
) : ViewModel() {

    fun sendRecommendCabinetList(
        resultParam: String, rentNo: String, devId: String, latitude: Double?, longitude: Double?
    ) {
        // A null latitude or longitude is passed as an Object, and org.json then leaves that key
        // out rather than writing null.
        val accessParamObject = JSONObject().apply {
            put("rentNo", rentNo)
            put("devId", devId)
            put("latitude", latitude)
            put("longitude", longitude)
            put("app", true)
        }
        sendBuriedLog(
            type = "recommend_near_by_cabinet",
            event = "enter_page",
            resultParam = resultParam,
            accessParam = accessParamObject.toString()
        )
    }

    fun sendClickEnterSelfExchangePage() {
        sendBuriedLog(type = "active_search_door_exchange", event = "user_click")
    }

    fun sendEnterSelfExchangePage(resultParam: String, rentNo: String, devId: String, fromType: String) {
        // An entry type that getFromType does not know gives an empty type, and the method returns
        // without logging; the three exchange methods below follow the same rule.
        val type =getFromType(fromType)
        if (TextUtils.isEmpty(type)){
            return
        }
        val accessParamObject = JSONObject().apply {
            put("rentNo", rentNo)
            put("devId", devId)
        }

        sendBuriedLog(
            type = type,
            event = "enter_page",
            resultParam = resultParam,
            accessParam = accessParamObject.toString()
        )
    }

    fun sendQuitSelfExchangePage(rentNo: String, devId: String, fromType: String) {
        val type =getFromType(fromType)
        if (TextUtils.isEmpty(type)){
            return
        }

        val accessParamObject = JSONObject().apply {
            put("rentNo", rentNo)
            put("devId", devId)
        }

        sendBuriedLog(
            type = type,
            event = "user_leave",
            accessParam = accessParamObject.toString()
        )
    }

    // accessParam is passed through exactly as given, unlike the sibling methods, which build
    // their own JSON.
    fun sendSelfExchangeSelectDoor(accessParam: String,fromType: String) {
        val type =getFromType(fromType)
        if (TextUtils.isEmpty(type)){
            return
        }

        sendBuriedLog(
            type = type,
            event = "exec_exchange",
            accessParam = accessParam
        )
    }

    fun sendSelfExchangeResult(result: String, resultParam: String, rentNo: String, sendCommandCode: String,fromType: String) {
        val type =getFromType(fromType)
        if (TextUtils.isEmpty(type)){
            return
        }

        val accessParamObject = JSONObject().apply {
            put("rentNo", rentNo)
            put("sendCommandCode", sendCommandCode)
        }

        sendBuriedLog(
            type = type,
            event = "exec_result",
            result = result,
            resultParam = resultParam,
            accessParam = accessParamObject.toString()
        )
    }

    // Maps the exchange entry type to its log type; unknown entries give "" and are not logged
    private fun getFromType(fromType: String):String {
        return when (fromType) {
            "noCodeExchangeBattery"->{
                "nocode_search_door_exchange"
            }
            "exchangeBattery"->{
                "qrcode_search_door_exchange"
            }
            "selfExchangeBattery"->{
                "active_search_door_exchange"
            }
            else -> {""}
        }
    }

    fun sendOrderShowState(event: String, orderFoldedState: Boolean) {
        val accessParamObject = JSONObject().apply {
            // The flag picks the label: true writes "putAway" and false writes "expand".
            put("orderShowState", if (orderFoldedState) "putAway" else "expand")
        }
        sendBuriedLog(type = "app_rent_card_list", event = event, accessParam = accessParamObject.toString())
    }

    // A missing city id and any null result, resultParam or accessParam are sent as empty strings;
    // the repository's return value is ignored, so a failed plain log is not kept for a later
    // resend.
    fun sendBuriedLog(
        traceId: String = Constants.traceld,
        type: String,
        event: String,
        result: String? = null,
        resultParam: String? = null,
        accessParam: String? = null,
    ) {
        viewModelScope.launch {
            val cityId = location.getCityId() ?: ""
            dataRepository.sendBuriedLog(
                traceId,
                type,
                event,
                cityId,
                result ?: "",
                resultParam ?: "",
                accessParam ?: "",
            )
        }
    }

    // Reads rentNo from dataRepository.orderId at call time and puts it into accessParam, adding
    // devId only when it is non-empty.
    fun sendBluetoothBuriedLog(
        type: String,
        event: String,
        devId: String = "",
        resultCode: Int? = 0,
    ) {

        val rentNo = dataRepository.orderId
        val accessParamObject = JSONObject().apply {
            put("rentNo", rentNo)
            if (!TextUtils.isEmpty(devId)) {
                put("devId", devId)
            }
        }
        var resultParam: String? = null
        // Only a non-zero code produces resultParam: 3 gives {"resultCode":3}, while 0 leaves it
        // null, which is sent as "". A null code also differs from 0, so an object is still built,
        // but org.json drops the null key and it becomes {}.
        if (resultCode != 0) {
            val obj = JSONObject()
            obj.put("resultCode", resultCode)
            resultParam = obj.toString()
        }

        sendBluetoothBuriedLog(
            type = type,
            event = event,
            rentNo = rentNo,
            resultParam = resultParam,
            accessParam = accessParamObject.toString()
        )
    }

    // A single timestamp is used for both the span id and the stored record, so a resent log keeps
    // its original time.
    private fun sendBluetoothBuriedLog(
        traceId: String = Constants.traceld,
        type: String,
        event: String,
        rentNo: String?,
        result: String? = null,
        resultParam: String? = null,
        accessParam: String?,
        ) {
        viewModelScope.launch {
            val time = System.currentTimeMillis()
            // The span id joins the rent number and the milliseconds, so "R1" at 1000 gives
            // "R11000"; a null rentNo yields a "null" prefix.
            val spanId = "$rentNo$time"
            val cityId = location.getCityId() ?: ""
            val resource = dataRepository.sendBluetoothBuriedLog(
                spanId,
                traceId,
                type,
                event,
                cityId,
                result ?: "",
                resultParam ?: "",
                accessParam ?: "",
                time
            )
            // Keep the log locally when sending fails so it can be resent later
            if (resource is Resource.DataError) {
                // Saving under the shared lock stops a row from appearing between the batch's read
                // and its deleteAllBuriedLog, where it would be deleted without being sent; the
                // stored row keeps nulls rather than "" and holds the time as text.
                buriedLogMutex.withLock { dataRepository.saveBuriedLogPO(
                    BuriedLogPO(
                        spanId,
                        traceId,
                        type,
                        event,
                        cityId,
                        result,
                        resultParam,
                        accessParam,
                        time.toString()
                    )
                ) }
            }
        }
    }

    // Resends stored Bluetooth logs; the whole sequence of trim, read, upload and delete runs
    // under the shared lock.
    fun sendBluetoothCatchBuriedLog() {
        viewModelScope.launch { buriedLogMutex.withLock {
            // Rows past the repository's limit are deleted before the read, so only the remaining
            // rows are gathered for upload.
            dataRepository.deleteLimitExceededBuriedLog()
            val buriedLogPO = dataRepository.getBuriedLog()
            // A null or empty list skips both the upload and the delete.
            if (buriedLogPO != null && buriedLogPO.isNotEmpty()){
                val logArray = JSONArray()
                buriedLogPO.forEach {
                    val valueObject = JSONObject()
                    valueObject.run {
                        put("spanId", it.spanId)
                        put("traceId", it.traceId)
                        put("type", it.type)
                        put("event", it.event)
                        put("cityId", it.cityId)
                        // An empty result, accessParam or resultParam is left out of the object
                        // instead of being sent as "".
                        if (!TextUtils.isEmpty(it.result)) {
                            put("result", it.result)
                        }
                        if (!TextUtils.isEmpty(it.accessParam)) {
                            put("accessParam", it.accessParam)
                        }
                        if (!TextUtils.isEmpty(it.resultParam)) {
                            put("resultParam", it.resultParam)
                        }
                        // createTime was stored as text and is turned back into a number here; a
                        // null createTime gives a null Long, which org.json drops.
                        put("createTime", it.createTime?.toLong())
                    }
                    logArray.put(valueObject)
                }
                val resource = dataRepository.sendBluetoothCatchBuriedLog(logArray.toString())
                // Only success clears storage, and any other outcome keeps every row for the next
                // call. deleteAllBuriedLog removes all stored rows, so it depends on the lock
                // keeping new saves out until it has run.
                if (resource is Resource.Success) {
                    dataRepository.deleteAllBuriedLog()
                }
            }
        } }
    }

}
