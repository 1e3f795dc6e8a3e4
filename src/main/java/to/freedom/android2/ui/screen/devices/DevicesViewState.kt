/*
 * Device rows, the selected id set (null until a selection source reports) and whether selection
 * mode is on.
 */
package to.freedom.android2.ui.screen.devices

import to.freedom.android2.ui.core.StateContract

data class DevicesViewState(
    val items: List<Item> = emptyList(),
    val selectedSet: Set<Long>? = null,
    val isSelection: Boolean = false
) : StateContract {

    data class Item(
        val id: Long,
        val name: String,
        val isCurrent: Boolean = false
    )
}
