package cn.net.evdavan.ui.component.balance.records

/**
 * Top-level and public, so any file can import this page size.
 */
const val PAGE_SIZE = 10
