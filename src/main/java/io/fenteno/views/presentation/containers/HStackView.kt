/*
 * Builds and lays out a horizontal stack in which each component of the Stack gets its own
 * FrameLayout container inside a stack layout. setup sets orientation, size bounds and alignment,
 * then posts child creation to displayChildren. displayChildren sizes each container through
 * adjustLayoutParams and updateWidth, then posts a second width pass once all containers exist. A
 * container's width comes from an expand-to-fill weight, a percent weight or a computed fixed
 * width. applyDimensionsConstraints later applies proportion and min/max limits from measured
 * sizes, skipping containers not yet created.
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
import io.fenteno.views.presentation.models.Separator
import io.fenteno.views.presentation.models.Stack
import io.fenteno.views.presentation.views.PLYStackLayout
import io.fenteno.views.presentation.views.FentenoView
import kotlin.math.abs
import kotlin.math.roundToInt

class HStackView(
    override val context: Context,
    override val component: Stack
): ContainerView<Stack>(context, component) {

    /**
     * The view is created once per instance; it is used as a LinearLayout, and setup switches it
     * to horizontal orientation.
     */
    override val view: PLYStackLayout = PLYStackLayout(context)

    override fun applyDimensionsConstraints() {
        super.applyDimensionsConstraints()

        val rect = Rect()
        // The visible window frame, not the stack, is the reference size for the min/max specs. If
        // it reports zero, as can happen before the view is attached, the stack's own measured
        // size is used instead.
        view.getWindowVisibleDisplayFrame(rect)

        var height = abs(rect.bottom - rect.top)
        var width = abs(rect.right - rect.left)

        if (height == 0) height = view.measuredHeight
        if (width == 0) width = view.measuredWidth

        component.components().forEachIndexed { index, component ->
            val targetView = (view.getChildAt(index) as FrameLayout?) ?: return@forEachIndexed
            val targetFentenoView = children[index]

            val proportion = component.style().proportion ?: 0.0
            if ( proportion > 0.0 ) {
                // The proportion is width over height, as in the vertical stack, so a 300 px tall
                // stack with proportion 1.5 gives a 450 px wide child. Weight is cleared so
                // LinearLayout keeps this fixed width instead of sharing leftover space.
                val newWidth = (view.measuredHeight * proportion).roundToInt()
                val view = targetView.layoutParams as LinearLayout.LayoutParams
                view.width = newWidth
                view.weight = 0.0f
                targetView.layoutParams = view
            }

            val maxWidth = getProperDimensions(targetView, component.style().maxWidth, width)
            val minWidth = getProperDimensions(targetView, component.style().minWidth, width)

            val maxHeight = getProperDimensions(targetView, component.style().maxHeight, height)
            val minHeight = getProperDimensions(targetView, component.style().minHeight, height)


            // The cap applies only when the last measured width is over the limit. Weight is
            // cleared on the horizontal axis, because a weighted child would be resized past the
            // fixed width.
            if (maxWidth > 0 && targetView.measuredWidth > maxWidth) {
                val view = targetView.layoutParams as LinearLayout.LayoutParams
                view.width = maxWidth
                if (this@HStackView.view.orientation == LinearLayout.HORIZONTAL) {
                    view.weight = 0.0f
                }
                targetView.layoutParams = view
            }

            // Weight only acts along the layout's orientation, so a height cap clears it only when
            // the stack is vertical.
            if (maxHeight > 0 && targetView.measuredHeight > maxHeight) {
                val view = targetView.layoutParams as LinearLayout.LayoutParams
                view.height = maxHeight
                if (this@HStackView.view.orientation == LinearLayout.VERTICAL) {
                    view.weight = 0.0f
                }
                targetView.layoutParams = view
            }

            // Minimums are reapplied on every pass, so each pass replaces the values from the one
            // before.
            targetView.minimumHeight = minHeight
            targetView.minimumWidth = minWidth

        }
    }

    override fun setup(
        parent: ViewGroup
    ) {
        super.setup(parent)

        // The stack layout receives its own min/max bounds, taken from the component's style by
        // the base container.
        view.setParams(
            minWidth = componentMinWidth,
            maxWidth = componentMaxWidth,
            minHeight = componentMinHeight,
            maxHeight = componentMaxHeight
        )
        view.orientation = LinearLayout.HORIZONTAL
        view.tag = "hstack"

        // Define horizontal alignment to define gravity
        val horizontalAlignment = when (this.component.style().hAlign) {
            "center", "middle" -> Gravity.CENTER_HORIZONTAL
            "trailing" -> Gravity.END
            else -> Gravity.START
        }

        val verticalAlignment = when (this.component.style().vAlign) {
            "bottom" -> Gravity.BOTTOM
            "top" -> Gravity.TOP
            else -> Gravity.CENTER_VERTICAL
        }

        // Define alignments
        val gravity = horizontalAlignment xor verticalAlignment
        view.gravity = gravity
        view.setHorizontalGravity(horizontalAlignment)
        view.setVerticalGravity(verticalAlignment)

        // Children are built only once. Later setup calls reapply bounds and gravity but keep the
        // existing containers.
        if (view.childCount > 0) return

        // Posting defers building the children until the message queue runs the task, and
        // removeAllViews clears any views present by then so none are duplicated.
        view.post {
            view.removeAllViews() // Clear existing views
            // Handle RTL layout
            if (isRightToLeft()) {
                view.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            displayChildren(component)
        }
    }

    private fun displayChildren(component: Stack) {
        component.components().forEachIndexed { index, it ->
            // Wrap each child component view in its own container
            val container = FrameLayout(context).apply {
                // Each container gets a fresh unique id.
                id = View.generateViewId()
            }
            getComponentView(container, it)?.let { childFentenoView ->
                if (childFentenoView.componentView.id == View.NO_ID) {
                    childFentenoView.componentView.id = View.generateViewId()
                }

                // On TV devices, non-image children may draw outside their container's bounds.
                // Images stay clipped.
                if (getDeviceType(context) == "TV" && it !is Image) {
                    container.clipChildren = false
                }

                // The child takes the stack's state before it is added to the hierarchy.
                childFentenoView.updateState(component.state)

                container.addView(childFentenoView.componentView)

                addChild(childFentenoView, container)
                // The count of children without a width and the last-index flag are worked out for
                // every child over the full component list.
                adjustLayoutParams(it, childFentenoView, container, component.components().filter { component -> !component.hasWidth() }.size, index == component.components().lastIndex)
            }
        }
        // The first width pass ran while containers were still being added. This posted pass
        // reapplies updateWidth to every container once all of them exist.
        view.post {
            // Recompute child widths once all children have been added
            updateChildWidths(component, this)
        }

    }


    private fun adjustLayoutParams(childComponent: Component, childFentenoView: FentenoView<out Component>, container: FrameLayout, numberOfChildWithoutWidth: Int, isLast: Boolean) {
        val leftMargin = childComponent.style().marginLeft?.let { px(it.toFloat()).roundToInt() } ?: 0
        val rightMargin = childComponent.style().marginRight?.let { px(it.toFloat()).roundToInt() } ?: 0

        // Create LayoutParams for the container
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            if ( childComponent.style().vAlign == "middle" ) LinearLayout.LayoutParams.WRAP_CONTENT else LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            marginStart = leftMargin
            marginEnd = rightMargin
            gravity = getGravityOfComponent(childComponent)
        }

        // Apply LayoutParams to the container
        container.layoutParams = params

        // Update the width of the container
        updateWidth(container, childComponent, numberOfChildWithoutWidth, isLast)

        if (childComponent !is Separator) {
            // Adjust component view
            val componentView = childFentenoView.componentView
            componentView.layoutParams = FrameLayout.LayoutParams(
                container.computeWidth(
                    widthSpecs = childComponent.style().width,
                    defaultValue = if (container.layoutParams is LinearLayout.LayoutParams) {
                        val containerLayoutParams = container.layoutParams as LinearLayout.LayoutParams
                        if (containerLayoutParams.weight == 1.0f)
                            ViewGroup.LayoutParams.MATCH_PARENT
                        else
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    } else ViewGroup.LayoutParams.WRAP_CONTENT
                ),
                container.computeHeight(
                    heightSpecs = childComponent.style().height,
                    defaultValue = ViewGroup.LayoutParams.MATCH_PARENT,
                ),
                -1
            )
        }

        // Vertical margins are set in a later posted task on top of whatever FrameLayout params
        // the component view holds by then.
        container.post {
            // Adjust vertical margins after setting other parameters
            childFentenoView.componentView.layoutParams = (childFentenoView.componentView.layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = childComponent.style().marginTop?.let { px(it.toFloat()).roundToInt() } ?: 0
                bottomMargin = childComponent.style().marginBottom?.let { px(it.toFloat()).roundToInt() } ?: 0
            }
        }

    }

    /**
     * Unlike the stack's own default, a child with no hAlign, or an unknown one, is centred
     * horizontally. A child with no vAlign is centred vertically.
     */
    private fun getGravityOfComponent(component: Component): Int {
        val horizontalGravity = when (component.style().hAlign) {
            "leading" -> Gravity.START
            "trailing" -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }

        val verticalGravity = when (component.style().vAlign) {
            "top" -> Gravity.TOP
            "bottom" -> Gravity.BOTTOM
            else -> Gravity.CENTER_VERTICAL
        }

        return horizontalGravity xor verticalGravity
    }

    /**
     * The index lookup assumes one container per component, in component order.
     */
    private fun updateChildWidths(stack: Stack, hStack: HStackView) {
        stack.components().forEachIndexed { index, component ->
            val container = hStack.view.getChildAt(index) as FrameLayout
            val childFentenoView = hStack.children[index]
            updateWidth(container, component, stack.components().filter { component -> !component.hasWidth() }.size, index == stack.components().lastIndex)
        }
    }

    private fun updateWidth(container: FrameLayout, childComponent: Component, numberOfChildWithoutWidth: Int, isLast: Boolean) {
        // Update the width of the container
        (container.layoutParams as LinearLayout.LayoutParams).apply {
            // An expand-to-fill child gets width 0 and weight 1, so all such children share the
            // leftover width equally. For example, two of them beside a fixed 100 px child in a
            // 500 px stack get 200 px each.
            if (takeRemainingSpaceHorizontally(childComponent, numberOfChildWithoutWidth, isLast)) {
                width = 0
                weight = 1f
            } else {
                val widthSpecs = childComponent.style().width
                if (widthSpecs != null && widthSpecs.contains("%")) {
                    // "25%" gives weight 0.25, and leftover space is split in proportion to all
                    // the children's weights. A prefix that is not a number gives weight 0.
                    weight = (widthSpecs.substring(0, widthSpecs.indexOf("%")).toFloatOrNull()?:0f).div(100f)
                    width = 0
                } else {

                    // Neither fill nor percent, so the container gets a fixed width from the spec
                    // and zero weight, and never grows into leftover space.
                    width = container.computeWidth(
                        widthSpecs = childComponent.style().width
                    )
                    weight = 0f
                }
            }
            // Assigning the params back makes the container apply the changed width and weight.
            container.layoutParams = this
        }
    }

    private fun takeRemainingSpaceHorizontally(childComponent: Component, numberOfChildWithoutWidth: Int, isLast: Boolean): Boolean {
        // Only an expandToFill value of true counts; null and false both keep the child at its own
        // width.
        return childComponent.expandToFill == true
    }
}
