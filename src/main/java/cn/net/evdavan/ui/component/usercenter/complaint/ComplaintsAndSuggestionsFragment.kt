/*
 * Shows the complaints-and-suggestions screen. onCreateView inflates the data-bound layout and
 * hands it a ClickProxy for the submit action. Both the system back press and the toolbar close
 * button pop the navigation back stack. Each text change in the input box runs setChipType, which
 * enables and colours the submit chip only while the text is non-empty. Submit itself just toasts
 * which radio option is checked.
 */
package cn.net.evdavan.ui.component.usercenter.complaint

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ComplaintsAndSuggestionsFragmentBinding
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComplaintsAndSuggestionsFragment : Hilt_ComplaintsAndSuggestionsFragment() {

    lateinit var binding: ComplaintsAndSuggestionsFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ComplaintsAndSuggestionsFragmentBinding.inflate(inflater, container, false)
        //绑定
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()

        // The callback is tied to this fragment's lifecycle, so it stops intercepting back presses
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@ComplaintsAndSuggestionsFragment
        ) {
            findNavController().popBackStack()
        }

        //初始化标题
        binding.complaintsAndSuggestionsToolBar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }


        binding.editComplaintsAndSuggestions.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setChipType(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Null or empty text, for example after deleting the last character, disables the chip and
     * switches it to the unable colour; any single character re-enables it.
     */
    private fun setChipType(con: CharSequence?) {
        if (con.isNullOrEmpty()) {
            binding.submit.isEnabled = false
            binding.submit.setChipBackgroundColorResource(R.color.theme_blue_unable2)
        } else {
            binding.submit.isEnabled = true
            binding.submit.setChipBackgroundColorResource(R.color.theme_blue2)
        }
    }

    //快捷点击类
    inner class ClickProxy {
        fun submit() {
            // Only the complaint radio is read, so any other state, including none checked,
            // reports "suggest".
            toast(if (binding.radioComplaint.isChecked) "complaint" else "suggest")
        }
    }
}
