/*
 * Wraps an exit-lease payment record as the data payload of BaseDTO. The nested class holds the
 * record's text fields and optional amounts, and its three checks read a code list that the caller
 * passes in rather than the record's own fields.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ExitLeaseWaiPayDTO : BaseDTO<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo>() {

    data class ExitLeaseWaiPayInfo(
        val title: String,
        val type: String,
        val description: String,
        val voltageCapacity: String,
        val depositType: String,
        val depositRmb: String,
        val rentStart: String,
        val rentEnd: String,
        val returnTime: String,
        val overdueDay: String? = null,
        val overdueFineRmb: String? = null,
        val batteryNo: String? = null,
        val damages: String? = null,
        val needPayRmb: Number? = null,
        val rentName: String,
        val rentNo: String? = null,
        val code: Int? = null,
        val otherPayRmb: String? = null
    ) : Data {
        /**
         * The list parameter hides the type property, so only the passed list decides the result:
         * ["1", null] gives true, and an empty list gives false.
         */
        fun isOverdueDay(type:List<String?>): Boolean {
            return if(type.contains("1")) true else false
        }

        /**
         * The same membership test as the check above, for the code "2".
         */
        fun isLossBattery(type:List<String?>): Boolean{
            return if(type.contains("2")) true else false
        }

        fun isDepositDeduction(type: List<String?>): Boolean {
            return if(type.contains("3")) true else false
        }
    }
}
