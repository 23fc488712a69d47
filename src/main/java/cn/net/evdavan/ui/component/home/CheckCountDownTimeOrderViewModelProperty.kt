/*
 * Exposes the fragment's homeOrderListViewModel as a bound, settable property reference for
 * callers holding only the fragment.
 */
package cn.net.evdavan.ui.component.home

import kotlin.reflect.KMutableProperty0

internal val HomeOrderListFragment.checkCountDownTimeOrderViewModelProperty:
        KMutableProperty0<HomeOrderListViewModel>
    get() = this::homeOrderListViewModel
