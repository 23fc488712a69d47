/*
 * Connects page JavaScript with native objects. The Bridge exposed at construction resolves each
 * page call by reflection to a registered object and one of its annotated methods. callHandler and
 * asynchronous completions send script back through runJavaScript. The namespace map and the
 * callback counter are the state these paths share.
 */
package cn.net.evdavan.library.dsbridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView
import org.json.JSONArray
import org.json.JSONObject

/**
 * A WebView with a JavaScript bridge (the dsbridge page protocol). The page calls
 * window._dsbridge.call("namespace.method", '{"data":arg,"_dscbstub":callbackName}'), which runs
 * the @JavascriptInterface method of the object added under that namespace, as method(arg) or,
 * asynchronously, method(arg, handler), and answers '{"code":0,"data":result}'. callHandler runs
 * a function the page registered, through window._handleMessageFromNative.
 */
class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private val javaScriptObjects = HashMap<String, Any>()
    private var callId = 0

    init {
        settings.javaScriptEnabled = true
        super.addJavascriptInterface(Bridge(), "_dsbridge")
    }

    fun addJavascriptObject(obj: Any, namespace: String?) {
        // A null namespace is stored under "", which is what call looks up for a name with no dot.
        // Adding an object under an existing namespace replaces the old one.
        javaScriptObjects[namespace ?: ""] = obj
    }

    fun callHandler(method: String, args: Array<out Any?>) {
        val message = JSONObject()
            .put("method", method)
            .put("callbackId", ++callId)
            .put("data", JSONArray(args.toList()).toString())
        runJavaScript("window._handleMessageFromNative($message)")
    }

    private fun runJavaScript(script: String) {
        post { evaluateJavascript(script, null) }
    }

    private inner class Bridge {

        @JavascriptInterface
        fun call(name: String, argStr: String?): String {
            // For "user.getInfo" the namespace is "user" and the method is "getInfo". For
            // "getInfo" the namespace is "" and the method is "getInfo". The first public
            // annotated method with that name is used, so overloads are not told apart.
            val target = javaScriptObjects[name.substringBeforeLast('.', "")]
            val methodName = name.substringAfterLast('.')
            val method = target?.javaClass?.methods?.firstOrNull {
                it.name == methodName && it.isAnnotationPresent(JavascriptInterface::class.java)
            } ?: return JSONObject().put("code", -1).toString()
            try {
                val args = JSONObject(argStr ?: "{}")
                val data = args.opt("data") ?: JSONObject.NULL
                val callback = args.optString("_dscbstub")
                // Two or more parameters select the asynchronous form. Its direct return value is
                // still answered at once, and org.json drops a null data, which leaves {"code":0}.
                val result = when (method.parameterTypes.size) {
                    0 -> method.invoke(target)
                    1 -> method.invoke(target, data)
                    else -> method.invoke(target, data, object : CompletionHandler<Any?> {
                        override fun complete(retValue: Any?) {
                            val answer = JSONObject().put("code", 0).put("data", retValue)
                            runJavaScript("try{window['$callback']($answer);delete window['$callback'];}catch(e){}")
                        }
                    })
                }
                return JSONObject().put("code", 0).put("data", result).toString()
            } catch (e: Exception) {
                return JSONObject().put("code", -1).toString()
            }
        }
    }
}
