package to.freedom.android2.android

/**
 * Bound to UriParserProviderImpl in AndroidModule; nothing in the app calls it yet.
 */
interface UriParserProvider
