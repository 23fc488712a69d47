/*
 * Binds BaseDTO's type argument to Any, giving a concrete, non-generic subclass.
 */
package cn.net.evdavan.library.repository.entity.dto

class EmptyDTO : BaseDTO<Any>()
