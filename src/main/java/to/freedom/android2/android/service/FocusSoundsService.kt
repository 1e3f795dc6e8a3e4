/*
 * Runs the focus-sound media session. onCreate builds the session, routes its transport callbacks
 * to MediaPlayerManager, exposes the session token, and subscribes to the player's state stream.
 * publish turns each state emission into a PlaybackStateCompat and track metadata. onStartCommand
 * reacts only to the stop intent. onDestroy disposes the subscription before releasing the
 * session, so publish is not called on a released session. The browse tree is an empty root:
 * clients can connect but find no items.
 */
package to.freedom.android2.android.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.MediaPlayerManager
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.utils.withLocale

/**
 * The focus sound player that FreedomMediaBrowser connects to: a media session whose play, pause
 * and stop drive [MediaPlayerManager] (play resumes or restarts the player's loaded track), and
 * which shows the player's state and track.
 */
@AndroidEntryPoint
class FocusSoundsService : Hilt_FocusSoundsService() {

    @Inject
    lateinit var appPrefs: AppPrefs
    @Inject
    lateinit var mediaPlayerManager: MediaPlayerManager

    /**
     * This is set in onCreate before the state subscription starts, so publish never sees it
     * uninitialized.
     */
    private lateinit var mediaSession: MediaSessionCompat
    private var stateDisposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, TAG).apply {
            setCallback(object : MediaSessionCompat.Callback() {
                override fun onPlay() {
                    // With no loaded track, play does nothing; otherwise the player's own current
                    // track is handed back to it.
                    mediaPlayerManager.state.track?.let { mediaPlayerManager.play(it) }
                }

                override fun onPause() = mediaPlayerManager.pause()

                override fun onStop() = mediaPlayerManager.stop()
            })
            isActive = true
        }
        // Browser clients such as FreedomMediaBrowser reach the media session through this token.
        sessionToken = mediaSession.sessionToken
        stateDisposable = mediaPlayerManager.observeState().subscribe { publish(it) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            mediaPlayerManager.stop()
            stopSelf()
        }
        // A start with a null intent or any other action changes nothing. START_NOT_STICKY means
        // the system does not recreate the service after its process is killed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stateDisposable?.dispose()
        mediaSession.release()
        super.onDestroy()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(ROOT_ID, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // The list is always empty, since the service offers playback control and no browsable
        // items.
        result.sendResult(mutableListOf())
    }

    private fun publish(state: MediaPlayerManager.PlaybackState) {
        // Order matters: an error wins over everything, playing with no known duration counts as
        // buffering, and a loaded track that isn't playing counts as paused. For example,
        // isPlaying=true with duration=null gives STATE_BUFFERING even when a position is known.
        val playbackState = when {
            state.error != null -> PlaybackStateCompat.STATE_ERROR
            state.isPlaying && state.duration == null -> PlaybackStateCompat.STATE_BUFFERING
            state.isPlaying -> PlaybackStateCompat.STATE_PLAYING
            state.track != null -> PlaybackStateCompat.STATE_PAUSED
            else -> PlaybackStateCompat.STATE_STOPPED
        }
        // When the player has no value, position falls back to PLAYBACK_POSITION_UNKNOWN and
        // buffered position to 0; speed is fixed at 1.
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(playbackState, state.position ?: PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .setBufferedPosition(state.bufferingPosition ?: 0L)
                .apply { state.error?.let { setErrorMessage(it, null) } }
                .build()
        )
        // With no track the metadata is cleared with null, and a duration of -1 marks an unknown
        // length. The artist string is resolved in the locale stored in appPrefs.
        mediaSession.setMetadata(state.track?.let { track ->
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, track.id)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, track.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, withLocale(this, appPrefs.locale).getString(R.string.focus_sounds_artist))
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, state.duration ?: -1L)
                .build()
        })
    }

    companion object {
        const val TAG = "FocusSoundsService"

        private const val ROOT_ID = "focus_sounds"
        private const val ACTION_STOP = "to.freedom.android2.android.service.FocusSoundsService.ACTION_STOP"
        /**
         * The same four actions are advertised in every state, including error and stopped.
         */
        private const val ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
            PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP

        /** Has the service stop the playback. */
        fun getStopIntent(context: Context): Intent =
            Intent(context, FocusSoundsService::class.java).setAction(ACTION_STOP)
    }
}
