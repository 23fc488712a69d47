package cn.net.evdavan.ui.component.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.AboutFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 关于页面
 */
@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    lateinit var binding: AboutFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AboutFragmentBinding.inflate(inflater, container, false)

        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed and back pops instead of the default behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        binding.aboutToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // For example, a version name of 1.2.0 is shown as V1.2.0.
        binding.version.text = "V" + Constants.appVersionName
        binding.companyName.text = requireContext().getString(R.string.company_name) + "  版权所有"

        return binding.root
    }

}
