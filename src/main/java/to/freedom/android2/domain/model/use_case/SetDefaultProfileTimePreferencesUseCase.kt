package to.freedom.android2.domain.model.use_case

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Scheduler

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.ProfileDto

/**
 * Gives a new account the time preferences of this device: its time zone, and the 24-hour clock
 * when the device's locale writes times that way.
 */
class SetDefaultProfileTimePreferencesUseCase(
    private val endpoint: FreedomEndpoint,
    override val backgroundSchedulerRx3: Scheduler
) : BaseUseCase() {

    /**
     * The clock comes from the locale's short time pattern. 'H' (0-23) or 'k' (1-24) means a
     * 24-hour clock, and a format that isn't a SimpleDateFormat counts as 12-hour.
     */
    private fun is24HourLocale(): Boolean {
        val format = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
        val pattern = (format as? SimpleDateFormat)?.toPattern()
        // For example, "HH:mm" gives true and "h:mm a" gives false.
        return pattern != null && ('H' in pattern || 'k' in pattern)
    }

    /**
     * @return true once the server has stored the preferences; a failed call is an error
     */
    operator fun invoke(): Single<Boolean> =
        Single.fromCallable { ProfileDto(timezone = TimeZone.getDefault().id, is24HoursFormat = is24HourLocale()) }
            .flatMap { endpoint.updateProfileRx3(it).firstOrError() }
            .map { true }
            .subscribeOn(backgroundSchedulerRx3)
}
