/*
 * Inflates the concluded-session list item under the app theme and binds one fixed session to it
 * through the view holder. It then checks the text of all five fields, using a 24-hour clock.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import to.freedom.android2.R
import to.freedom.android2.mvp.viewmodel.SessionsHistoryViewModel.Item

@RunWith(RobolectricTestRunner::class)
class ConcludedSessionViewHolderTest {

    @Test
    fun showsTheConcludedSessionGivenToIt() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.component_list_item_concluded_session, FrameLayout(context), false)
        // Built in the JVM's default zone, which the expected "09:00 - 10:30" text assumes; 9:00
        // plus 1 hour 30 minutes gives the 10:30 end and the duration text.
        val start = DateTime(2024, 3, 4, 9, 0, DateTimeZone.getDefault())
        val session = Item.Session(
            id = 7,
            name = "Deep work",
            filters = "Social media, News",
            devices = "Pixel 8",
            dateIndex = 0,
            startDate = start,
            endDate = start.plusHours(1).plusMinutes(30)
        )

        // The data provider ignores the position and always returns this session, so position 0
        // only satisfies applyPosition.
        ConcludedSessionViewHolder(view, dataProvider = { session }, is24HourFormat = true).applyPosition(0)

        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals("Deep work", text(R.id.concludedSessionTitle))
        assertEquals("Devices: Pixel 8", text(R.id.concludedSessionDevices))
        assertEquals("Blocklists: Social media, News", text(R.id.concludedSessionBlocklists))
        assertEquals("1 hour, 30 minutes", text(R.id.concludedSessionDuration))
        assertEquals("09:00 - 10:30", text(R.id.concludedSessionTimePeriod))
    }
}
