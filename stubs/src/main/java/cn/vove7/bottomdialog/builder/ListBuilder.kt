// Stand-in for Vove7's BottomDialog list content: the list's items, answered with their index.
package cn.vove7.bottomdialog.builder

import cn.vove7.bottomdialog.BottomDialog
import cn.vove7.bottomdialog.BottomDialogBuilder
import cn.vove7.bottomdialog.util.ObservableList

fun <T> BottomDialogBuilder.mutableList(list: ObservableList<T>, onClick: (BottomDialog, Int, T?, Boolean) -> Unit) {
    items = list.items
    onItemClick = { dialog, index -> onClick(dialog, index, list.items[index], false) }
}
