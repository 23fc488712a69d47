package cn.net.evdavan.ui.component.usercenter.historyorder

/**
 * Top-level so the whole package shares one page size.
 */
const val PAGE_SIZE = 20
