/*
 * Progress page of the migration guide; it only supplies its layout.
 */
package to.freedom.android2.ui.dialog.blocklist_migration_guide

import to.freedom.android2.R

class AppMigrationGuideProgressFragment : AppMigrationGuidePageFragment() {

    override val layoutResId = R.layout.dialog_apps_migration_guide_page4_progress
}
