/*
 * Focus-sounds tab that lists tracks and, in experimental builds, shows playback controls for the
 * selected track. The presenter pushes a FocusSoundsViewModel into onDataLoaded, which stores it,
 * refreshes the adapter, updates the controls and chooses whether the view state is loading, error
 * or the main list. Item taps go to the presenter. Play/pause from the controls, and
 * performPlayPauseAction, go through a FreedomMediaBrowser that is created in onCreate. onError
 * reads the stored model to choose between an error screen and a toast.
 */
package to.freedom.android2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.Config
import to.freedom.android2.R
import to.freedom.android2.android.FreedomMediaBrowser
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.databinding.FragmentTabFocusSoundsBinding
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.mvp.presenter.FocusSoundsPresenter
import to.freedom.android2.mvp.view.FocusSoundsView
import to.freedom.android2.mvp.viewmodel.FocusSoundsViewModel
import to.freedom.android2.ui.widgets.ViewStateHelper
import to.freedom.android2.ui.widgets.adapter.FocusSoundsAdapter
import to.freedom.android2.ui.widgets.decorator.FocusSoundsItemDecorator
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.toast

@AndroidEntryPoint
class FocusSoundsTabFragment : Hilt_FocusSoundsTabFragment<FocusSoundsView, FocusSoundsPresenter>(), FocusSoundsView {

    companion object {
        val TAG: String = LogHelper.getTag("FFS::Tab")
    }

    @Inject
    lateinit var analytics: Analytics

    /**
     * The binding is null until onCreateView runs, and every later use goes through a safe call.
     */
    var binding: FragmentTabFocusSoundsBinding? = null
    private var freedomMediaBrowser: FreedomMediaBrowser? = null
    private val viewStateHelper = ViewStateHelper()
    /**
     * Holds the latest model from the presenter. It starts as a default instance, so onError can
     * read isLoading before any data has arrived.
     */
    private var model = FocusSoundsViewModel()

    override val viewResource: Int = R.layout.fragment_tab_focus_sounds

    /**
     * Any code not listed here shows the system-level message.
     */
    private fun showPlaybackErrorMessage(playbackError: Int) {
        val messageRes = when (playbackError) {
            -1507 -> R.string.focus_sounds_error_timeout
            -1506 -> R.string.focus_sounds_error_no_network
            -1504 -> R.string.focus_sounds_error_malformed
            -1503 -> R.string.focus_sounds_error_server_dead
            -1502 -> R.string.focus_sounds_error_unsupported
            else -> R.string.focus_sounds_error_system_level
        }
        // No toast is shown when the fragment has no context.
        context?.run {
            Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateControls(selectedTrack: FocusSoundsViewModel.SelectedTrack, errorCode: Int?) {
        LogHelper.d(TAG, "Update controls with:" +
                (if (errorCode != null) " ($errorCode)" else "") +
                " $selectedTrack"
        )
        binding?.run {
            // A blank id hides the whole control bar. The progress bar is hidden only for a null
            // id, so with id "" the bar is visible but sits inside the hidden root.
            controls.root.visibility =
                if (selectedTrack.id.isNullOrBlank()) View.GONE else View.VISIBLE
            controls.playbackProgress.visibility =
                if (selectedTrack.id == null) View.GONE else View.VISIBLE

            controls.playbackProgress.progress = selectedTrack.progressPercent
            controls.playbackProgress.secondaryProgress = selectedTrack.bufferingPercent

            // For example, isPlaying=true and hasData=false shows the spinner and hides the
            // equalizer. Once hasData is true, the spinner goes away and the equalizer appears,
            // enabled only while playing.
            controls.loadingIndicator.visibility =
                if (selectedTrack.isPlaying && !selectedTrack.hasData) View.VISIBLE else View.GONE

            controls.equalizer.visibility = if (selectedTrack.hasData) View.VISIBLE else View.GONE
            controls.equalizer.isEnabled = selectedTrack.isPlaying

            controls.actionPlayPause.isSelected = selectedTrack.isPlaying

            // An error code replaces the title, so errorCode 5 gives "The error. Code = 5".
            // Otherwise the track title is used, or the artist string when the title is null.
            controls.trackTitle.text = if (errorCode != null) {
                "The error. Code = $errorCode"
            } else {
                selectedTrack.title ?: getString(R.string.focus_sounds_artist)
            }
            controls.trackSubtitle.visibility =
                if (selectedTrack.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
            controls.trackSubtitle.text = selectedTrack.subtitle
        }
    }

    override fun getTabTitle(): String = getString(R.string.main_screen_tab_focus_sounds_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The browser is created once per fragment instance, so it outlives view recreation
        // between onCreateView and onDestroyView.
        freedomMediaBrowser = FreedomMediaBrowser().also { it.attach(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // The fragment's own layoutInflater is used, not the inflater parameter.
        binding = FragmentTabFocusSoundsBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDataLoaded(viewModel: FocusSoundsViewModel) {
        model = viewModel
        LogHelper.d(TAG, "On model updated: ${viewModel.selectedTrack}")
        (binding?.recyclerView?.adapter as? FocusSoundsAdapter)?.updateItems(viewModel)
        // The controls are refreshed only in experimental builds, which are also the only builds
        // that wire their click listener.
        if (Config.isExperimentalBuild()) {
            updateControls(viewModel.selectedTrack, viewModel.playbackError)
        }
        val playbackError = viewModel.playbackError
        // Order decides priority: loading wins over everything. A positive playbackError shows a
        // toast and leaves the view state unchanged. For example, isLoading=false, playbackError=3
        // and a non-null exception gives only the toast, with no error screen.
        when {
            viewModel.isLoading -> viewStateHelper.switchToLoading()
            playbackError != null && playbackError > 0 -> showPlaybackErrorMessage(playbackError)
            viewModel.exception != null -> viewStateHelper.switchToError()
            else -> viewStateHelper.switchToMain()
        }
    }

    override fun onDestroyView() {
        // The helper is released before the base class tears down the view that was set up in
        // onViewCreated.
        viewStateHelper.release()
        super.onDestroyView()
    }

    override fun onError(throwable: Throwable) {
        val exception = throwable as? FreedomException
        // -1001: no network connection
        if (exception != null && exception.code == -1001) {
            // While loading, the no-network text replaces the loading screen. Otherwise a toast is
            // shown and the current content stays.
            if (model.isLoading) {
                viewStateHelper.switchToError(getString(R.string.common_error_no_network))
            } else {
                toast(R.string.common_error_no_network)
            }
        } else {
            // Other errors go to the base class, which forwards them to the activity.
            super.onError(throwable)
        }
    }

    override fun onFailedToPlayTrack(id: String) {
        context?.run {
            Toast.makeText(this, getString(R.string.focus_sounds_error_failed_playback), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            recyclerView.addItemDecoration(FocusSoundsItemDecorator(view.context))
            recyclerView.setHasFixedSize(true)
            // Each item tap passes the track id to the presenter.
            recyclerView.adapter = FocusSoundsAdapter { id ->
                presenter.requestPlayPauseFocusSound(id)
            }

            // The helper switches between the list and the state switcher. Its retry action shows
            // loading at once and then asks the presenter to reload.
            viewStateHelper.setup(recyclerView, stateSwitcher.root)
            viewStateHelper.withErrorText(getString(R.string.focus_sounds_error_cannot_load_data))
            viewStateHelper.withErrorAction {
                viewStateHelper.switchToLoading()
                presenter.loadData()
            }

            if (Config.isExperimentalBuild()) {
                // Calls the browser with no explicit action.
                controls.actionPlayPause.setOnClickListener {
                    freedomMediaBrowser?.callTransportControls()
                }
            }
        }
    }

    override fun performPlayPauseAction(forcePlay: Boolean) {
        // forcePlay selects PLAY; otherwise AUTO is used.
        val action = if (forcePlay) FreedomMediaBrowser.TransportAction.PLAY else FreedomMediaBrowser.TransportAction.AUTO
        freedomMediaBrowser?.callTransportControls(action)
    }
}
