/*
 * Shows the success page of the migration guide. A factory stores the locked-mode flag in the
 * arguments, the view picks the wording from that flag, and the finish button hands control back
 * to the parent dialog.
 */
package to.freedom.android2.ui.dialog.blocklist_migration_guide

import android.os.Bundle
import android.view.View
import android.widget.TextView

import to.freedom.android2.R

class AppMigrationGuideSuccessFragment : AppMigrationGuidePageFragment() {

    companion object {

        private const val ARG_IS_LOCKED_MODE_ENABLED = "lockedModeEnabled"

        fun getInstance(isLockedModeEnabled: Boolean): AppMigrationGuideSuccessFragment {
            val fragment = AppMigrationGuideSuccessFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_LOCKED_MODE_ENABLED, isLockedModeEnabled)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutResId = R.layout.dialog_apps_migration_guide_page4_success

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle falls back to false, so the plain success message is shown.
        val isLockedModeEnabled = arguments?.getBoolean(ARG_IS_LOCKED_MODE_ENABLED) ?: false
        view.findViewById<TextView>(R.id.description_part1).text = getString(
            if (isLockedModeEnabled) {
                R.string.apps_migration_success_message_locked_mode_part1
            } else {
                R.string.apps_migration_success_message
            }
        )
        // The second description part appears only in locked mode, next to the locked-mode first
        // part; otherwise it takes no space.
        view.findViewById<View>(R.id.description_part2).visibility = if (isLockedModeEnabled) View.VISIBLE else View.GONE

        // As on the error page, the cast requires AppsMigrationGuideDialogFragment as the parent
        // fragment.
        view.findViewById<TextView>(R.id.action_finish).setOnClickListener {
            (parentFragment as AppsMigrationGuideDialogFragment).finishMigration()
        }
    }
}
