package to.freedom.android2.utils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The new [value] when it differs from [source], null when nothing changed.
 */
fun <T> updateOrNull(value: T, source: T?): T? = if (value == source) null else value

/**
 * Replaces the receiver with what [transform] makes of it.
 */
inline fun <T, R> T.replaceWith(transform: (T) -> R): R = transform(this)

/**
 * Returns the same Disposable so it can still be disposed on its own. Disposing the composite
 * disposes it too.
 */
fun Disposable.addTo(disposables: CompositeDisposable): Disposable = apply { disposables.add(this) }
