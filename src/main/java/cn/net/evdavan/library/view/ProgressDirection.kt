package cn.net.evdavan.library.view

/**
 * 进度条绘制方向
 */
enum class ProgressDirection(val value: Int) {

    /**
     * value is a sign: 1 keeps the direction, -1 reverses it.
     */
    CLOCKWISE(1),//顺时针

    ANTICLOCKWISE(-1)//逆时针
}
