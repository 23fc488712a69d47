package cn.net.evdavan.ui.component.home.guide

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.net.evdavan.R

/**
 * 首页引导: a full-screen mask with a window over the point (x, y) of the screen; a tap closes it.
 */
class GuideMaskDialog() : DialogFragment() {

    // The point stands in the arguments, so the system can make the dialog anew (rotation, process
    // restore) through the constructor without arguments.
    constructor(x: Int, y: Int) : this() {
        arguments = bundleOf("x" to x, "y" to y)
    }

    private val x get() = requireArguments().getInt("x")
    private val y get() = requireArguments().getInt("y")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.guide_mask_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<GuideMaskView>(R.id.guide_mask_view).setGuideMaskXy(x, y)
        view.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
