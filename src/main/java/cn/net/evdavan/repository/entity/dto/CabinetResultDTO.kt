/*
 * Wraps the cabinet result payload in the shared BaseDTO envelope and adds predicates over it.
 * Each predicate reads one field: businessCode for outcome classes (0, 1, 3, and the 100–199 and
 * 200–299 bands) or continuePolling for the exact strings "continue" and "stop".
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CabinetResultDTO :
    BaseDTO<CabinetResultDTO.CabinetResult>(
    ) {
    data class CabinetResult(
        val flag: Boolean,
        val countdown: Int,
        val sceneValue: Int?,
        val noticeMsg: String?,
        val continuePolling: String?,
        val businessCode: Int?,
        var isTurnBluetooth: Boolean = false,
    ) :
        Data {
        fun isKeepPolling(): Boolean {
            return businessCode == 0
        }

        //换电成功
        fun isExchangeSuccess(): Boolean {
            return businessCode == 1
        }

        fun isOpenDoorSuccess(): Boolean {
            return businessCode == 3
        }

        fun isServerSystemError(): Boolean {
            // A null businessCode counts as 0, so it falls in neither error band; for example 150
            // is a system error and 250 a business error.
            return (businessCode ?: 0) >= 100 && (businessCode ?: 0) < 200
        }

        fun isServerBusinessError(): Boolean {
            return (businessCode ?: 0) >= 200 && (businessCode ?: 0) < 300
        }

        fun isContinuePolling(): Boolean {
            return continuePolling == "continue"
        }

        fun isStopPolling(): Boolean {
            return continuePolling == "stop"
        }
    }
}
