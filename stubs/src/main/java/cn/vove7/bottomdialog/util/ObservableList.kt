// Stand-in for Vove7's BottomDialog item list.
package cn.vove7.bottomdialog.util

class ObservableList<T> {
    val items = mutableListOf<T?>()

    fun add(item: T?) = items.add(item)
}
