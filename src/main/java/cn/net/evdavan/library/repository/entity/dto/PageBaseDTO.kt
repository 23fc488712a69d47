package cn.net.evdavan.library.repository.entity.dto

/**
 * Envelope of a paged answer; the whole DTO is handed on as the page.
 */
open class PageBaseDTO<T> : BaseDTO<T>()
