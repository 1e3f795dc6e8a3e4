package to.freedom.android2.dagger.api

/**
 * Handles the certificates of the app's HTTP clients; NetModule gives it to the public and the
 * private client it builds.
 */
interface HttpCertificateManager
