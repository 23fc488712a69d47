// Stand-in for the Tencent COS SDK's Kotlin DSL: an upload copies the file (off the main thread, as the SDK
// uploads) to files/cos/<bucket>/<key> and answers success with that copy's file:// URL, with no progress
// reports (a copy has no steps to report); nothing leaves the device.
package com.tencent.cos.xml.ktx

import android.content.Context
import android.net.Uri
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class COSService(val context: Context) {
    fun configuration(block: COSConfiguration.() -> Unit) = COSConfiguration().block()
    fun credentialProvider(block: COSCredentialProvider.() -> Unit) = COSCredentialProvider().block()
}

class COSConfiguration {
    @set:JvmName("region")
    var region: String? = null
    var isHttps = false
    fun setRegion(region: String?) { this.region = region }
    fun isHttps(isHttps: Boolean) { this.isHttps = isHttps }
}

class COSCredentialProvider {
    fun lifecycleCredentialProvider(provider: () -> SessionQCloudCredentials) {}
}

class COSBucket {
    @set:JvmName("service")
    var service: COSService? = null
    @set:JvmName("name")
    var name: String? = null
    fun setService(service: COSService?) { this.service = service }
    fun setName(name: String?) { this.name = name }
}

class COSObject {
    @set:JvmName("bucket")
    var bucket: COSBucket? = null
    @set:JvmName("key")
    var key: String? = null
    fun setBucket(bucket: COSBucket?) { this.bucket = bucket }
    fun setKey(key: String?) { this.key = key }

    suspend fun upload(
        file: File, p1: Any? = null, p2: Any? = null, p3: Any? = null, p4: Any? = null,
        progress: ((Long, Long) -> Unit)? = null, p6: Any? = null
    ): CosXmlResult = withContext(Dispatchers.IO) {
        val target = File(bucket!!.service!!.context.filesDir, "cos/${bucket!!.name}/$key")
        target.parentFile!!.mkdirs()
        file.copyTo(target, true)
        CosXmlResult().apply { accessUrl = Uri.fromFile(target).toString() }
    }
}

fun cosService(context: Context, block: COSService.() -> Unit) = COSService(context).apply(block)

fun cosBucket(block: COSBucket.() -> Unit) = COSBucket().apply(block)

fun cosObject(block: COSObject.() -> Unit) = COSObject().apply(block)
