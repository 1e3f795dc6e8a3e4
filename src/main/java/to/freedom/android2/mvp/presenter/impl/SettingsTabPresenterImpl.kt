/*
 * Presenter for a settings tab that merges account, locked-mode, profile and permission streams
 * into one view model kept in a BehaviorSubject, which is debounced and handed to the view on the
 * main thread. Those merging subscriptions start in onViewAttached and are released in
 * onViewDetached. Blog paging uses two subscriptions that cancel each other, so only one page
 * request is active at a time. Setting changes go to SettingsLogic, the preference stores or the
 * service manager, and some failures re-send the last view model so the view drops the change.
 */
package to.freedom.android2.mvp.presenter.impl

import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import to.freedom.android2.android.PermissionsStateProvider
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.domain.model.logic.BlogLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.mvp.presenter.SettingsTabPresenter
import to.freedom.android2.mvp.presenter.core.PresenterImpl
import to.freedom.android2.mvp.view.SettingsTabView
import to.freedom.android2.mvp.viewmodel.SettingsTabViewModel

class SettingsTabPresenterImpl(
  eventBus: EventBus,
  val settingsLogic: SettingsLogic,
  val blogLogic: BlogLogic,
  val remotePrefs: RemotePrefs,
  val permissionsStateProvider: PermissionsStateProvider,
  val freedomServiceManager: FreedomServiceManager,
  val analytics: Analytics,
  val appPrefs: AppPrefs,
  val userPrefs: UserPrefs
) :
  PresenterImpl<SettingsTabView>(eventBus),
  SettingsTabPresenter {
  /**
   * Read once at construction. A page holding fewer posts than this marks the end of the list.
   */
  private val blogListPageSize = remotePrefs.getBlogListPageSize()
  /**
   * Non-null while a latest-posts request is active. doOnUnsubscribe resets it so a later call can
   * start a new request.
   */
  private var loadLatestBlogPostsSub: Subscription? = null
  private var loadHistoryBlogPostsSub: Subscription? = null
  private var viewModelSubscription: Subscription? = null
  private var permissionStateSubscription: Disposable? = null
  /**
   * Seeded with an empty model so value is never null when the streams below call copy on it.
   */
  private val viewModelSubject = BehaviorSubject.create(SettingsTabViewModel())

  init {
    // Push view model updates to the view, coalescing quick bursts
    viewModelSubject
      .onBackpressureLatest()
      .debounce(50, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { view?.onDataLoaded(it) }
  }

  override fun loadLatestBlogPosts() {
    // Repeated calls are ignored while a request is active. Starting this load cancels any history
    // load, and loadOlderBlogPosts does the reverse.
    if (loadLatestBlogPostsSub != null) {
      return
    }
    loadHistoryBlogPostsSub?.unsubscribe()
    loadLatestBlogPostsSub = blogLogic
      .getBlogPostPreviewList(null, remotePrefs.getBlogExcludedTags(), blogListPageSize)
      .doOnUnsubscribe { loadLatestBlogPostsSub = null }
      .subscribe(PresenterRxObserver { blogPosts ->
        runViewAction {
          view?.onBlogPostsLoaded(
            blogPosts,
            blogListPageSize > blogPosts.size
          )
        }
      })
  }

  override fun loadOlderBlogPosts(id: Int) {
    if (loadHistoryBlogPostsSub != null) {
      return
    }
    loadLatestBlogPostsSub?.unsubscribe()
    loadHistoryBlogPostsSub = blogLogic
      .getBlogPostPreviewList(id, remotePrefs.getBlogExcludedTags(), blogListPageSize)
      .doOnUnsubscribe { loadHistoryBlogPostsSub = null }
      .subscribe(PresenterRxObserver { blogPosts ->
        val endReached = blogListPageSize > blogPosts.size
        runViewAction { view?.onBlogPostsHistoryLoaded(blogPosts, endReached) }
      })
  }

  override fun onLanguageChangeConfirmed(languageTag: String) {
    // The tag is stored before the restart so the restarted app can read it.
    appPrefs.setCustomLanguageTag(languageTag)
    view?.restartApp()
  }

  override fun onLanguageChanged(languageTag: String) {
    // Choosing the language already in use shows no dialog.
    val alreadySet = appPrefs.getLanguageTag() == languageTag
    if (alreadySet) {
      return
    }

    // The chosen language is named in the current language. For example, current "en" and chosen
    // "de" give "German".
    val currentLocale = Locale.forLanguageTag(appPrefs.getLanguageTag())
    val chosenLanguageDisplayName = Locale
      .forLanguageTag(languageTag)
      .getDisplayLanguage(currentLocale)
    view?.showLanguageChangeConfirmDialog(chosenLanguageDisplayName, languageTag)
  }

  override fun onOptimisationClicked() {
    // Remote hints text wins. If it is blank, a non-blank API template opens the instructions
    // screen, and otherwise the app-killer URL opens. Every branch marks the hints as shown.
    val hints = remotePrefs.getFreedomOptimisationHints()
    if (hints.isNullOrBlank()) {
      val template = remotePrefs.getDontKillMyAppApiTemplate()
      if (template.isNullOrBlank()) {
        view?.openOptimisationHints(remotePrefs.getAppKillerUrl())
      } else {
        view?.openOptimisationInstructions()
      }
    } else {
      view?.openOptimisationHints(hints)
    }
    appPrefs.accessibilityHintsState = AppPrefs.AccessibilityHintState.SHOWN
  }

  override fun onViewAttached() {
    super.onViewAttached()
    // combineLatest emits only after all three sources have emitted once. Each result copies the
    // subject's current value, so the permissions field set by the other stream is kept.
    viewModelSubscription = Observable
      .combineLatest(
        settingsLogic.observeAccountInfo(),
        settingsLogic.observeLockedModeState(),
        settingsLogic.observeProfileInfo()
      ) { account, lockedMode, profile ->
        viewModelSubject.value.copy(accountInfo = account, lockedModeState = lockedMode, profileInfo = profile)
      }
      .doOnNext(viewModelSubject::onNext)
      .subscribe(PresenterRxObserver())
    // Updates only the permissions field of the latest model, so both streams feed one shared
    // model.
    permissionStateSubscription = permissionsStateProvider.observePermissionState()
      .map { viewModelSubject.value.copy(permissions = it) }
      .subscribe(viewModelSubject::onNext)
    // Called after subscribing so the fetched state reaches the subscription above.
    permissionsStateProvider.fetchState()
  }

  override fun onViewDetached() {
    viewModelSubscription?.unsubscribe()
    viewModelSubscription = null
    permissionStateSubscription?.dispose()
    permissionStateSubscription = null
    super.onViewDetached()
  }

  override fun setDeviceName(name: String) {
    settingsLogic.setCurrentDeviceName(name)
      .subscribe(BooleanRxObserver())
  }

  override fun setDndEnabled(enabled: Boolean) {
    analytics.dndModeEnabled()

    // The preference is written before the session update request, so the update sees the new
    // value.
    userPrefs.isDoNotDisturbEnabled = enabled
    freedomServiceManager.requestUpdateSessionStatus()
  }

  override fun setDndModeLevel(level: Int) {
    userPrefs.dndModeLevel = level
    freedomServiceManager.requestUpdateSessionStatus()
  }

  override fun setHoursFormat(is24Hours: Boolean) {
    settingsLogic.set24HourFormat(is24Hours)
      .subscribe(
        BooleanRxObserver(
          onSuccess = {},
          onFailure = {
            view?.onDataLoaded(viewModelSubject.value)
            view?.onUpdateFailed()
          }
        )
      )
  }

  override fun setNetworkBasedTimeZone() {
    settingsLogic
      .setNetworkBasedTimeZone()
      .subscribe(
        BooleanRxObserver(
          onSuccess = { userPrefs.isTimeZoneAutoSet = true },
          onFailure = { view?.onTimeZoneChangeFailed() }
        )
      )
  }

  override fun setSessionHistoryStoredEnabled(isEnabled: Boolean) {
    settingsLogic.setSessionHistoryStored(isEnabled)
      .subscribe(
        BooleanRxObserver(
          onSuccess = {},
          onFailure = {
            view?.onDataLoaded(viewModelSubject.value)
            view?.onUpdateFailed()
          }
        )
      )
  }

  override fun isTrialUser(): Boolean {
    // Exact, case-sensitive match against "trial".
    return settingsLogic.accountDetails.accountType == "trial"
  }

  override fun setLockedMode(value: Boolean) {
    settingsLogic.setLockedModeEnabled(value)
  }
}
