package to.freedom.android2.android.web_scanner

/**
 * Reads the domain of the address in a node's text and checks it against the session's blocked
 * sites: a blocked domain blocks its subdomains too, and with [allSites] every domain is blocked.
 * Text without a dotted domain (a search, a label) matches nothing.
 */
abstract class SimpleMatcher(
    private val allSites: Boolean,
    private val blockedUrlSet: Set<String>
) : WebScanner.Matcher {

    /** The part of [text] (trimmed) that holds the address, or null when it holds none. */
    protected abstract fun addressOf(text: String): String?

    /** The domain found in [text] when it is blocked. */
    override fun find(text: String?): String? {
        // Null text, or text that addressOf rejects, matches nothing.
        val address = text?.trim()?.let(::addressOf) ?: return null
        val host = address.lowercase()
            .substringAfter("://")
            .substringBefore('/')
            .substringBefore('?')
            .substringBefore('#')
            .substringBefore(':')
        // A dotless host such as "localhost", or a single search word, is never blocked, even with
        // allSites.
        if (!host.contains('.') || host.any { it.isWhitespace() }) return null
        // A blocked host must be lowercase, because it is compared with the lowercased host. The
        // leading dot means "example.com" blocks "news.example.com" but not "badexample.com".
        return host.takeIf { allSites || blockedUrlSet.any { host == it || host.endsWith(".$it") } }
    }

    override fun toString() = "${javaClass.simpleName}(allSites=$allSites, blockedUrlSet=$blockedUrlSet)"
}

/** The text is the address alone ("only_url"); text with a space in it is a search, not an address. */
class DefaultMatcher(allSites: Boolean, blockedUrlSet: Set<String>) : SimpleMatcher(allSites, blockedUrlSet) {
    /**
     * The text is already trimmed here, so only whitespace inside it makes the text a search.
     */
    override fun addressOf(text: String): String? = text.takeIf { it.none(Char::isWhitespace) }
}

/** The text starts with the address and may go on with other words ("url_at_start"). */
class SearchStartMatcher(allSites: Boolean, blockedUrlSet: Set<String>) : SimpleMatcher(allSites, blockedUrlSet) {
    /**
     * For "example.com/news latest" the address is "example.com/news". split always returns at
     * least one piece, so first() cannot throw, even on empty text.
     */
    override fun addressOf(text: String): String? = text.split(' ', '\n', '\t').first()
}
