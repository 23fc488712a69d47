/*
 * Shows a fixed, layout-only event dialog full-screen without a title or dimmed background. The
 * layout is given a ClickProxy through data binding, and its close method is the only way this
 * code dismisses the dialog.
 */
package cn.net.evdavan.ui.component.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.net.evdavan.R
import cn.net.evdavan.databinding.LocalEventDialogBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 本地活动对话框
 */
@AndroidEntryPoint
class LocalEventFragmentDialog : Hilt_LocalEventFragmentDialog() {
    lateinit var binding:LocalEventDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocalEventDialogBinding.inflate(inflater,container,false).apply {
            clickProxy = ClickProxy()
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * Its close is reached only through the binding's clickProxy variable set in onCreateView.
     */
    inner class ClickProxy{
        fun close(){
            this@LocalEventFragmentDialog.dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE,R.style.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        // 访问DialogFragment所属的Dialog对象
        val dialog = dialog
        val window = dialog?.window
        // 获取WindowManager.LayoutParams
        val layoutParams = window?.attributes
        // 修改灰度深度
        layoutParams?.dimAmount = 0f // 0表示完全透明，1表示完全不透明
        // Assigning the attributes back is what applies the new dim amount; before the dialog has
        // a window, the null chain skips it.
        window?.attributes = layoutParams
    }



}
