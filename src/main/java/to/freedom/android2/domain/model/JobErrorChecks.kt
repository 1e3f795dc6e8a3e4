package to.freedom.android2.domain.model

/**
 * Plain-call form of [Throwable.isJobRecoverable], as some job services call it.
 */
fun isJobRecoverable(throwable: Throwable): Boolean = throwable.isJobRecoverable()
