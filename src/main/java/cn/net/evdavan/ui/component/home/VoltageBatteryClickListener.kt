/*
 * Item-click handler for a battery voltage picker; it applies the chosen type to the order held by
 * the take-battery lambda. Picking the order's current type updates straight away. Picking any
 * other type shows a tip dialog and updates only after the user confirms.
 */
package cn.net.evdavan.ui.component.home

import androidx.appcompat.app.AppCompatDialog

import cn.net.evdavan.repository.entity.dto.CrossVoltageBatteryTypeDTO
import cn.net.evdavan.ui.dialog.CommonTipsDialog

internal class VoltageBatteryClickListener(
    private val listener: TakeBatteryLambda,
    private val crossVoltageBatteryTypeList: List<Any>
) : (AppCompatDialog, String, Int) -> Unit {
    override fun invoke(dialog: AppCompatDialog, text: String, position: Int) {
        // The list is typed Any, so the item at position must be a CrossVoltageBatteryType or the
        // cast throws ClassCastException; an out-of-range position throws
        // IndexOutOfBoundsException.
        val crossVoltageBatteryType =
            crossVoltageBatteryTypeList[position] as CrossVoltageBatteryTypeDTO.CrossVoltageBatteryType
        // 判断是否是同电压切换
        if (crossVoltageBatteryType.code == listener.orderItem.goodsTypeId) {
            dialog.dismiss()
            listener.proxy.updateVoltageBatteryType(crossVoltageBatteryType, listener.orderItem, listener.cabinetId)
        } else {
            // The tip names the new voltage, and the picker stays open behind it until the confirm
            // action runs the update and then dismisses it.
            CommonTipsDialog(
                listener.proxy.fragment.requireActivity(), "您将更新电池电压为${crossVoltageBatteryType.voltage}V电池，以后换电只能更换该电压电池", confirmText = "确定",
                tipsConfirm = {
                    listener.proxy.updateVoltageBatteryType(crossVoltageBatteryType, listener.orderItem, listener.cabinetId)
                    dialog.dismiss()
                }
            ) .show()
        }
    }
}
