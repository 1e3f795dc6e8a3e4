/*
 * Plain app record with a blocked flag; label defaults to empty and category to -1.
 */
package to.freedom.android2.domain.model.dto

data class AppDetailsDto(
    val packageName: String,
    val isBlocked: Boolean,
    val label: String = "",
    val iconUri: String? = null,
    val category: Int = -1)
