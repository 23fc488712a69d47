/*
 * Sealed set of four states; only Success and Fail can carry a non-default message.
 */
package cn.net.evdavan.ui.component.extend

sealed class ExtendBindStatus(val message: String = "") {
    class Init() : ExtendBindStatus()
    class Success(message: String = "") : ExtendBindStatus(message)
    class Fail(message: String = "") : ExtendBindStatus(message)
    class NotLogin() : ExtendBindStatus()
}
