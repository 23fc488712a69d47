package cn.net.evdavan.library.view

/**
 * 进度条文本显示类型
 */
enum class TextDisplay(val value: Int) {

    /**
     * value is the integer code of each mode; keep the codes distinct.
     */
    NO_TEXT(0),//文本无显示

    PROVIDED_TEXT(1),//设置的什么文本显示什么文本

    PROGRESS_VALUE(2),//显示当前进度值

    PROGRESS_PERCENTAGE(3)//显示进度百分比
}
