package cn.net.evdavan.library.navigator

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Navigates by hiding the current fragment and adding the destination's (or showing it again when
 * it is still there) instead of replacing, so the fragments keep their views and state; going back
 * undoes that. It stands in for the plain fragment navigator of every destination (the screens
 * handle onHiddenChanged), so that each one stacks on the one it hides.
 */
@Navigator.Name("fragment")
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
        val tag = destination.id.toString()
        val current = manager.primaryNavigationFragment
        var fragment = manager.findFragmentByTag(tag)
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
