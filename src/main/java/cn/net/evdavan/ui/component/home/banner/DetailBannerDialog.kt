/*
 * Shows a full-screen dialog containing a banner of images, opened at a chosen position, with a
 * close button that dismisses it. The secondary constructor stores the position and image strings
 * in the arguments Bundle, and the position and imageList properties read them back on each
 * access. The dialog therefore needs its arguments set before onCreateView, or those reads throw.
 * Its style is applied in onCreate, ahead of view creation.
 */
package cn.net.evdavan.ui.component.home.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DetailBannerDialogBinding

class DetailBannerDialog() : DialogFragment() {

    // The images stand in the arguments, so the system can make the dialog anew (rotation, process
    // restore) through the constructor without arguments.
    constructor(position: Int, imageList: List<String>) : this() {
        // Copies the list into an ArrayList, the type that getStringArrayList reads back.
        arguments = bundleOf("position" to position, "imageList" to ArrayList(imageList))
    }

    /**
     * requireArguments throws when no arguments were set, as happens with the empty constructor
     * used alone.
     */
    val position get() = requireArguments().getInt("position")
    /**
     * The !! also throws if the Bundle lacks the imageList entry.
     */
    val imageList: List<String> get() = requireArguments().getStringArrayList("imageList")!!
    lateinit var binding: DetailBannerDialogBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DetailBannerDialogBinding.inflate(inflater, container, false)

        binding.detailDialogBanner.setOnItemClickListener { _, _ -> true }
        binding.detailDialogBanner.overlayStatusBar(false)
            .imageData(imageList)
            .imageLoader(PhotoLoader())
            .watch(position)

        binding.detailBannerToolbar.rlClose.setOnClickListener { dismiss() }

        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called here rather than in
        // onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
