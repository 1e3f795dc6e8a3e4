package to.freedom.android2.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

/**
 * Shows the fragment made by [factory] in [containerId] over the fragment tagged [parentTag],
 * which is hidden until [popFragmentBackstack] brings it back. A child already shown under
 * [childTag] is not opened twice.
 */
fun FragmentActivity.openChildFragment(
    @IdRes containerId: Int,
    parentTag: String,
    childTag: String,
    factory: () -> Fragment
) {
    val fragmentManager = supportFragmentManager
    // A second call while the child is shown returns here instead of adding a duplicate.
    if (fragmentManager.findFragmentByTag(childTag) != null) return
    fragmentManager.commit {
        fragmentManager.findFragmentByTag(parentTag)?.let { hide(it) }
        add(containerId, factory(), childTag)
        // The entry is named after parentTag, so one inclusive pop removes every child above it
        // and undoes the hide.
        addToBackStack(parentTag)
    }
}

/**
 * Closes the child fragments opened over [parentTag]; false when there are none.
 */
fun FragmentActivity.popFragmentBackstack(parentTag: String): Boolean {
    val fragmentManager = supportFragmentManager
    if (fragmentManager.backStackEntryCount == 0) return false
    // The inclusive pop removes the named entry too. The result is false when no entry has that
    // name.
    return fragmentManager.popBackStackImmediate(parentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
