package to.freedom.android2.android.integration.impl

import to.freedom.android2.android.integration.Logger

/**
 * The app's [Logger], bound in DomainModule and injected into FreedomApp. Nothing calls a member
 * of it; the app's lines go through LogHelper.
 */
class LoggerImpl : Logger
