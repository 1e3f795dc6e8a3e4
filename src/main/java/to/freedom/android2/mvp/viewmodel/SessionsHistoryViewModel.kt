/*
 * Holds the state of a paged session history list: one flat list that mixes date headers, sessions
 * and a footer, plus the oldest page loaded and when the first page was loaded.
 */
package to.freedom.android2.mvp.viewmodel

import org.joda.time.DateTime

data class SessionsHistoryViewModel(
	val items: List<Item> = emptyList(),
	val oldestLoadedPage: Int = 0,
	val firstPageLoadedMillis: Long = 0L,
) {

	/**
	 * Stored once at construction, not a getter, so each copy() with new items recomputes it.
	 */
	val itemCount: Int = items.size

	val isEmpty: Boolean
		get() = items.isEmpty()

	/**
	 * True only if the first page loaded within the last minute, and 0 means it never loaded.
	 */
	val isUpToDate: Boolean
		get() = firstPageLoadedMillis > 0L && DateTime.now().minusMillis(60 * 1000).isBefore(firstPageLoadedMillis)

	sealed class Item {

		abstract val id: Long
		abstract val date: DateTime

		data class Date(
			override val date: DateTime
		) : Item() {

			override val id: Long
				get() = date.millis
		}

		data class Session(
			override val id: Long,
			val name: String,
			val filters: String,
			val devices: String,
			var dateIndex: Int,
			val startDate: DateTime,
			val endDate: DateTime,
		) : Item() {

			override val date: DateTime
				get() = startDate
		}

		data class Footer(
			override val id: Long = -1,
			override val date: DateTime = DateTime.now(),
			val isLoading: Boolean = false,
		) : Item()
	}
}
