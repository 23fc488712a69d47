/*
 * Shows a protocol PDF named by the pdfUrl navigation argument. Once the view exists, a loading
 * indicator is shown and PRDownloader saves the URL as protocols.pdf in an app-specific directory.
 * On completion the indicator is hidden and that file is rendered in binding.pdfView; on failure
 * the indicator is only hidden. onDestroy cancels the download by its stored id and hides the
 * indicator too.
 */
package cn.net.evdavan.ui.component.order.protocols

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.ProtocolsFragmentBinding
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showGlobalLoading
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.github.barteksc.pdfviewer.util.FitPolicy
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Downloads a protocol PDF and shows it in a PDF view.
 */
@AndroidEntryPoint
class ProtocolsFragment : Hilt_ProtocolsFragment() {

    /**
     * Set in onCreateView. The download callback also writes to it, so it must be assigned before
     * onViewCreated starts the download.
     */
    lateinit var binding: ProtocolsFragmentBinding

    /**
     * Id returned by start, kept so onDestroy can cancel this download; it stays 0 if none was
     * started.
     */
    private var downloadId = 0

    /**
     * Lazy, so requireArguments runs on first use in onViewCreated. fromBundle throws if pdfUrl is
     * missing or null.
     */
    private val args: ProtocolsFragmentArgs by lazy {
        ProtocolsFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProtocolsFragmentBinding.inflate(inflater, container, false)

        // Registered with the fragment as lifecycle owner, so the callback is dropped along with
        // it. Back does the same as the close button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        //关闭
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showGlobalLoading()
        val pdfUrl = args.pdfUrl
        val savePath = getRootDirPath(requireActivity())
        downloadPdfFromInternet(pdfUrl, savePath)
    }

    private fun downloadPdfFromInternet(url: String?, path: String?) {

        // The file name here must match the one opened in onDownloadComplete.
        downloadId = PRDownloader.download(url, path, "protocols.pdf")
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    this@ProtocolsFragment.hideGlobalLoading()
                    val file = File(path, "protocols.pdf")
                    binding.pdfView.fromFile(file)
                        .defaultPage(0)
                        .enableAnnotationRendering(true)
                        .spacing(10)
                        .pageFitPolicy(FitPolicy.BOTH)
                        .load()
                }

                override fun onError(error: com.downloader.Error?) {
                    this@ProtocolsFragment.hideGlobalLoading()
                }

            })
    }

    private fun getRootDirPath(context: Context): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val file = ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0]
            file.absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PRDownloader.cancel(downloadId)
        hideGlobalLoading()
    }

}
