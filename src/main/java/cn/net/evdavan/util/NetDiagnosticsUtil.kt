/*
 * Runs the system ping command and parses its text output. ping builds the command line from the
 * optional arguments, captures standard output as one newline-joined string, and returns an empty
 * string on failure. Each parser turns tabs and line breaks into spaces, splits on single spaces,
 * and scans the tokens, reading a neighbour of a matching token. The functions share no state, so
 * a caller pings first and then passes the returned text to a parser.
 */
package cn.net.evdavan.util

import java.io.BufferedReader
import java.io.InputStreamReader

/**
 *
 * 网络诊断工具
 */
object NetDiagnosticsUtil {

    fun ping(ip: String, ttl: Int? = null, timeout: Int? = null, pingCount: Int = 1): String {
        val builder = StringBuilder("ping -n")
            .append(" -c ").append(pingCount)
        // ping包存活时间
        ttl?.let {
            builder.append(" -t ").append(it)
        }
        // 等每次回应的时间
        timeout?.let {
            builder.append(" -w ").append(it)
        }
        builder.append(" ").append(ip)
        return kotlin.runCatching {
            val commands: String = builder.toString()
            // The single-string form of exec splits the command on whitespace and runs it without
            // a shell.
            val process: Process = Runtime.getRuntime().exec(commands)
            val reader = BufferedReader(InputStreamReader(process!!.getInputStream()))
            try {
                val builder = StringBuilder()
                var line: String?
                do {
                    line = reader!!.readLine()
                    if (line == null) {
                        break
                    }
                    builder!!.append("$line\n")
                } while (true)
                builder.toString()
            } finally {
                // This runs even when reading throws, so the stream is closed and the process
                // ended either way.
                reader.close()
                process.destroy()
            }
        }.getOrElse {
            it.printStackTrace()
            ""
        }
    }

    /** 解析路由IP */
    fun parseRouteIp(routeInfo: String): String {
        runCatching {
            val infos = routeInfo.replace("[\\t\\n\\r]+".toRegex(), " ").split(" ").toTypedArray()
            var i = 0
            for (info in infos) {
                // i is raised before use, so infos[i] is the token after the match; a match in the
                // last token throws and falls back to "* * *".
                i++
                if (info.contains("from") || info.contains("From") || info.contains("---")) {
                    val res = infos[i]
                    // 可能路由超时返回的 字符串后缀会带上冒号
                    if (res.endsWith(":")) {
                        return res.subSequence(0, res.length - 1).toString()
                    }
                    return res
                }
            }
        }.getOrElse { runCatching { it.printStackTrace() } }
        return "* * *"
    }

    /** 解析路由时间 */
    fun parseRouteTimeList(routeInfo: String, pingCount: Int): List<String> {
        val result: MutableList<String> = ArrayList<String>()
        runCatching {
            val infos = routeInfo.replace("[\\t\\n\\r]+".toRegex(), " ").split(" ").toTypedArray()
            var i = 0
            for (info in infos) {
                i++
                if (info.contains("time=")) {
                    if (result.size == pingCount) {
                        break
                    }
                    // Example: "time=12.3 ms" gives "12.3" plus the next token "ms", stored as
                    // "12.3ms"; collecting stops at pingCount entries.
                    result.add(info.split("=", limit = 0).get(1) + infos[i])
                }
            }
        }.getOrElse { runCatching { it.printStackTrace() } }
        return result
    }

    // 判断是否接受到了服务器返回的包(用于判断服务器是否能响应指令)
    fun isReceivedDataPacketsState(routeInfo: String, pingCount: Int): Boolean {
        runCatching {
            var isOK = false
            val infos = routeInfo.replace("[\\t\\n\\r]+".toRegex(), " ").split(" ").toTypedArray()
            var i = 0
            for (info in infos) {
                i++
                if (info.contains("received")) {
                    // 取 "received" 前面的收包数量
                    val received = infos.get(i - 2).toIntOrNull()
                    // Integer division sets the bar: pingCount 3 needs 1 reply, and at least
                    // one reply is always required.
                    if (received != null && received > 0 && received >= pingCount / 2) {
                        isOK = true
                        break
                    }
                }
            }
            // runCatching is inline, so this return leaves the whole function.
            return isOK
        }.getOrElse { runCatching { it.printStackTrace() } }
        return false
    }
}
