/*
 * Builds the category entries for the app list. When disabled, updateCategories keeps a single
 * entry, id -1 with the all-categories title. Otherwise it drops duplicate ids, gives each a title
 * and sorts them by a fixed rank. categories stays empty until the first update.
 */
package to.freedom.android2.ui.widgets

import android.content.Context
import android.content.pm.ApplicationInfo

import to.freedom.android2.domain.model.dto.AppCategoryInfoDto

class CategorySortingHelper(val enabled: Boolean) {
    var categories: List<AppCategoryInfoDto> = listOf()

    /**
     * Ids -2 and -1 use the titles passed in. Other ids ask the platform for a title and fall back
     * to an empty string.
     */
    private fun getTitle(
        context: Context,
        id: Int,
        defaultTitle: String,
        systemTitle: String
    ): String =
        when (id) {
            -2 -> systemTitle
            -1 -> defaultTitle
            else -> ApplicationInfo.getCategoryTitle(context, id)?.toString() ?: ""
        }

    /**
     * Lower values sort first: social (1), video (2), game (3). Unknown ids get 100, which puts
     * them after system (10).
     */
    private fun getOrderForId(id: Int) = when (id) {
        -2 -> 10 //system
        -1 -> 9 //defaultTitle
        ApplicationInfo.CATEGORY_GAME -> 3
        ApplicationInfo.CATEGORY_AUDIO -> 4
        ApplicationInfo.CATEGORY_VIDEO -> 2
        ApplicationInfo.CATEGORY_IMAGE -> 6
        ApplicationInfo.CATEGORY_SOCIAL -> 1
        ApplicationInfo.CATEGORY_NEWS -> 5
        ApplicationInfo.CATEGORY_MAPS -> 8
        ApplicationInfo.CATEGORY_PRODUCTIVITY -> 7
        else -> 100
    }

    fun updateCategories(
        context: Context,
        allCategoriesTitle: String,
        noCategoryTitle: String,
        systemCategoryTitle: String,
        categoryList: List<Int>,
    ) {
        categories = if (!enabled) {
            listOf(AppCategoryInfoDto(-1, allCategoriesTitle, 0))
        } else {
            categoryList
                .distinct()
                .map { AppCategoryInfoDto(it, getTitle(context, it, noCategoryTitle, systemCategoryTitle), getOrderForId(it)) }
                .sortedBy { it.order }
        }
    }
}
