/*
 * Immutable state for the blocklist details screen, where most flags are derived from the draft
 * blocklist rather than stored. Curated filters keep per-platform counts and titles, and turn them
 * into display lists sorted web, android, ios, mac, windows, then any other platform.
 */
package to.freedom.android2.ui.screen.blocklist_details

import to.freedom.android2.domain.model.dto.CuratedFilter as CuratedFilterDto
import to.freedom.android2.domain.model.entity.DraftBlocklist
import to.freedom.android2.ui.core.StateContract

/**
 * maxDomainLength defaults to Int.MAX_VALUE, so it does not restrict length until a smaller value
 * is supplied.
 */
data class BlocklistDetailsViewState(
		val status: Status = Status.LOADING,
		val draftBlocklist: DraftBlocklist = DraftBlocklist(),
		val filtersByType: Map<CuratedFilterDto.Type, List<CuratedFilter>> = emptyMap(),
		val appsCountPerPlatform: List<Pair<String, Int>> = emptyList(),
		val maxDomainLength: Int = Int.MAX_VALUE,
		val isAppsSectionShown: Boolean = false,
		val isInActiveSession: Boolean = false,
		val itemsRemovalAllowed: Boolean = true,
		val showDropdownForPlatform: String? = null,
		//dialogs
		val visibleDialogId: DialogId? = null,
		val changeDomainDialogDefaultValue: String = "",
		val expandedCuratedFilterDetailsId: Long? = null,
		val showAllCuratedFilterBlocksId: Long? = null,
		val domainText: String = "",
) : StateContract {
	enum class Status {
		LOADING, LOADED, PROGRESS, ERROR, SUCCESS
	}

	enum class DialogId {
		LOCKED_MODE, CHANGE_DOMAIN, CONFIRM_DISCARD_CHANGES, BLOCKLIST_DETAILS_HINT, CURATED_FILTER_VIEW_ALL_BLOCKS
	}

	val showLockedModeEnabledWarning: Boolean get() = !itemsRemovalAllowed
	val isCreateMode: Boolean get() = draftBlocklist.source == null
	val isCommitAllowed: Boolean get() = !draftBlocklist.changedProperties.isBlank()
	val domainAddingAllowed: Boolean get() = !draftBlocklist.changedProperties.blockAllWeb
	val hasAndroidApps: Boolean get() = appsCountPerPlatform.any { it.first == "android" }
	/**
	 * When removal is disallowed, only domains missing from the source blocklist can be removed,
	 * meaning ones added in this draft. For example, "a.com" from the source is kept, while a
	 * newly typed "b.com" can still be removed.
	 */
	fun domainRemovalAllowed(id: String): Boolean = itemsRemovalAllowed || id !in draftBlocklist.sourceProperties.domains
	fun filterRemovalAllowed(id: Long): Boolean = itemsRemovalAllowed || id !in draftBlocklist.sourceProperties.filters

	data class CuratedFilter(
			val id: Long,
			val name: String,
			val type: CuratedFilterDto.Type,
			val order: Int,
			val description: String?,
			val hiddenBlocks: Boolean,
			val platformInfoMap: Map<String, PlatformInfo> = emptyMap(),
	) {
		// Sort position of a platform: web first, unknown platforms last
		private fun orderByPlatform(platform: String): Int =
				when (platform) {
					"android" -> 1
					"ios" -> 2
					"mac" -> 3
					"web" -> 0
					"windows" -> 4
					else -> 5
				}

		/**
		 * Totals across platforms, for example web 3 plus android 2 gives 5.
		 */
		val count: Int get() = platformInfoMap.values.sumOf { it.count }
		val isNoWeb: Boolean get() = !platformInfoMap.keys.contains("web")
		/**
		 * With an empty map this is false, while isNoWeb is true.
		 */
		val isOnlyWeb: Boolean get() = (platformInfoMap.keys.size == 1) && platformInfoMap.keys.first() == "web"

		data class PlatformInfo(val count: Int, val titles: List<String>?, val description: String? = null) {}

		/**
		 * Null titles are treated as empty, so platforms without titles are dropped from the
		 * result.
		 */
		val platformInfoTitles = platformInfoMap.entries
				.sortedBy { orderByPlatform(it.key) }
				.map { (platform, info) -> platform to (info.titles ?: listOf()) }
				.filter { (_, titles) -> titles.isNotEmpty() }

		/**
		 * All titles are flattened in platform order. After WEB_SUMMARY_URI_LIMIT entries the rest
		 * are replaced by the default "..." marker, so 12 titles show the first 10 followed by
		 * "...".
		 */
		val platformInfoPreview = platformInfoMap.entries
				.sortedBy { orderByPlatform(it.key) }
				.mapNotNull { it.value.titles }
				.flatten()
				.joinToString(separator = ", ", limit = WEB_SUMMARY_URI_LIMIT)
	}

	data class Dictionary(
			val filters: Map<CuratedFilterDto.Type, List<CuratedFilter>>,
			val appPlatformMap: Map<String, String>,
			val isActive: Boolean
	)

	companion object {
		const val WEB_SUMMARY_URI_LIMIT = 10
	}
}
