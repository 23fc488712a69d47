/*
 * Receives a photo result: a success flag, a file that is null on failure, and the request code.
 */
package cn.net.evdavan.ui.component.photo

import java.io.File

interface PhotoCallback {
    fun usePhoto(success: Boolean, file: File?, requestCode: Int)
}
