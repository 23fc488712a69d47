package cn.net.evdavan.library.navigator

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Navigates by hiding the current fragment and adding the destination's instead of replacing, so
 * the fragments left keep their views and state; going back removes the top one and shows the one
 * below as it was. The destinations that name it in the graph are kept: navigated to again, their
 * fragment is shown again (the screens handle onHiddenChanged). [plain] serves the plain "fragment"
 * destinations on the same back stack: a new fragment with its arguments each time navigated to.
 */
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    // The fragments of the back stack, the shown one last. A pop (e.g. a popUpTo before a navigate)
    // is only executed later, so the fragment manager does not tell the shown one yet.
    private val backStack = ArrayDeque<Fragment>()

    // The saved back stack of a recreated activity, taken up once the fragments are restored.
    private var restored: Bundle? = null

    override fun onSaveState(): Bundle? {
        restoreBackStack()
        val state = super.onSaveState() ?: Bundle()
        state.putInt(KEY_SIZE, backStack.size)
        backStack.forEachIndexed { i, f -> manager.putFragment(state, KEY_FRAGMENT + i, f) }
        return state
    }

    override fun onRestoreState(savedState: Bundle) {
        super.onRestoreState(savedState)
        restored = savedState
    }

    private fun restoreBackStack() {
        val state = restored ?: return
        restored = null
        for (i in 0 until state.getInt(KEY_SIZE)) manager.getFragment(state, KEY_FRAGMENT + i)?.let { backStack.addLast(it) }
    }

    private companion object {
        const val KEY_SIZE = "keepState:size"
        const val KEY_FRAGMENT = "keepState:fragment:"
    }

    @Navigator.Name("fragment")
    inner class Plain : Navigator<Destination>() {
        override fun createDestination() = Destination(this)
        override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            navigate(destination, args, false)
        override fun popBackStack() = this@KeepStateNavigator.popBackStack()
    }

    val plain = Plain()

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? = navigate(destination, args, true)

    private fun navigate(destination: Destination, args: Bundle?, keep: Boolean): NavDestination? {
        restoreBackStack()
        if (manager.isStateSaved) return null
        // Only kept fragments carry a tag, so that they can be found and shown again.
        val tag = if (keep) destination.id.toString() else null
        val current = backStack.lastOrNull()
        var fragment = tag?.let { t -> backStack.lastOrNull { it.tag == t } }
        // Already the shown one (e.g. popped up to itself): nothing to add.
        if (fragment != null && fragment === current) return null
        val transaction = manager.beginTransaction()
        current?.let { transaction.hide(it) }
        if (fragment == null) {
            fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        commit(transaction, fragment)
        backStack.addLast(fragment)
        return destination
    }

    private fun commit(transaction: FragmentTransaction, shown: Fragment) {
        transaction.setPrimaryNavigationFragment(shown)
        transaction.setReorderingAllowed(true)
        transaction.commit()
    }

    override fun popBackStack(): Boolean {
        restoreBackStack()
        // The first destination is the root: it is not popped.
        if (backStack.size < 2 || manager.isStateSaved) return false
        val top = backStack.removeLast()
        val below = backStack.last()
        val transaction = manager.beginTransaction()
        // A kept fragment shown again from deeper in the stack stays there, hidden.
        if (top in backStack) transaction.hide(top) else transaction.remove(top)
        transaction.show(below)
        commit(transaction, below)
        return true
    }
}
