package to.freedom.android2.domain.model.entity

import to.freedom.android2.domain.model.dto.Blocklist

/**
 * A wrapper over [Blocklist] that stores changes inside.
 */
data class DraftBlocklist(
      /**
       * Source blocklist. Can be null for newly created lists.
       */
      val source: Blocklist? = null,
      /**
       * Previous properties of the source list. Will be identical to [changedProperties]
       * until the edit is entered.
       */
      val sourceProperties: BlocklistProperties = BlocklistProperties(),
      /**
       * Properties with applied user modifications that will replace source [Blocklist]'s once saved.
       */
      val changedProperties: BlocklistProperties = sourceProperties,

      /**
       * Defines whether current [source] blocklist is added to this session.
       */
      val includeToSession: Boolean = false
) {

      /**
       * Contains blocklist's configuration.
       */
      data class BlocklistProperties(
            val name: String = "",
            val apps: List<String> = emptyList(),
            val domains: List<String> = emptyList(),
            val filters: List<Long> = emptyList(),
            val blockAllWeb: Boolean = false
      ) {
            /**
             * Checks if the list has any properties that actually block any app/site.
             */
            fun isBlank(): Boolean = apps.isEmpty() && domains.isEmpty() && filters.isEmpty() && !blockAllWeb
      }

      /**
       * A set of differences between two collections of type [T].
       */
      data class ContentChange<T>(
            val toAdd: Collection<T> = emptySet(),
            val toRemove: Collection<T> = emptySet()
      )

      /**
       * Name is compared here because no other flag covers it; the other four fields each have
       * their own flag below.
       */
      val hasChanges: Boolean get() = changedProperties.name != sourceProperties.name || appsChanged || domainsChanged || filtersChanged || blockAllWebChanged

      val sourceId: Long? get() = source?.id

      /**
       * List equality is order-sensitive, so reordering the same apps counts as a change even
       * though appsChanges would then be empty.
       */
      val appsChanged: Boolean get() = sourceProperties.apps != changedProperties.apps

      val domainsChanged: Boolean get() = sourceProperties.domains != changedProperties.domains

      val blockAllWebChanged: Boolean get() = sourceProperties.blockAllWeb != changedProperties.blockAllWeb

      val filtersChanged: Boolean get() = sourceProperties.filters != changedProperties.filters

      /**
       * When nothing changed, an empty ContentChange is returned so the per-element scan is
       * skipped.
       */
      val appsChanges: ContentChange<String> get() = if (appsChanged) buildContentChange(sourceProperties.apps, changedProperties.apps) else ContentChange()

      val domainsChanges: ContentChange<String> get() = if (domainsChanged) buildContentChange(sourceProperties.domains, changedProperties.domains) else ContentChange()

      val filtersChanges: ContentChange<Long> get() = if (filtersChanged) buildContentChange(sourceProperties.filters, changedProperties.filters) else ContentChange()

      /**
       * Membership is checked per element, so duplicates are kept as they appear. Example: before
       * [a,b], after [b,c] gives toAdd [c] and toRemove [a].
       */
      private fun <T> buildContentChange(before: Iterable<T>, after: Iterable<T>): ContentChange<T> {
            // contains on an Iterable may scan the whole collection, making this quadratic in list
            // size.
            val toAdd = after.filter { !before.contains(it) }
            val toRemove = before.filter { !after.contains(it) }
            return ContentChange(toAdd, toRemove)
      }
}
