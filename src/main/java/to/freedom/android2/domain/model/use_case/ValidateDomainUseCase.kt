package to.freedom.android2.domain.model.use_case

import to.freedom.android2.domain.model.FreedomException

/**
 * Turns what the user typed as a site to block into the domain a blocklist keeps: the scheme,
 * the path and a trailing dot are dropped and the letters lower-cased, so
 * "https://News.example.com/today" gives "news.example.com".
 */
class ValidateDomainUseCase {

    /**
     * @param maxLength the longest domain allowed (RemotePrefs.getMaxDomainLength)
     * @return the domain, or a [FreedomException]: -1201 nothing typed, -1202 not a domain name,
     * -1203 longer than [maxLength]
     */
    operator fun invoke(input: String, maxLength: Int = Int.MAX_VALUE): Result<String> {
        val domain = input.trim()
            .lowercase()
            .substringAfter("://")
            .substringBefore('/')
            .substringBefore('?')
            .removeSuffix(".")
        // The empty check comes first, so blank input gives -1201. The length check comes before
        // the pattern, so a name that is too long gives -1203 even when it is malformed.
        return when {
            domain.isEmpty() -> Result.failure(FreedomException(-1201, "Domain is empty"))
            domain.length > maxLength -> {
                Result.failure(FreedomException(-1203, "Domain is longer than $maxLength"))
            }
            !DOMAIN_REGEX.matches(domain) -> Result.failure(FreedomException(-1202, "Not a domain: `$input`"))
            else -> Result.success(domain)
        }
    }

    companion object {
        /**
         * Dot-separated labels of letters, digits and inner hyphens, the last one starting with a
         * letter and at least two long ("xn--" names included).
         */
        private val DOMAIN_REGEX = Regex("^([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z][a-z0-9-]{0,61}[a-z0-9]$")
    }
}
