/*
 * A LinearLayout row that inflates a title-and-description item layout into itself and lets
 * callers fill both texts through setItemText.
 */
package cn.net.evdavan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import cn.net.evdavan.databinding.NetNiagnosticsItemBinding

class NetDiagnosticsItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null):LinearLayout(context, attributeSet) {
    var binding: NetNiagnosticsItemBinding
    init {
        // Inflated without a parent and then added, so the layout root gets default LinearLayout
        // params rather than its XML ones.
        binding = NetNiagnosticsItemBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }
    fun setItemText(title: String, description: String){
        binding.title.text = title
        binding.description.text = description
    }
}
