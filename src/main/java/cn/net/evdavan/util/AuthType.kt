/*
 * Lists the two authentication kinds: face and real name.
 */
package cn.net.evdavan.util

enum class AuthType {
    FACE, REAL_NAME
}
