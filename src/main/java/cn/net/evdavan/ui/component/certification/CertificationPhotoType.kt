/*
 * Which ID card side a photo is: Positive is portrait, Back is emblem.
 */
package cn.net.evdavan.ui.component.certification

enum class CertificationPhotoType {
    Positive,
    Back
}
