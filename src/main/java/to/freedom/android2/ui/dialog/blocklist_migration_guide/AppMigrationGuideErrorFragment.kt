/*
 * Shows the error page of the migration guide. A factory stores an optional exception message in
 * the fragment arguments, the view reads it back to fill or hide the description, and the retry
 * button calls back into the parent dialog.
 */
package to.freedom.android2.ui.dialog.blocklist_migration_guide

import android.os.Bundle
import android.view.View
import android.widget.TextView

import to.freedom.android2.R

class AppMigrationGuideErrorFragment : AppMigrationGuidePageFragment() {

    companion object {

        private const val ARG_EXCEPTION_MESSAGE = "exceptionMessage"

        fun getInstance(exceptionMessage: String?): AppMigrationGuideErrorFragment {
            val fragment = AppMigrationGuideErrorFragment()
            val bundle = Bundle()
            bundle.putString(ARG_EXCEPTION_MESSAGE, exceptionMessage)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutResId = R.layout.dialog_apps_migration_guide_page4_error

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val description: TextView = view.findViewById(R.id.description)
        val exceptionMessage = arguments?.getString(ARG_EXCEPTION_MESSAGE)
        // Null, empty or whitespace-only messages hide the description rather than leaving a blank
        // line.
        if (exceptionMessage.isNullOrBlank()) {
            description.visibility = View.GONE
        } else {
            description.text = exceptionMessage
        }

        // The cast requires the page to be a child of AppsMigrationGuideDialogFragment; any other
        // parent throws ClassCastException.
        view.findViewById<View>(R.id.action_retry).setOnClickListener {
            (parentFragment as AppsMigrationGuideDialogFragment).retryMigration()
        }
    }
}
