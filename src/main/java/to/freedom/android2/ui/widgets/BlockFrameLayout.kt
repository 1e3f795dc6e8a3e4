/*
 * Builds a ConstraintLayout that inflates the blocking screen layout, keeps references to its home
 * and open-app action views, and pins the inflated layout to all four sides of itself. The init
 * block must run in order: find the views, give the layout an id, add it as a child, then clone
 * and apply constraints. Callers attach behaviour afterwards through the two click setters.
 */
package to.freedom.android2.ui.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import to.freedom.android2.R

class BlockFrameLayout (context: Context) : ConstraintLayout(context) {

    val homeAction: View
    val openAppAction: View

    init {

        //inflating parent layout
        val parentLayout = LayoutInflater.from(context).inflate(R.layout.component_blocking_layout, this, false)

        //setting views
        homeAction = parentLayout.findViewById(R.id.blockedLayoutActionHome)
        // The views are looked up on the inflated tree before it is added, which works because
        // findViewById searches the detached hierarchy too.
        openAppAction = parentLayout.findViewById(R.id.blockedLayoutActionOpenApp)

        //setting parent layout id to attach it to this layout
        parentLayout.id = View.generateViewId()
        // The generated id must be set before this point, since ConstraintSet addresses children
        // only by id.
        addView(parentLayout)

        //attaching parent layout to constraint layout
        ConstraintSet().apply {
            // Cloning copies the constraints of the current children, so it must follow addView or
            // the inflated layout would not be included.
            clone(this@BlockFrameLayout)
            // Pinning both opposite pairs of sides centres the child in each axis, while its size
            // comes from the params inflated against this parent.
            connect(parentLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(parentLayout.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(parentLayout.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(parentLayout.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            applyTo(this@BlockFrameLayout)
        }
    }


    /**
     * Each call replaces any earlier listener on the view.
     */
    fun setHomeClickListener(action: () -> Unit) {
        homeAction.setOnClickListener { action() }
    }

    fun setOpenAppClickListener(action: () -> Unit) {
        openAppAction.setOnClickListener { action() }
    }
}
