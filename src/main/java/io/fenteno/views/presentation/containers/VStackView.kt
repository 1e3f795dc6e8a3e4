/*
 * Builds a vertical stack from a Stack component: each child component is wrapped in its own
 * FrameLayout and added to a vertical PLYStackLayout. setup sets orientation and gravity, then
 * posts resetChildren unless children already exist. resetChildren clears the layout and runs
 * displayChildren, which sizes each container with LinearLayout params and posts the inner view's
 * FrameLayout params and margins. A final posted pass re-applies weights, and
 * applyDimensionsConstraints later clamps each container using proportion and min/max sizes. The
 * code assumes child views, the children list and the component's components share the same index.
 */
package io.fenteno.views.presentation.containers

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import io.fenteno.common.getDeviceType
import io.fenteno.views.computeHeight
import io.fenteno.views.computeWidth
import io.fenteno.views.getComponentView
import io.fenteno.views.getProperDimensions
import io.fenteno.views.isRightToLeft
import io.fenteno.views.px
import io.fenteno.views.presentation.models.Component
import io.fenteno.views.presentation.models.Image
import io.fenteno.views.presentation.models.Stack
import io.fenteno.views.presentation.views.PLYStackLayout
import io.fenteno.views.presentation.views.FentenoView
import kotlin.math.roundToInt

/**
 * Container view that lays its Stack's child components out top to bottom in a PLYStackLayout.
 */
internal class VStackView(
    override val context: Context,
    override val component: Stack,
) : ContainerView<Stack>(context, component) {

    override val view: PLYStackLayout =  PLYStackLayout(context)

    /**
     * Sizes the child's own view inside its FrameLayout container, as the second step after
     * adjustLayoutParams has sized the container.
     */
    private fun adjustChildLayout(
        view: VStackView,
        childView: FentenoView<out Component>,
        child: Component,
        numberOfChildWithoutHeight: Int,
        container: FrameLayout
    ) {
        val shouldTakeRemainingSpaceVertically = shouldTakeRemainingSpaceVertically(childView, child, numberOfChildWithoutHeight)
        // An expanding child fills its container, which gets its height from the LinearLayout
        // weight.
        val height = if (shouldTakeRemainingSpaceVertically) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            computeHeight(childView.componentView, child.style().height)
        }

        // With a width, an hAlign picks WRAP_CONTENT as computeWidth's fallback, and no hAlign
        // picks MATCH_PARENT. With no width, an hAlign gives WRAP_CONTENT so the gravity has room
        // to act; with neither, the child spans the container.
        val width = if(child.style().width != null) {
            val align = if (child.style().hAlign != null) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            computeWidth(container, child.style().width, align)
        } else if(child.style().hAlign != null) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else ViewGroup.LayoutParams.MATCH_PARENT

        // Gravity is passed only when an alignment is given; otherwise FrameLayout places the
        // child at top-start.
        if(child.style().hAlign != null || child.style().vAlign != null) {
            childView.componentView.layoutParams =
                FrameLayout.LayoutParams(
                    width,
                    height,
                    view.getGravityOfComponent(child)
                )
        } else {
            childView.componentView.layoutParams =
                FrameLayout.LayoutParams(
                    width,
                    height
                )
        }

    }

    /**
     * Sets the container's LinearLayout params in the stack, then queues the inner view's layout
     * and margins.
     */
    private fun adjustLayoutParams(
        child: Component,
        childView: FentenoView<out Component>,
        container: FrameLayout,
        numberOfChildWithoutHeight: Int
    ) {
        val shouldTakeRemainingSpaceVertically = shouldTakeRemainingSpaceVertically(childView, child, numberOfChildWithoutHeight)
        // Height 0 with weight 1 makes the container share the stack's leftover height. For
        // example, two expanding children with 600px left get 300px each; other children keep a
        // computed height and weight 0.
        val (height, weight) = if (shouldTakeRemainingSpaceVertically) {
            0 to 1f
        } else {
            computeHeight(container, child.style().height) to 0f
        }

        container.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height,
            weight
        ).apply {
            topMargin = child.style().marginTop?.px()?.roundToInt() ?: 0
            bottomMargin = child.style().marginBottom?.px()?.roundToInt() ?: 0
            // In a vertical LinearLayout only the horizontal part of this gravity positions the
            // container.
            gravity = getGravityOfComponent(child)
        }

        // The two posts run in the order they were queued, so adjustChildMargins finds the
        // FrameLayout.LayoutParams that adjustChildLayout has just set; its cast depends on that
        // order.
        container.post {
            adjustChildLayout(this, childView, child,numberOfChildWithoutHeight,container)
        }
        container.post {
            adjustChildMargins(childView, child)
        }
    }

    /**
     * Left and right margins go on the inner view, while top and bottom margins were set on the
     * container in adjustLayoutParams.
     */
    private fun adjustChildMargins(childView: FentenoView<out Component>, child: Component) {
        val container = childView.componentView
        val params = container.layoutParams as FrameLayout.LayoutParams
        params.marginStart = child.style().marginLeft?.px()?.roundToInt() ?: 0
        params.marginEnd = child.style().marginRight?.px()?.roundToInt() ?: 0
        container.layoutParams = params
    }

    /**
     * Wraps every child component in a new FrameLayout with a generated id and adds it to the
     * stack; a child with no view from getComponentView is skipped.
     */
    private fun displayChildren(component: Stack) {
        // create subviews
        component.components().forEachIndexed { index, child ->
            val childContainer = FrameLayout(context).apply {
                id = View.generateViewId()
            }

            getComponentView(childContainer, child)
                ?.apply {
                    // Only views that have no id get a generated one, so an existing id is kept.
                    if (componentView.id == View.NO_ID) {
                        componentView.id =  View.generateViewId()
                    }

                    // On TV, containers for non-image children let their content draw outside
                    // their bounds.
                    if (this@VStackView.context.getDeviceType() == "TV" && child !is Image) {
                        childContainer.clipChildren = false
                    }

                        // Each child receives the stack's state.
                        updateState(component.state)

                        childContainer.addView(componentView)
                        addChild(this, childContainer)
                        // This count is recomputed for each child and is always the number of
                        // components that have no height.
                        val numberOfChildWithoutHeight = component.components().filter { !it.hasHeight() }.size
                        adjustLayoutParams(child, this, childContainer, numberOfChildWithoutHeight)
                    }
        }

        // Runs after every child has been added, so weights are set again across the whole stack.
        view.post {
            applyChildWeights(component, this)
        }
    }

    /**
     * Maps hAlign and vAlign to a combined Gravity, centering on each axis when the value is
     * missing or unknown. Example: hAlign "leading" with no vAlign gives START | CENTER_VERTICAL.
     */
    private fun getGravityOfComponent(component: Component): Int {
        val horizontalFlag = when (component.style().hAlign) {
            "leading" -> Gravity.START
            "center", "middle" -> Gravity.CENTER_HORIZONTAL
            "trailing" -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }

        val verticalFlag = when (component.style().vAlign) {
            "top" -> Gravity.TOP
            "center", "middle"-> Gravity.CENTER_VERTICAL
            "bottom" -> Gravity.BOTTOM
            else -> Gravity.CENTER_VERTICAL
        }

        return horizontalFlag or verticalFlag
    }

    /**
     * Rebuilds the stack from scratch, setting RTL layout direction when isRightToLeft reports it.
     */
    private fun resetChildren(view: VStackView) {
        view.apply {
            // Remove all children
            this.view.removeAllViews()

            if (isRightToLeft()) {
                this.view.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }

            displayChildren(component)
        }
    }

    /**
     * Reads the container, FentenoView and component at the same index, so it relies on each child
     * view lining up with its component.
     */
    private fun applyChildWeights(component: Stack, view: VStackView) {
        component.components().forEachIndexed { index, child ->
            val childContainer = view.view.getChildAt(index) as FrameLayout
            val childView = (view.children[index] as FentenoView<*>)
            val params = childContainer.layoutParams as LinearLayout.LayoutParams
            val numberOfChildWithoutHeight = component.components().filter { !it.hasHeight() }.size

            // Repeats the sizing rule from adjustLayoutParams: weight 1 and height 0 for expanding
            // children, and a computed height with weight 0 for the others.
            if (shouldTakeRemainingSpaceVertically(childView, child, numberOfChildWithoutHeight)) {
                params.weight = 1f
                params.height = 0
            } else {
                params.height = computeHeight(childContainer, child.style().height)
                params.weight = 0f
            }



            childContainer.layoutParams = params
        }
    }

    /**
     * Only an explicit expandToFill of true counts, so null acts as false, and a child with a
     * height never expands.
     */
    private fun shouldTakeRemainingSpaceVertically(childView: FentenoView<out Component>, child: Component, numberOfChildWithoutHeight: Int): Boolean {
        return child.expandToFill == true && !child.hasHeight()
    }

    override fun applyDimensionsConstraints() {
        super.applyDimensionsConstraints()

        // The visible window frame is the reference for percentage-style limits, with the measured
        // stack size used when the frame reports zero.
        val displayRectangle = Rect()
        view.getWindowVisibleDisplayFrame(displayRectangle)
        var height = kotlin.math.abs(displayRectangle.bottom - displayRectangle.top)
        var width = kotlin.math.abs(displayRectangle.right - displayRectangle.left)

        if (height == 0) {
            height = view.measuredHeight
        }

        if (width == 0) {
            width = view.measuredWidth
        }

        component.components().forEachIndexed { index, child ->
                val childContainer = view.getChildAt(index) as FrameLayout? ?: return@forEachIndexed
                val childView = children[index]

                val proportion = child.style().proportion ?: 0.0
                // A positive proportion sets height from the stack's measured width. For example,
                // width 1080 and proportion 1.5 give 720. The weight is cleared so the fixed
                // height stands.
                if (proportion > 0) {
                    val h = (view.measuredWidth / proportion).roundToInt()
                    val params = childContainer.layoutParams as LinearLayout.LayoutParams
                    params.height = h
                    params.weight = 0f
                    childContainer.layoutParams = params
                }

                val maxWidth = getProperDimensions(childContainer,child.style().maxWidth, width)
                val minWidth = getProperDimensions(childContainer, child.style().minWidth, width)
                val maxHeight = getProperDimensions(childContainer, child.style().maxHeight, height)
                val minHeight = getProperDimensions(childContainer, child.style().minHeight, height)

                // A limit that is not positive is treated as no limit, and a clamp only applies
                // when the last measured size goes past it.
                if (maxWidth > 0 && childContainer.measuredWidth > maxWidth) {
                    val params = childContainer.layoutParams as LinearLayout.LayoutParams
                    params.width = maxWidth
                    // The weight is cleared only on the axis the stack lays out along; for this
                    // vertical stack that is the height branch.
                    if (view.orientation == LinearLayout.HORIZONTAL) {
                        params.weight = 0f
                    }
                    childContainer.layoutParams = params
                }

                if (maxHeight > 0 && childContainer.measuredHeight > maxHeight) {
                    val params = childContainer.layoutParams as LinearLayout.LayoutParams
                    params.height = maxHeight
                    if (view.orientation == LinearLayout.VERTICAL) {
                        params.weight = 0f
                    }
                    childContainer.layoutParams = params
                }

                // Minimums are applied to every container, with no check against the current
                // measurement.
                childContainer.minimumHeight = minHeight
                childContainer.minimumWidth = minWidth
        }
    }

    /**
     * Configures the stack and queues the first build of its children.
     */
    override fun setup(parent: ViewGroup) {
        super.setup(parent)
        view.setParams(
            componentMinWidth,
            componentMaxWidth,
            componentMinHeight,
            componentMaxHeight
        )

        // The tag "vstack" marks this layout.
        view.orientation = LinearLayout.VERTICAL
        view.tag = "vstack"

        var horizontalFlag = Gravity.CENTER_HORIZONTAL
        var verticalFlag = Gravity.START

        when (component.style().hAlign) {
            "leading" ->
                horizontalFlag = Gravity.START
            "trailing" ->
                horizontalFlag = Gravity.END
            "center", "middle" ->
                horizontalFlag = Gravity.CENTER_HORIZONTAL
        }

        when (component.style().vAlign) {
            "top" ->
                verticalFlag = Gravity.TOP
            "bottom" ->
                verticalFlag = Gravity.BOTTOM
            "center", "middle" ->
                verticalFlag = Gravity.CENTER_VERTICAL
            // without a known vertical alignment, a non-centered horizontal flag is reused
            else ->
                if (horizontalFlag != Gravity.CENTER_HORIZONTAL) {
                    verticalFlag = horizontalFlag
                }
        }

        view.gravity = horizontalFlag xor verticalFlag

        // Horizontal and vertical gravity are also set on their own axes from the same flags.
        view.horizontalGravity = horizontalFlag
        view.verticalGravity = verticalFlag

        // When children are already present the build is skipped, so a repeated setup call does
        // not add them again.
        if (view.childCount > 0) {
            return
        }

        // Building children is deferred to the view's message queue, which runs it after setup
        // returns.
        view.post {
            resetChildren(this)
        }
    }

}
