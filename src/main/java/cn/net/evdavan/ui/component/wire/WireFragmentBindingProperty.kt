/*
 * Read and write reference to the fragment's binding, so reads and assignments both go straight to
 * the fragment's field.
 */
package cn.net.evdavan.ui.component.wire

import cn.net.evdavan.databinding.WireFragmentBinding

/**
 * 对WireFragment的binding属性的读写引用
 */
internal class WireFragmentBindingProperty(private val fragment: WireFragment) {
    var value: WireFragmentBinding
        get() = fragment.binding
        set(value) {
            fragment.binding = value
        }
}
