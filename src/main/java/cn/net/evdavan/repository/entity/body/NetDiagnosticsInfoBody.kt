/*
 * Holds the network diagnostics data that Gson maps from basicInfos, manualServer and
 * tracerouteDiagnose, and reports when all three parts are present.
 */
package cn.net.evdavan.repository.entity.body

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class NetDiagnosticsInfoBody(
    @SerializedName("basicInfos")
    var basicInfos:BasicInfo? = null,
    @SerializedName("manualServer")
    var manualServer:List<ManualServer>? = null,
    @SerializedName("tracerouteDiagnose")
    var tracerouteDiagnose:List<TracerouteDiagnose>? = null
){
    fun isFinish():Boolean
    {
        // This is complete only when basicInfos has a non-empty IPNetworksOutside and both lists
        // are non-null; an empty list still counts as present.
        if(isFinishBasicInfo())
        {
            return this.manualServer != null && this.tracerouteDiagnose != null
        }
        return false
    }

    private fun isFinishBasicInfo():Boolean
    {
        return this.basicInfos != null && !TextUtils.isEmpty(this.basicInfos!!.IPNetworksOutside)
    }
}
