/*
 * An implementation of UriParserProvider whose class body declares nothing of its own.
 */
package to.freedom.android2.android.impl

import to.freedom.android2.android.UriParserProvider

class UriParserProviderImpl : UriParserProvider
