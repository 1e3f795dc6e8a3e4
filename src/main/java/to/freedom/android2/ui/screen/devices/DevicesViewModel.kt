/*
 * Keeps a name-sorted list of devices in view state, flagging the one whose id matches the current
 * device id, and lets the screen change which devices are selected. With no session id, selection
 * edits the device flags of the session template; with a session id, it sends single-device
 * changes to the draft schedule. Clicks pass through one shared subject into whichever target the
 * latest Selection action chose, and the selected ids are read back from that same target.
 * Selection subscriptions sit in their own disposable group, so a mode change replaces them
 * without touching the device list feed.
 */
package to.freedom.android2.ui.screen.devices

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.subjects.PublishSubject
import to.freedom.android2.domain.model.entity.ScheduleChange
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.ui.core.AppMutableLiveData
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.addTo

class DevicesViewModel(
    private val settingsLogic: SettingsLogic,
    private val scheduleLogic: ScheduleLogic,
    private val backgroundScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
) : ViewModel(), DevicesContract {

    companion object {
        private const val TAG = "DevicesViewModel"
    }

    private val viewState = AppMutableLiveData(DevicesViewState())
    /**
     * Carries (device id, value) clicks, where a null value means toggle; a PublishSubject holds
     * nothing back, so clicks sent while no pipeline is subscribed are lost.
     */
    private val changeSubject = PublishSubject.create<Pair<Long, Boolean?>>()
    private val changeDisposables = CompositeDisposable()
    private val disposables = CompositeDisposable()

    init {
        settingsLogic.observeDeviceList()
            .map { list ->
                val currentDeviceId = settingsLogic.currentDeviceId
                // The current device id is read again on each list emission; for example, ids 3
                // and 7 with current id 7 flag only the item with id 7.
                list.map { DevicesViewState.Item(it.id, it.name, it.id == currentDeviceId) }.sortedBy { it.name }
            }
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
            .subscribe { items ->
                viewState.updateValue { it.copy(items = items) }
            }.addTo(disposables)
    }

    private fun observeSelection(sessionId: Long?) {
        // Ends the previous mode's subscriptions first, so a repeated Selection action never
        // leaves two pipelines applying the same click.
        changeDisposables.clear()
        changeSubject
            .flatMap { (id, value) ->
                if (sessionId == null) {
                    scheduleLogic.updateSessionModelRx3 { model ->
                        model.copy(devices = model.devices.map {
                            // Only the clicked device changes, and only when value differs from
                            // its flag: null flips the flag, true or false sets it, and a device
                            // already at that value is left as is.
                            if (it.id == id && value != it.selected) it.copy(selected = value ?: !it.selected)
                            else it
                        })
                    }
                } else {
                    scheduleLogic.updateDraftSchedule(ScheduleChange.SingleDevice(id, value))
                }
            }
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
            .subscribe({
                if (sessionId == null) {
                    LogHelper.i(TAG, "Session Template is updated")
                } else {
                    LogHelper.i(TAG, "Draft schedule is updated")
                }
            }, Functions.ON_ERROR_MISSING)
            .addTo(changeDisposables)

        // The first emission here is what sets isSelection, so onItemSelected ignores clicks until
        // the selected set has arrived.
        if (sessionId == null) { // Session Details
            scheduleLogic.observeSessionDetailsModel()
                .map { it.devices.filter { device -> device.selected }.map { device -> device.id }.toSet() }
        } else { // Draft schedule
            scheduleLogic.observeDraftSchedule()
                .map { it.changedProperties.devices.toSet() }
        }
            .subscribeOn(backgroundScheduler)
            .observeOn(foregroundScheduler)
            .subscribe({ selectionSet ->
                viewState.updateValue { it.copy(selectedSet = selectionSet, isSelection = true) }
            }, Functions.ON_ERROR_MISSING)
            .addTo(changeDisposables)
    }

    private fun onItemSelected(id: Long, value: Boolean?) {
        val state = viewState.value ?: return
        if (state.isSelection) {
            changeSubject.onNext(id to value)
        }
    }

    private fun onSelectionModeChanged(enabled: Boolean, sessionId: Long?) {
        if (enabled) {
            observeSelection(sessionId)
        } else {
            // Leaving selection mode ends both selection subscriptions; selectedSet keeps its last
            // value while isSelection turns false.
            changeDisposables.clear()
            viewState.updateValue { it.copy(isSelection = false) }
        }
    }

    override fun observeState(owner: LifecycleOwner, observer: Observer<DevicesViewState>) {
        viewState.observe(owner, observer)
    }

    override fun onCleared() {
        // changeDisposables is cleared here too, so selection subscriptions end with the view
        // model.
        changeDisposables.clear()
        disposables.clear()
        super.onCleared()
    }

    override fun onViewAction(action: DevicesViewAction) {
        when (action) {
            is DevicesViewAction.ItemClick -> onItemSelected(action.id, action.value)
            is DevicesViewAction.Selection -> onSelectionModeChanged(action.enabled, action.sessionId)
        }
    }
}
