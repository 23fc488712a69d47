/*
 * Scan view that keeps all ScanView behaviour except tryZoom, which it overrides to ignore every
 * CodeResult.
 */
package me.velbetra.czxing.view

import android.content.Context
import android.util.AttributeSet
import me.velbetra.czxing.code.CodeResult

class CosScanView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ScanView(context, attributeSet) {

    /**
     * 不支持尝试放大缩小
     */
    override fun tryZoom(result: CodeResult) = Unit

}
