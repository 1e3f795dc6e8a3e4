/*
 * Holds a blocklist's id, its name and how many blocks it contains.
 */
package to.freedom.android2.domain.model.dto

data class BlocklistPreview(
    val id: Long,
    val name: String,
    val blocksCount: Int
)
