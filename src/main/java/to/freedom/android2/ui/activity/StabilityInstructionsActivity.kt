/*
 * onCreate shows only the progress indicator and then attaches to the presenter, whose answer
 * arrives in onDataLoaded as a DontKillMyAppInstructionsDto. That call swaps the progress for the
 * web view and puts the make's name in the title when the answer has one. It then loads either the
 * answer's own HTML steps or a page URL. The remote config supplies both the fallback page and the
 * base for relative links.
 */
package to.freedom.android2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.databinding.ActivityStabilityInstructionsBinding
import to.freedom.android2.domain.api.dto.DontKillMyAppInstructionsDto
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.mvp.presenter.StabilityInstructionsPresenter
import to.freedom.android2.mvp.view.StabilityInstructionsView
import to.freedom.android2.utils.fitSystemWindows

/**
 * How to keep the app running in the background on this device's make, as the battery
 * optimisation instructions for it tell.
 */
@AndroidEntryPoint
class StabilityInstructionsActivity :
    Hilt_StabilityInstructionsActivity<StabilityInstructionsView, StabilityInstructionsPresenter>(),
    StabilityInstructionsView {

    @Inject
    lateinit var remotePrefs: RemotePrefs

    private lateinit var binding: ActivityStabilityInstructionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStabilityInstructionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fitSystemWindows(binding.root, binding.title, binding.actionBack)
        binding.title.setText(R.string.stability_instructions_title)
        binding.actionBack.setOnClickListener { finish() }
        // The web view stays hidden until there is something to load in it.
        binding.webView.isVisible = false
        binding.progressIndicator.isVisible = true
        // Attached last, once binding exists and the progress is showing, since onDataLoaded
        // writes to these views.
        attachToPresenter()
    }

    override fun onDataLoaded(data: DontKillMyAppInstructionsDto) {
        // Without a name, the generic title set in onCreate stays.
        data.name?.let { binding.title.text = getString(R.string.stability_instructions_title_template, it) }
        binding.progressIndicator.isVisible = false
        binding.webView.isVisible = true
        val solution = data.userSolution
        // isNullOrBlank treats null, empty and whitespace-only steps alike as missing.
        if (solution.isNullOrBlank()) {
            // Without steps in the answer, the instructions' own page is shown
            binding.webView.loadUrl(data.url ?: remotePrefs.getAppKillerUrl())
        } else {
            // The steps' HTML links to pictures relative to the instructions' site
            binding.webView.loadDataWithBaseURL(
                remotePrefs.getAppKillerUrl(), solution, "text/html; charset=utf-8", Charsets.UTF_8.name(), null
            )
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, StabilityInstructionsActivity::class.java)
    }
}
