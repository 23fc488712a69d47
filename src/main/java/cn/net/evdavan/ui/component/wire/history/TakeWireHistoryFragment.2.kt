package cn.net.evdavan.ui.component.wire.history

/**
 * Number of records requested for each page of the history list.
 */
const val PAGE_SIZE = 20
