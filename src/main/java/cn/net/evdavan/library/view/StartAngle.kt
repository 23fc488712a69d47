package cn.net.evdavan.library.view

/**
 * 进度条起始角度
 */
enum class StartAngle(val value: Int) {

    /**
     * Degrees clockwise from the right, as on screen, so 90 is bottom.
     */
    RIGHT(0),//右

    BOTTOM(90),//下

    LEFT(180),//左

    TOP(270),//上
}
