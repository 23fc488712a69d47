/*
 * Binds BaseDTO's type argument to String, giving a concrete, non-generic subclass.
 */
package cn.net.evdavan.library.repository.entity.dto

class StringDTO : BaseDTO<String>()
