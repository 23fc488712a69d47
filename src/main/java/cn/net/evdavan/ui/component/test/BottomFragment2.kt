/*
 * Supplies the login-layout content that TestFragment's ClickProxy.camera swaps into its bottom
 * sheet.
 */
package cn.net.evdavan.ui.component.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.net.evdavan.databinding.LoginLayoutBinding

class BottomFragment2 : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: LoginLayoutBinding = LoginLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

}
