package to.freedom.android2.domain.model.use_case.rating_app

import to.freedom.android2.domain.model.dto.DeviceInfo
import to.freedom.android2.domain.model.preferences.AppPrefs.RatingReason
import to.freedom.android2.domain.model.preferences.SessionPrefs

/**
 * A reason to ask for a rating: the account uses the app on another device besides this one.
 */
class CheckRatingReasonByDeviceCountUseCase(
    private val sessionPrefs: SessionPrefs
) {
    /**
     * @param devices the account's devices
     * @return [RatingReason.DEVICES_COUNT] when one of [devices] is not this device, else null
     */
    operator fun invoke(devices: List<DeviceInfo>): Int? {
        val currentDeviceId = sessionPrefs.getCurrentDeviceId()
        // An empty list, or one holding only this device's id, gives null. A single other device
        // is enough for the reason.
        return if (devices.any { it.id != currentDeviceId }) RatingReason.DEVICES_COUNT else null
    }
}
