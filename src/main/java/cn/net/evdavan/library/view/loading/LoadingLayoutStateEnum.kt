package cn.net.evdavan.library.view.loading

/**
 * 加载状态: 加载中, 加载成功, 加载失败待重试
 */
enum class LoadingLayoutStateEnum {
    LOADING,
    SUCCESS,
    RELOAD
}
