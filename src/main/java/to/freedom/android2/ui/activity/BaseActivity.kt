package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.Locale
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs

/**
 * Base of the app's activities: injects itself once its context is available, applies the
 * language the user chose in the app, and routes back presses through [handleOnBackPressed].
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var appPrefs: AppPrefs

    @Inject
    lateinit var userPrefs: UserPrefs

    /**
     * Created on first use, after the activity exists.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Guards inject(), so that the context listener and any later call fill the fields only once.
     */
    private var injected = false

    /**
     * Enabled from the start, so every back press reaches handleOnBackPressed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@BaseActivity.handleOnBackPressed()
        }
    }

    init {
        // The context becomes available inside super.onCreate, so injection runs before onCreate
        // reads appPrefs.
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Fills the injected fields; only the first call takes effect.
     */
    open fun inject() {
        if (!injected) {
            // The flag is set first, so a call made while injecting does nothing.
            injected = true
            (generatedComponent() as BaseActivity_GeneratedInjector).injectBaseActivity(this)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View models built with a SavedStateHandle need the creation extras. They are set only
        // while the holder is invalid.
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        // This runs before subclasses set their content, so their views inflate in the chosen
        // language.
        updateInternalLocale(this, appPrefs.getLanguageTag())
        // The callback is bound to this lifecycle, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // It stays null when onCreate never got this far.
        savedStateHandleHolder?.clear()
    }

    /**
     * The theme the user picked in the app, else the system's night mode.
     */
    open fun isThemeDark(): Boolean = appPrefs.isNightTheme()
        ?: ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)

    /**
     * Makes [activity]'s resources use the language of [languageTag].
     */
    @Suppress("DEPRECATION")
    fun updateInternalLocale(activity: Activity, languageTag: String) {
        val locale = Locale.forLanguageTag(languageTag)
        // Also sets the process-wide default, so formatting outside these resources uses the same
        // language.
        Locale.setDefault(locale)
        val resources = activity.resources
        // A copy, so the live configuration is not changed before the update.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * The language tag [activity]'s resources use, or null when they have no locale.
     */
    fun getInternalLocaleTag(activity: Activity): String? {
        val locales = activity.resources.configuration.locales
        // Only the first, primary locale is reported.
        return if (locales.isEmpty) null else locales[0].toLanguageTag()
    }

    open fun onError(throwable: Throwable) {
        Log.e(javaClass.simpleName, "Error", throwable)
        // Only a no-network FreedomException gets its own message; every other error shows the
        // generic one.
        val messageId = if (throwable is FreedomException && throwable.code == FreedomException.CODE_NO_NETWORK) {
            R.string.common_error_no_network
        } else {
            R.string.common_error_something_went_wrong
        }
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
    }

    /**
     * A back press; by default the next handler (fragments' back stack, then finishing) takes it.
     */
    open fun handleOnBackPressed() {
        // Disabled during the dispatch, or the dispatcher would call this same callback again and
        // loop. It is enabled again afterwards.
        backPressedCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        backPressedCallback.isEnabled = true
    }
}
