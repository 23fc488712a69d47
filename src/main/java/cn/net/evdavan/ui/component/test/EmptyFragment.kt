/*
 * Blank fragment that TestFragment puts into its bottom sheet once the sheet is hidden.
 */
package cn.net.evdavan.ui.component.test

import androidx.fragment.app.Fragment
import cn.net.evdavan.R

class EmptyFragment : Fragment(R.layout.empty_layout)
