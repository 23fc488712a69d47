/*
 * Shows a full-screen dialog, which the user cannot cancel, that asks them to follow an official
 * account. When its view is created it logs a "show" event and reports the notice from the
 * "noticeId" argument as read through SubscriptionViewModel. Clicks from the inflated layout reach
 * ClickProxy. Its close and copy actions log their own events through the activity-scoped
 * BuriedLogViewModel, and copy puts the app name string on the clipboard.
 */
package cn.net.evdavan.ui.component.subscription

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import cn.net.evdavan.R
import cn.net.evdavan.databinding.SubscriptionFragmentBinding
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionDialog : Hilt_SubscriptionDialog() {

    lateinit var binding: SubscriptionFragmentBinding
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    /**
     * Activity-scoped, so these events go through the host activity's shared instance rather than
     * one owned by this dialog.
     */
    val buriedLogViewModel by activityViewModels<BuriedLogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SubscriptionFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@SubscriptionDialog
            // The layout calls these methods through its data-binding variable, so clicks do
            // nothing unless this is set.
            clickProxy = ClickProxy()
        }
        // Back presses and outside touches no longer dismiss the dialog, so ClickProxy.close is
        // the only way out shown here.
        isCancelable = false

        buriedLogViewModel.sendBuriedLog(type = "attention_official_account", event = "app_attention_official_account_show")

        // This is null when there are no arguments or the key is absent; the view model ignores
        // null or blank ids.
        subscriptionViewModel.fetchNoticeRead(arguments?.getString("noticeId"))

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let {
            val params = it.attributes
            // Turns off background dimming. The attributes are assigned back below so that the
            // window applies the change.
            params?.dimAmount = 0.0F
            it.apply {
                attributes = params
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it creates its dialog, so it must be set here before
        // the view is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    inner class ClickProxy {

        fun close() {
            buriedLogViewModel.sendBuriedLog(type = "attention_official_account", event = "app_attention_official_account_close_button")
            dismiss()
        }

        fun copySubscriptionName() {
            // requireActivity throws if the fragment is no longer attached.
            val clipboard: ClipboardManager = requireActivity().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("subscriptionName", requireActivity().resources.getString(R.string.app_name_1))
            clipboard.setPrimaryClip(clip)
            toast("复制成功")
            buriedLogViewModel.sendBuriedLog(type = "attention_official_account", event = "app_attention_official_account_attention_button")
        }
    }

}
