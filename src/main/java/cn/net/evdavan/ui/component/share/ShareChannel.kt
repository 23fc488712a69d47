/*
 * Picks the WeChat target of a share: chat session or timeline.
 */
package cn.net.evdavan.ui.component.share

enum class ShareChannel {
    SESSION, TIME_LINE
}
