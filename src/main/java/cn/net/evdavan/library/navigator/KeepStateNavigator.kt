package cn.net.evdavan.library.navigator

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Navigates by adding the new fragment and hiding the current one instead of replacing it, so the
 * fragments below keep their views and state; going back removes the top one and shows the one
 * below again.
 */
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    private val backStack = ArrayDeque<String>()

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        if (manager.isStateSaved) return null
        val fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
        fragment.arguments = args
        val current = manager.primaryNavigationFragment
        val transaction = manager.beginTransaction()
        current?.let { transaction.hide(it) }
        transaction.add(containerId, fragment)
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        // The first destination is the root: it is not put on the back stack.
        if (current != null) {
            val name = "keep-${backStack.size}-${destination.id}"
            transaction.addToBackStack(name)
            backStack.addLast(name)
        }
        transaction.commit()
        return destination
    }

    override fun popBackStack(): Boolean {
        if (backStack.isEmpty() || manager.isStateSaved) return false
        manager.popBackStack(backStack.removeLast(), FragmentManager.POP_BACK_STACK_INCLUSIVE)
        return true
    }
}
