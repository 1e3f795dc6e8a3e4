/*
 * Holds an app-blocking flag, an integer category list and app previews, each defaulting to false
 * or empty.
 */
package to.freedom.android2.mvp.viewmodel

import to.freedom.android2.domain.model.dto.AppPreview

data class BlockedAppsViewModel(
    val isBlockingApps: Boolean = false,
    val categoryList: List<Int> = emptyList(),
    val appsList: List<AppPreview> = emptyList()
)
