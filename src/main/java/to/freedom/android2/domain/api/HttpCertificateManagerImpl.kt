package to.freedom.android2.domain.api

import javax.inject.Inject
import to.freedom.android2.dagger.api.HttpCertificateManager

/**
 * The clients keep the platform's trusted certificates: the interface asks for nothing more.
 */
class HttpCertificateManagerImpl @Inject constructor() : HttpCertificateManager
