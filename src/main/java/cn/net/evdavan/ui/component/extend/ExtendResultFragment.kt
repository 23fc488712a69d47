/*
 * Shows the result of a promotion-relationship binding and sends the user onward through callbacks
 * set by the host. The host calls setExtendBindStatus to store a status and relabel the screen.
 * The main button, the close icon and, once addBackPress is called, system back all read that
 * stored status. With NotLogin they ask to log in or confirm giving up. With any other status they
 * return home.
 */
package cn.net.evdavan.ui.component.extend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ExtendResultFragmentBinding
import cn.net.evdavan.util.showCustomDialog

class ExtendResultFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so setExtendBindStatus must not run before the view exists or
     * this lateinit access throws.
     */
    lateinit var binding: ExtendResultFragmentBinding

    private var onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Null and unknown statuses fall into the else branches below and behave like returning home.
     */
    var status: ExtendBindStatus? = null

    /**
     * These default to no-ops, so a click does nothing until the host assigns a handler.
     */
    var loginCallback: () -> Unit = {}
    var backHomeCallback: () -> Unit = {}
    var goRentCallback: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExtendResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener {
            // Only NotLogin differs here; Success, Fail and the else branch all go home.
            when (status) {
                is ExtendBindStatus.Success, is ExtendBindStatus.Fail -> backHomeCallback()
                is ExtendBindStatus.NotLogin -> loginCallback()
                else -> backHomeCallback()
            }
        }

        binding.quickLease.setOnClickListener {
            goRentCallback()
        }
        binding.toolbar.rlClose.setOnClickListener {
            userBack()
        }

        // Swallow clicks on the root so they don't reach views underneath
        binding.root.setOnClickListener { }
    }

    fun addBackPress() {
        // Tied to this fragment's lifecycle and enabled at once, so system back runs userBack
        // until removeBackPress or fragment destruction.
        onBackPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(this, true) {
                userBack()
            }
    }

    fun removeBackPress() {
        onBackPressedCallback?.remove()
    }

    private fun userBack() {
        // Not logged in means the binding has not happened yet, so leaving asks for confirmation.
        // "Give up" goes home and "continue binding" does nothing.
        if (status is ExtendBindStatus.NotLogin) {
            showCustomDialog("是否放弃本次推广关系绑定",
                "放弃" to { backHomeCallback() },
                "继续绑定" to {})
        } else {
            backHomeCallback()
        }
    }

    fun setExtendBindStatus(status: ExtendBindStatus) {
        // Stored before relabelling so the click handlers act on the new status.
        this.status = status
        when (status) {
            is ExtendBindStatus.Success -> {
                binding.extendBindStatusTitle.text = "绑定成功"
                binding.extendBindStatusMessage.text = "推广关系绑定成功，您可享受换电优惠价"
                binding.button.text = "返回首页"
                // Only Success shows the quick-lease button; every other branch hides it.
                binding.quickLease.visibility = View.VISIBLE
                binding.extendLogoLayout.visibility = View.GONE
                binding.extendBindStatusLayout.visibility = View.VISIBLE
                binding.extendBindStatusIcon.setImageResource(R.drawable.extend_bind_success)
            }

            is ExtendBindStatus.Fail -> {
                binding.extendBindStatusTitle.text = "绑定失败"
                // The failure text is whatever message the Fail status carries.
                binding.extendBindStatusMessage.text = status.message
                binding.button.text = "返回首页"
                binding.extendLogoLayout.visibility = View.GONE
                binding.extendBindStatusLayout.visibility = View.VISIBLE
                binding.extendBindStatusIcon.setImageResource(R.drawable.extend_bind_fail)
                binding.quickLease.visibility = View.GONE
            }

            is ExtendBindStatus.NotLogin -> {
                binding.extendBindStatusTitle.text = "请登录"
                binding.extendBindStatusMessage.text = "扫描成功，登录后为您绑定推广关系"
                binding.button.text = "登录绑定"
                // NotLogin sets no icon and shows the logo layout instead of the status layout.
                binding.extendLogoLayout.visibility = View.VISIBLE
                binding.extendBindStatusLayout.visibility = View.GONE
                binding.quickLease.visibility = View.GONE
            }

            else -> {
                binding.extendBindStatusTitle.text = "返回首页"
                binding.extendBindStatusMessage.text = ""
                binding.button.text = "返回首页"
                binding.extendLogoLayout.visibility = View.VISIBLE
                binding.extendBindStatusLayout.visibility = View.GONE
                binding.quickLease.visibility = View.GONE
            }
        }
    }

}
