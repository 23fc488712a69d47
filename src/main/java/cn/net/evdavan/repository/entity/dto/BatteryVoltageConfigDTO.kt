/*
 * Holds a battery voltage configuration payload and works out which action button to show, with
 * its label. showBtnType checks noticeChoose first. If that is null or empty, it falls back to the
 * RentInfo status checks, in order: hide-by-day, renting, renewable, then contact service.
 * SupportBatteryType entries describe replacement options.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class BatteryVoltageConfigDTO : BaseDTO<BatteryVoltageConfigDTO.BatteryVoltageConfig>() {
    data class BatteryVoltageConfig(
        val noticeMsg: String,
        val forceChange: Boolean,
        val rentInfo: RentInfo,
        val replaceList: List<SupportBatteryType>,
        val forceByDay: Boolean,
        val noticeChoose: List<String>? = null,
    ) : Data {

        /**
         * True only when forceByDay is set and more than one day remains: remainDay 2 hides the
         * function button, while remainDay 1 does not.
         */
        private fun isHideFunctionBtn(): Boolean {
            return forceByDay && rentInfo.remainDay > 1
        }

        val showBtnType: Pair<OperateType, String> get() {
            // A non-empty noticeChoose wins: exactly ["cancel"] gives ONLY_CANCEL, and any other
            // content gives QUIT_LEANS. Null or empty falls through to the rent-status branch.
            return noticeChoose?.let {
                if (it.isNotEmpty()) {
                    if (it.size == 1 && it.contains("cancel")) {
                        OperateType.ONLY_CANCEL to "取消"
                    } else
                        OperateType.QUIT_LEANS to "退租还电"
                } else null
            } ?: kotlin.run {
                val batteryRenting = rentInfo.isBatteryRenting()
                val isHaveBatteryCanRenew = rentInfo.isBatteryDeposit() || rentInfo.isWaitTakeBattery()
                // The hide check runs first, so a renting battery with forceByDay and remainDay 3
                // still gets ONLY_CANCEL.
                when {
                    isHideFunctionBtn() -> {
                        OperateType.ONLY_CANCEL to "取消"
                    }

                    batteryRenting -> {
                        OperateType.RENTING to "前往暂存"
                    }

                    isHaveBatteryCanRenew -> {
                        OperateType.RENEW to "更换并续租"
                    }

                    else -> OperateType.CONTACT_SERVICE to "联系客服"
                }
            }
        }
    }

    data class SupportBatteryType(
        val code: Int,
        val modelType: String? = "",
        val voltage: Int,
        val capacity: Int,
        val money: Number
    ) : Data

    data class RentInfo(
        val remainDay: Int, val overdue: Boolean, val batteryStatus: String? = ""
    ) : Data {
        fun isWaitTakeBattery(): Boolean {
            return batteryStatus == "waitTakeBattery"
        }

        fun isBatteryDeposit(): Boolean {
            return batteryStatus == "deposit"
        }

        /**
         * An overdue "normal" status is not renting, so without the hide case it ends at
         * CONTACT_SERVICE.
         */
        fun isBatteryRenting(): Boolean {
            return batteryStatus == "normal" && !overdue
        }
    }
}
