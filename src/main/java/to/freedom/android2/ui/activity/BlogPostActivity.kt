/*
 * Shows one blog post. The intent carries the post id and an optional cover URL; the cover is
 * shown at once, and each resume asks the presenter to load the post. The presenter's onDataLoaded
 * or onError then switches among the content, loading and retry frames. The post body is wrapped
 * in an HTML page, styled with a dark or light stylesheet from assets, and rendered in a WebView.
 * Scrolling feeds a ViewTranslatorY that moves the toolbar and fades its background in. That
 * translator is created in the inset callback, so the scroll listeners need that callback to have
 * run first.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.webkit.WebSettings
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import to.freedom.android2.Config
import to.freedom.android2.databinding.ActivityBlogPostBinding
import to.freedom.android2.domain.model.dto.BlogPostDetails
import to.freedom.android2.mvp.presenter.BlogPostPresenter
import to.freedom.android2.mvp.view.BlogPostView
import to.freedom.android2.ui.widgets.ScrollManager
import to.freedom.android2.ui.widgets.ViewTranslatorY
import to.freedom.android2.utils.fitSystemWindows
import to.freedom.android2.utils.UiUtils

@AndroidEntryPoint
class BlogPostActivity : Hilt_BlogPostActivity<BlogPostView, BlogPostPresenter>(), BlogPostView {

    companion object {

        private const val EXTRA_ID = "id"

        private const val EXTRA_COVER_URL = "coverUrl"

        /**
         * The cover URL may be null; when given, it lets the cover appear before the post details
         * arrive.
         */
        fun createIntent(activity: Activity, id: Int, coverUrl: String?) =
            Intent(activity, BlogPostActivity::class.java).putExtra(EXTRA_ID, id).putExtra(EXTRA_COVER_URL, coverUrl)

    }

    private lateinit var binding: ActivityBlogPostBinding

    private lateinit var viewTranslatorY: ViewTranslatorY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogPostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fitSystemWindows(
            binding.root, binding.toolbarFrame.toolbarContainer, binding.webView
        ) { insets ->
            val toolbarHeight = UiUtils.getToolBarHeight(this)
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // The offset moves the toolbar fully off screen, including the status bar area: a 56px
            // toolbar with a 24px top inset gives -80.
            val translation = -(toolbarHeight + topInset).toFloat()

            viewTranslatorY = ViewTranslatorY(binding.toolbarFrame.root, translation, 0f, 0f)
        }
        configureToolbar()
        updateCoverImage(intent.getStringExtra(EXTRA_COVER_URL))
        configureWebContent()
        configureScrollHandling()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refetches the post whenever the activity comes back to the
        // foreground.
        loadData()
    }

    override fun onDataLoaded(data: BlogPostDetails) {
        binding.title.text = when {
            // The title is parsed as HTML rather than set as plain text; the two-argument form is
            // used only when Config.hasN() returns true.
            Config.hasN() -> Html.fromHtml(data.title, Html.FROM_HTML_MODE_LEGACY)

            else -> Html.fromHtml(data.title)
        }
        // If the loaded coverUrl is null, updateCoverImage returns early and the cover from the
        // intent stays.
        updateCoverImage(data.coverUrl)
        val authorName = data.author?.name
        binding.author.text = authorName
        binding.author.isVisible = authorName != null
        // Locale.US keeps month names in English; hh is a 12-hour clock with no AM/PM marker, so
        // 14:30 shows as 02:30.
        binding.date.text = data.createdAt.toString("MMM dd, hh:mm", Locale.US)
        updateFramesState(contentVisible = true)
        val content = data.content.replace("\n", "")
        val template = if (isThemeDark()) {
            assets.open("blog_post_dark.css").bufferedReader().use { it.readText() }
        } else {
            assets.open("blog_post.css").bufferedReader().use { it.readText() }
        }
        // With the asset base URL, relative references in the content resolve against the app's
        // bundled assets.
        binding.webView.loadDataWithBaseURL(
            "file:///android_asset/",
            htmlTemplate(template, content),
            "text/html; charset=utf-8",
            Charsets.UTF_8.name(),
            null
        )
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        updateFramesState(errorVisible = true)
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarFrame.toolbar)
        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    private fun updateCoverImage(url: String?) {
        // A null URL leaves whatever image is already shown.
        url ?: return
        Glide
            .with(binding.cover).load(url).into(binding.cover)
    }

    private fun configureWebContent() {
        binding.webView.settings.apply {
            // disable zoom on a post content by pinch
            builtInZoomControls = false
            // Together with the width=device-width viewport meta tag, the page is laid out at the
            // device width.
            useWideViewPort = true
            // Cached copies are used when present, even if stale, and the network is used only on
            // a cache miss.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        binding.actionRetry.setOnClickListener { loadData() }
    }

    private fun htmlTemplate(style: String, content: String): String {
        // user-scalable=no and the disabled zoom controls together stop the page from being
        // zoomed.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">" +
            "<style>" + style + "</style></head><body>" + content + "</body></html>"
    }

    /**
     * Every flag defaults to false, so each call shows exactly the named frame and hides the other
     * two.
     */
    private fun updateFramesState(
        contentVisible: Boolean = false,
        loadingVisible: Boolean = false,
        errorVisible: Boolean = false
    ) {
        binding.webView.isVisible = contentVisible
        binding.retryFrame.isVisible = errorVisible
        binding.loadingIndicator.isVisible = loadingVisible
    }

    private fun loadData() {
        // Without an id there is nothing to load, so the activity closes.
        if (intent.hasExtra(EXTRA_ID).not()) {
            finish()
            return
        }
        val id = intent.getIntExtra(EXTRA_ID, -1)
        presenter.loadData(id)
        updateFramesState(loadingVisible = true)
    }

    private fun configureScrollHandling() {
        binding.scrollView.setScrollChangedListener(PostScrollChangeListener())
        binding.scrollView.setOnScrollChangeListener(NestedScrollListener())
    }

    inner class PostScrollChangeListener : ScrollManager.ScrollChangedListener {

        /**
         * Per-pixel movement is fed to the translator by NestedScrollListener, so nothing is
         * needed here.
         */
        override fun onScroll(dy: Float) {}

        /**
         * Each scroll gesture first cancels the translator's current translation.
         */
        override fun onScrollStarted() {
            viewTranslatorY.cancelTranslation()
        }

        override fun onScrollFinished() {
            viewTranslatorY.finishLastAction()
        }

    }

    inner class NestedScrollListener : NestedScrollView.OnScrollChangeListener {

        private lateinit var itemsSize: ItemsSize
        /**
         * Sizes are measured lazily on the first scroll event, once layout has given the views
         * real positions.
         */
        private var definedSizes = false

        override fun onScrollChange(scrollView: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {
            if (definedSizes.not()) {
                // The value is the midpoint between 0 and the cover's bottom edge: a cover at y 0
                // with height 600 gives 300.
                val coverHalf = (binding.cover.y + binding.cover.height) / 2
                val toolbarHeight = binding.toolbarFrame.root.height.toFloat()
                itemsSize = ItemsSize(coverHalf = coverHalf, toolbarH = toolbarHeight)
                definedSizes = true
            }
            val dy = (y - oldY).toFloat()
            viewTranslatorY.addTranslation(dy)
            val scrolledY = binding.scrollView.y + y
            // For example, with scrollView.y 0, y 206 and a toolbar height of 56, newY is 150.
            val newY = scrolledY - itemsSize.toolbarH
            // toolbar background fades in while scrolling over the upper half of the cover
            binding.toolbarFrame.toolbarBackground.alpha = when {
                (itemsSize.coverHalf > newY) -> {
                    // With coverHalf 300 and newY 150, alpha is 0.5. Scroll offsets below the
                    // toolbar height give a negative value, clamped to 0, and from y 356 on alpha
                    // stays 1.
                    val alpha = newY / itemsSize.coverHalf
                    if (alpha < 0) 0F else alpha
                }
                else -> 1F
            }
        }

    }

    /**
     * Holds the cover midpoint and toolbar height, measured once per listener instance.
     */
    class ItemsSize(val coverHalf: Float, val toolbarH: Float)

}
