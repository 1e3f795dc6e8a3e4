package to.freedom.android2.ui.dialog.blocklist_migration_guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * One page of the apps-migration guide: it shows the layout the subclass names.
 */
abstract class AppMigrationGuidePageFragment : Fragment() {

    /**
     * Read in onCreateView, so subclasses must be able to answer it by then.
     */
    @get:LayoutRes
    abstract val layoutResId: Int

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResId, container, false)
}
