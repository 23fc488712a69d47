/*
 * Exposes the fragment's binding property as a readable and writable property reference: get
 * returns the current binding and set replaces it.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.databinding.HomeFragmentBinding
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HomeFragmentOnSaveInstanceState1(fragment: HomeFragment) :
    MutablePropertyReference0Impl(fragment, HomeFragment::class.java, "binding",
        "getBinding()Lcn/net/evdavan/databinding/HomeFragmentBinding;", 0) {
    override fun get(): Any? {
        return (receiver as HomeFragment).binding
    }

    /**
     * A null value, or one that is not a HomeFragmentBinding, makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as HomeFragment).binding = value as HomeFragmentBinding
    }
}
