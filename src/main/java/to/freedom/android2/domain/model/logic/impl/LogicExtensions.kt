package to.freedom.android2.domain.model.logic.impl

import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import rx.subscriptions.Subscriptions
import to.freedom.android2.domain.api.ApiException
import to.freedom.android2.domain.api.dto.DeviceStatusPollingResultDto
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.entity.SessionInfoModel

/**
 * The error as the app's callers expect it: a failed call keeps its HTTP code in a
 * [FreedomException], a network failure becomes [FreedomException.CODE_NO_NETWORK]; others pass.
 */
internal fun Throwable.asFreedomException(): Throwable = when (this) {
    is ApiException -> FreedomException(code, message ?: exceptionDetails, this)
    is IOException -> FreedomException(FreedomException.CODE_NO_NETWORK, message, this)
    else -> this
}

/**
 * Errors are rewritten, not swallowed: the stream still ends in onError, only with the mapped
 * throwable.
 */
internal fun <T : Any> Observable<T>.mapErrors(): Observable<T> =
    onErrorResumeNext { e: Throwable -> Observable.error(e.asFreedomException()) }

internal fun <T> rx.Observable<T>.mapErrors(): rx.Observable<T> =
    onErrorResumeNext { e: Throwable -> rx.Observable.error(e.asFreedomException()) }

/** The same stream as an RxJava 1 Observable; unsubscribing disposes the source. */
internal fun <T : Any> Observable<T>.toRx1(): rx.Observable<T> = rx.Observable.unsafeCreate { subscriber ->
    val disposable = subscribe(
        { subscriber.onNext(it) },
        { subscriber.onError(it) },
        { subscriber.onCompleted() }
    )
    // Ties the RxJava 3 subscription to the RxJava 1 subscriber; without it, unsubscribing would
    // leave the source running.
    subscriber.add(Subscriptions.create { disposable.dispose() })
}

/** The same stream as an RxJava 3 Observable; disposing unsubscribes the source. */
internal fun <T : Any> rx.Observable<T>.toRx3(): Observable<T> = Observable.create { emitter ->
    val subscription = subscribe(
        { emitter.onNext(it) },
        { emitter.tryOnError(it) },
        { emitter.onComplete() }
    )
    // tryOnError above drops an error that arrives after disposal instead of passing it to the
    // global RxJava error handler.
    emitter.setCancellable { subscription.unsubscribe() }
}

/** The account's time zone; an unknown id falls back to the device's zone. */
internal fun AccountDetails.timeZone(): DateTimeZone =
    try {
        // Joda throws IllegalArgumentException for an id it doesn't know.
        DateTimeZone.forID(timeZoneName)
    } catch (e: IllegalArgumentException) {
        DateTimeZone.getDefault()
    }

/**
 * The session state a device status poll gives. Times of the poll are seconds; the model keeps
 * milliseconds. With no end from the server, [fallbackEndMillis] (the end of the running
 * schedules) or the time left counted from now gives it.
 */
internal fun DeviceStatusPollingResultDto.toSessionInfo(fallbackEndMillis: Long? = null): SessionInfoModel {
    // Device clock; only milliseconds are used, so the zone doesn't matter.
    val now = DateTime.now().millis
    val endMillis = endAt?.let { DateTime.parse(it).millis }
        ?: fallbackEndMillis
        ?: if (timeLeft > 0) now + timeLeft * 1000 else 0L
    val active = blockEverything || blockApps || enabledUris.isNotEmpty()
    // An inactive state reports no time left and an end of 0, whatever the server sent.
    val timeLeftMillis = when {
        !active -> 0L
        timeLeft > 0 -> timeLeft * 1000
        else -> (endMillis - now).coerceAtLeast(0L)
    }
    // The poll interval goes from seconds to milliseconds, for example 30 becomes 30000.
    return SessionInfoModel(
        pollingInterval = pollInterval * 1000,
        timeLeft = timeLeftMillis,
        endTimeMillis = if (active) endMillis else 0L,
        blockEverything = blockEverything,
        blockedAppsSet = blockedApps.toSet(),
        blockApps = blockApps,
        blockUris = enabledUris.toSet(),
        debugEnabled = debugLogging
    )
}
