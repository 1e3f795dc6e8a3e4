@file:JvmName("DraftBlocklistKt")

package to.freedom.android2.domain.model.entity

import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.domain.model.dto.Blocklist

/**
 * Wraps currently selected [Blocklist] in a [DraftBlocklist] to allow user modifications.
 */
fun Blocklist.asDraft(apps: List<NativeApp>): DraftBlocklist = DraftBlocklist(this, toProperties(apps))

/**
 * Converts a [Blocklist] to [BlocklistProperties], keeping only the ids of those [NativeApp]s
 * that are listed in [Blocklist.nativeApps].
 */
fun Blocklist.toProperties(apps: List<NativeApp>): DraftBlocklist.BlocklistProperties {
      // Apps not present in the given apps list are dropped, so the draft never holds ids missing
      // from it.
      return DraftBlocklist.BlocklistProperties(
            name,
            apps.filter { nativeApps.contains(it.id) }.map { it.id },
            domains.map { it.first }, curatedFilters.map { it.first }, blockAllWeb
      )
}

/**
 * Utility function to simplify list manipulations.
 * Toggles [id] when [value] is null, otherwise adds or removes it to match [value].
 */
fun <T> List<T>.applySingleChange(id: T, value: Boolean? = null): List<T> {
      var output = this
      if (value == null)
            // With no explicit value, the id is toggled: removed if present, added if absent.
            output = if (contains(id)) output - id else output + id
      else if (value != contains(id)) {
            // Only runs when the current membership differs from value, so repeated calls with the
            // same value leave the list unchanged.
            output = if (value) output + id else output - id
      }
      return output
}

fun <T> List<T>.addToStart(item: T): List<T> = listOf(item) + this

/**
 * Every element equal to from is replaced, not only the first.
 */
fun <T> List<T>.updateItem(from: T, to: T): List<T> = map { if (it == from) to else it }
