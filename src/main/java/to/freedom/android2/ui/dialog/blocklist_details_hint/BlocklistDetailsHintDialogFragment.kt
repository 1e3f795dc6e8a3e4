package to.freedom.android2.ui.dialog.blocklist_details_hint

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.databinding.DialogBlocklistDetailsHintBinding

/**
 * A bottom sheet that tells how a blocklist is built: sites, curated filters and apps. Its
 * dismissal is reported as the fragment result [REQUEST_KEY].
 */
@AndroidEntryPoint
class BlocklistDetailsHintDialogFragment : Hilt_BlocklistDetailsHintDialogFragment() {

    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBlocklistDetailsHintBinding.inflate(inflater, container, false)
        binding.title.setText(R.string.blocklist_details_hint_title)
        binding.message.setText(R.string.blocklist_details_hint_message)
        binding.buttonPositive.setText(R.string.blocklist_details_hint_action)
        // Dismissing runs onDismiss, so the button also sends REQUEST_KEY.
        binding.buttonPositive.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports only while attached and before the parent manager saves its state. A dismissal
        // after either is not reported.
        if (isAdded && !parentFragmentManager.isStateSaved) parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle.EMPTY)
    }

    companion object {
        const val TAG = "BlocklistDetailsHintDialogFragment"
        /**
         * The result bundle is always empty; listeners learn only that the sheet went away.
         */
        const val REQUEST_KEY = "BlocklistDetailsHintDialogFragment.dismissed"
    }
}
