/*
 * Response DTO whose payload is a list of NoCodeCabinet records.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO

class NoCodeCabinetDTO : BaseDTO<List<NoCodeCabinet>>()
