package cn.net.evdavan.ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import cn.net.evdavan.databinding.UpdateDownloadLayoutBinding
import cn.net.evdavan.library.utils.installDir
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.download.DownLoadingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 *  下载的文件存放在安装目录 (installDir) 中
 *  The defaults give it a constructor without arguments, through which the system makes it anew
 *  (rotation, process restore); such a dialog closes at once.
 */
@AndroidEntryPoint
class DownloadingDialog(
    private val url: String = "",
    val name: String = "cos_bike.apk",
    val finish: (String) -> Unit = {}
) : Hilt_DownloadingDialog() {


    private val viewModel: DownLoadingViewModel by viewModels()
    lateinit var binding: UpdateDownloadLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UpdateDownloadLayoutBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Back press and outside taps do not close it; it closes only after downSuccess fires.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made anew by the system: the caller's url and finish are gone, so it closes. The splash
        // screen, made anew too, checks for the update again; 我的 does at 检查更新.
        if (savedInstanceState != null) return dismiss()
        viewModel.setLifecycleOwner(this)
        // The value emitted by downSuccess is passed to finish before the dialog closes.
        observe(viewModel.downSuccess) {
            finish.invoke(it)
            dismiss()
        }
        Log.i("----->", "outputDirectory().absolutePath is ${requireActivity().cacheDir.absolutePath}")
        // Saves under installDir with the given file name.
        viewModel.download(url, name , requireActivity().installDir.absolutePath)
    }


}
