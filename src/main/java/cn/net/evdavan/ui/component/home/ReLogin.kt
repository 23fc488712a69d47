/*
 * Declares one method, login, for implementers to supply.
 */
package cn.net.evdavan.ui.component.home

interface ReLogin {
    fun login()
}
