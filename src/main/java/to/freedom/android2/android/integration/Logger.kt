package to.freedom.android2.android.integration

/**
 * The app's logger, injected into FreedomApp and bound to LoggerImpl in DomainModule; its
 * members come with the app class that calls them.
 */
interface Logger
