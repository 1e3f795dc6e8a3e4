/*
 * Plain app list entry; blockedInitial defaults to blocked, and copy(blocked = ...) keeps it, so
 * comparing the two shows a change.
 */
package to.freedom.android2.domain.model.dto

data class AppPreview (val packageName: String,
                       val name: String,
                       val blocked: Boolean,
                       val blockedInitial: Boolean = blocked,
                       val iconUri: String?,
                       val categoryId: Int)
