/*
 * The older time zone picker: the zone list, and each change's outcome.
 */
package to.freedom.android2.mvp.view

import to.freedom.android2.domain.model.entity.TimeZoneModel

interface TimeZoneView : MvpView {
    fun onDataLoaded(model: TimeZoneModel)

    fun onTimeZoneSet()

    fun onTimeZoneChangeFailed(e: Throwable)
}
