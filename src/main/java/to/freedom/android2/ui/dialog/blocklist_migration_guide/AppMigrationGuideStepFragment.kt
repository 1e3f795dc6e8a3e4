package to.freedom.android2.ui.dialog.blocklist_migration_guide

import android.os.Bundle
import to.freedom.android2.R

/**
 * One of the pages of the guide that only tell about the migration; the page's layout is in the
 * arguments.
 */
class AppMigrationGuideStepFragment : AppMigrationGuidePageFragment() {

    /**
     * Stores the layout id rather than the page, so a restored fragment needs no lookup.
     */
    override val layoutResId: Int
        get() = requireArguments().getInt(ARG_LAYOUT)

    companion object {

        private const val ARG_LAYOUT = "layout"

        // The index is the guide page, so this needs GUIDE_PAGES entries. getInstance throws for a
        // page outside 0 until its size.
        private val PAGES = intArrayOf(
            R.layout.dialog_apps_migration_guide_page1,
            R.layout.dialog_apps_migration_guide_page2,
            R.layout.dialog_apps_migration_guide_page3,
        )

        fun getInstance(page: Int): AppMigrationGuideStepFragment = AppMigrationGuideStepFragment().apply {
            arguments = Bundle().apply { putInt(ARG_LAYOUT, PAGES[page]) }
        }
    }
}
