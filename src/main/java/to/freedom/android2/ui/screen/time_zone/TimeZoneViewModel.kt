/*
 * Drives the time zone picker: it loads the zone list into view state, narrows the list by a
 * search filter, and applies a chosen zone. onViewAction routes incoming actions, and screens read
 * the list through observeState and one-off results through observeEvent. Applying a zone posts a
 * loading event, then success or failure. It may first refuse the change if a server schedule is
 * active.
 */
package to.freedom.android2.ui.screen.time_zone

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import dagger.Lazy

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions

import org.joda.time.DateTime

import rx.Observable

import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.use_case.settings.BuildTimeZoneModelUseCase
import to.freedom.android2.ui.core.AppMutableLiveData
import to.freedom.android2.utils.LogHelper

class TimeZoneViewModel(
	private val settingsLogic: SettingsLogic,
	private val scheduleLogic: ScheduleLogic,
	private val buildTimeZoneModelUseCase: Lazy<BuildTimeZoneModelUseCase>
)  : ViewModel(), TimeZoneContract {

  private val viewState = AppMutableLiveData(TimeZoneViewState())
  private val viewEvent = MutableLiveData<TimeZoneViewEvent>()
  private val disposables = CompositeDisposable()

  /**
   * Loads on construction, so the list arrives without a LoadTimeZoneList action.
   */
  init {
    loadTimeZoneList()
  }

  /**
   * True only when the account and device zones differ and the target is the device zone. For
   * example, with account Europe/London and device America/New_York, the target America/New_York
   * gives true and any other target gives false.
   */
  private fun isTimeZoneChangeRequired(targetTimeZone: String): Boolean {
    val accountTimeZone = settingsLogic.accountDetails.timeZoneName
    val deviceTimeZone = DateTime.now().zone.id
    return (accountTimeZone != deviceTimeZone) && (deviceTimeZone == targetTimeZone)
  }

  private fun loadTimeZoneList() {
    // Fills both the full and filtered lists with the model's zones, and errors go to RxJava's
    // global error handler.
    buildTimeZoneModelUseCase.get()()
        .subscribe({ model ->
          viewState.updateValue {
            it.copy(
                defaultTimeZone = model.defaultTimeZone,
                selectedTimeZone = model.selectedTimeZone,
                originalTimeZones = model.timeZones,
                filteredTimeZones = model.timeZones
            )
          }
        }, Functions.ON_ERROR_MISSING)
  }

  private fun setSearchActive(value: Boolean) {
    viewState.updateValue {
      it.copy(isSearchActive = value)
    }
  }

  private fun setTimeZone(id: String?) {
    id ?: return

    // Switching to the device's own zone skips the check. Otherwise the server schedules are
    // fetched, and true means none is active at the account's current time.
    val checkSchedulesObservable = when {
      isTimeZoneChangeRequired(id) -> Observable.just(true)
      else -> scheduleLogic.schedulesFromServer.map { schedules ->
        schedules.none { it.isActive(settingsLogic.accountDateTime) }
      }
    }

    checkSchedulesObservable
        .flatMap {
          // The change is refused while any schedule is active
          if (!it) {
            throw FreedomException(-1401)
          }
          settingsLogic.setTimeZone(id)
        }
        .doOnSubscribe { viewEvent.postValue(TimeZoneViewEvent(TimeZoneViewAction.ShowLoadingDialog)) }
        .subscribe({
          viewEvent.postValue(TimeZoneViewEvent(TimeZoneViewAction.TimeZoneSet))
        }, {
          // Both the refusal thrown above and any request error end here.
          viewEvent.postValue(TimeZoneViewEvent(TimeZoneViewAction.TimeZoneChangeFailed(it)))
        })
  }

  private fun updateFilter(value: String) {
    viewState.value?.let { state ->
      val originalTimeZones = state.originalTimeZones
      // Keeps zones whose title contains the filter, ignoring case, and always drops the default
      // zone, so even an empty filter hides it. Nothing happens while the state is unset.
      val filteredTimeZones = originalTimeZones
          .filter { it.title.contains(value, ignoreCase = true) && it.id != state.defaultTimeZone?.id }
      viewState.updateValue {
        it.copy(filter = value, filteredTimeZones = filteredTimeZones)
      }
    }
  }

  override fun observeEvent(owner: LifecycleOwner, observer: Observer<TimeZoneViewEvent>) {
    viewEvent.observe(owner, observer)
  }

  override fun observeState(owner: LifecycleOwner, observer: Observer<TimeZoneViewState>) {
    viewState.observe(owner, observer)
  }

  override fun onCleared() {
    disposables.clear()
    super.onCleared()
  }

  /**
   * The actions that only the view model posts fall into the else branch and are just logged.
   */
  override fun onViewAction(action: TimeZoneViewAction) {
    when (action) {
      is TimeZoneViewAction.LoadTimeZoneList -> loadTimeZoneList()
      is TimeZoneViewAction.SetSearchActive -> setSearchActive(action.value)
      is TimeZoneViewAction.UpdateFilter -> updateFilter(action.value)
      is TimeZoneViewAction.ItemClick -> setTimeZone(action.id)
      else -> LogHelper.d("LanguageFragment", "Action is not supported $action")
    }
  }
}
