/*
 * Drives MediaPlayerManagerImpl through Robolectric's ShadowMediaPlayer, which is told for each
 * data source what to do: report a duration or throw when the source is set. A fake
 * FocusSoundsLogic records the ids passed to selectTrack. Each test can therefore check both the
 * manager's published state and whether the track was selected as played.
 */
package to.freedom.android2.android.impl

import android.os.Looper

import com.google.firebase.FirebaseApp

import java.io.IOException

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

import to.freedom.android2.android.integration.impl.AnalyticsImpl
import to.freedom.android2.android.integration.impl.CrashlyticsManagerImpl
import to.freedom.android2.domain.model.dto.FocusSoundTrack
import to.freedom.android2.domain.model.logic.FocusSoundsLogic
import to.freedom.android2.fake

@RunWith(RobolectricTestRunner::class)
class MediaPlayerManagerImplTest {

    /**
     * FirebaseApp is initialised on the application before CrashlyticsManagerImpl and
     * AnalyticsImpl are built below.
     */
    private val context = RuntimeEnvironment.getApplication().also { FirebaseApp.initializeApp(it) }
    private val recentlyPlayed = mutableListOf<String>()
    private val focusSoundsLogic = fake<FocusSoundsLogic> { name, args ->
        if (name == "selectTrack") recentlyPlayed += args[0] as String
        null
    }
    private val manager = MediaPlayerManagerImpl(
        context, focusSoundsLogic, CrashlyticsManagerImpl(false), AnalyticsImpl(context, emptySet())
    )

    /**
     * Each test registers the shadow player's behaviour under DataSource.toDataSource(src), so
     * this URL is what links a track to its MediaInfo or exception.
     */
    private fun track(id: String) =
        FocusSoundTrack(id, 1, "nature", "Rain $id", "http://127.0.0.1:8080/sounds/$id.mp3", null, null)

    @Test
    fun playThenPauseIsWhatTheCallersSee() {
        val rain = track("rain")
        // MediaInfo(60_000, 0) gives a 60 000 ms track with no preparation delay; the duration
        // assertion below reads it back as 60_000L.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rain.src), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val states = manager.observeState().test()

        manager.play(rain)
        // Idling runs the shadow player's callbacks queued on the main looper before the state and
        // selectTrack calls are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(manager.state.isPlaying)
        assertEquals(rain, manager.state.track)
        assertEquals(60_000L, manager.state.duration)
        assertEquals(listOf("rain"), recentlyPlayed)

        // No idle is needed after pause: both the state and the last value on observeState() must
        // show not playing at once.
        manager.pause()

        assertFalse(manager.state.isPlaying)
        assertEquals(rain, manager.state.track)
        assertFalse(states.values().last().isPlaying)
    }

    @Test
    fun aTrackThatCantBeOpenedIsReportedAsFailed() {
        val broken = track("broken")
        // addException makes setting this data source throw an IOException, so the track never
        // reaches preparation.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.src), IOException("no such file"))

        manager.play(broken)

        assertFalse(manager.state.isPlaying)
        assertEquals(broken, manager.state.track)
        assertEquals(MediaPlayerManagerImpl.ERROR_DATA_SOURCE, manager.state.error)
        // The failed track must not be passed to selectTrack.
        assertTrue(recentlyPlayed.isEmpty())
    }
}
