/*
 * The kinds of content WeChatHelper can send; NONE sends nothing.
 */
package cn.net.evdavan.ui.component.share

enum class ShareType {
    TEXT, WEB_PAGE, NONE, IMAGE
}
