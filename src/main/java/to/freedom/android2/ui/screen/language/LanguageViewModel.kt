/*
 * Holds the language screen's state and turns its actions into preference changes and events. The
 * list is built from AppPrefs on creation and on LoadLanguageList. Clicking a different language
 * posts a confirmation event. ChangeLanguage stores the tag and posts a restart event. The screen
 * reaches state and events only through observeState and observeEvent.
 */
package to.freedom.android2.ui.screen.language

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.Locale

import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.ui.core.AppMutableLiveData
import to.freedom.android2.utils.LogHelper

class LanguageViewModel(
    private val appPrefs: AppPrefs
) : ViewModel(), LanguageContract {

    private val viewState = AppMutableLiveData(LanguageViewState())
    private val viewEvent = MutableLiveData<LanguageViewEvent>()
    private val disposables = CompositeDisposable()

    init {
        // Builds the list at creation, before any LoadLanguageList arrives.
        loadLanguageList()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    override fun onViewAction(action: LanguageViewAction) {
        // RestartApp and Dialog actions are only posted out as events, so if they arrive here they
        // are just logged.
        when (action) {
            LanguageViewAction.LoadLanguageList -> loadLanguageList()
            is LanguageViewAction.ItemClick     -> selectLanguage(action.item)
            is LanguageViewAction.ChangeLanguage -> changeLanguage(action.languageTag)

            else                                -> LogHelper.d("LanguageFragment", "Action is not supported $action")
        }
    }

    private fun loadLanguageList() {
        val currentLanguageTag = appPrefs.getLanguageTag()
        // Each supported tag becomes an item named in its own language, for example "de" gives
        // "Deutsch". An item is selected only if its tag equals the stored tag.
        val languageList = appPrefs.supportedLanguageList.map { languageTag ->
            LanguageViewState.Item(
                id = languageTag,
                name = Locale.forLanguageTag(languageTag).run { getDisplayLanguage(this).capitalize(this) },
                isSelected = currentLanguageTag == languageTag
            )
        }

        viewState.updateValue { it.copy(languageList = languageList) }
    }

    private fun selectLanguage(item: LanguageViewState.Item) {
        // Clicking the language already chosen does nothing.
        if (appPrefs.getLanguageTag() == item.id) return

        val currentLanguage = Locale.forLanguageTag(appPrefs.getLanguageTag())
        // The dialog names the target in the current language, for example "fr" while on "en"
        // gives "French".
        val toLanguage = Locale.forLanguageTag(item.id).getDisplayLanguage(currentLanguage)

        viewEvent.postValue(
            LanguageViewEvent(LanguageViewAction.Dialog.ConfirmLanguageChange(toLanguage, item.id))
        )
    }

    private fun changeLanguage(languageTag: String) {
        // The tag is stored before RestartApp is posted, so it is already saved when the screen
        // handles the restart.
        appPrefs.setCustomLanguageTag(languageTag)
        viewEvent.postValue(LanguageViewEvent(LanguageViewAction.RestartApp))
    }

    override fun observeEvent(owner: LifecycleOwner, observer: Observer<LanguageViewEvent>) {
        viewEvent.observe(owner, observer)
    }

    override fun observeState(owner: LifecycleOwner, observer: Observer<LanguageViewState>) {
        viewState.observe(owner, observer)
    }
}
