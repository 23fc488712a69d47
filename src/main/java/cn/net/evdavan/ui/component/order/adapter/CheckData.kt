/*
 * Wraps any item together with a mutable flag marking whether it is checked.
 */
package cn.net.evdavan.ui.component.order.adapter

data class CheckData<T>(var data:T, var check:Boolean)
