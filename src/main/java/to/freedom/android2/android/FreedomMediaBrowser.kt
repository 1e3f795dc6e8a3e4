package to.freedom.android2.android

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import to.freedom.android2.android.service.FocusSoundsService

/**
 * Connects a screen to [FocusSoundsService] while the screen is started, and sends the player its
 * play and pause commands.
 */
class FreedomMediaBrowser {

    /** [PLAY] plays; [AUTO] pauses what plays, else plays. */
    enum class TransportAction { PLAY, AUTO }

    private var mediaBrowser: MediaBrowserCompat? = null
    private var mediaController: MediaControllerCompat? = null

    /** Connects while [fragment] is started. */
    fun attach(fragment: Fragment) {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = connect(fragment.requireContext())

            override fun onStop(owner: LifecycleOwner) = disconnect()
        })
    }

    /** Does nothing while the player isn't connected. */
    fun callTransportControls(action: TransportAction = TransportAction.AUTO) {
        val controller = mediaController ?: return
        val state = controller.playbackState?.state
        val isPlaying = state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING
        if (action == TransportAction.AUTO && isPlaying) {
            controller.transportControls.pause()
        } else {
            controller.transportControls.play()
        }
    }

    private fun connect(context: Context) {
        lateinit var browser: MediaBrowserCompat
        browser = MediaBrowserCompat(
            context,
            ComponentName(context, FocusSoundsService::class.java),
            object : MediaBrowserCompat.ConnectionCallback() {
                override fun onConnected() {
                    mediaController = MediaControllerCompat(context, browser.sessionToken)
                }

                override fun onConnectionSuspended() {
                    mediaController = null
                }
            },
            null
        )
        mediaBrowser = browser
        browser.connect()
    }

    private fun disconnect() {
        mediaController = null
        mediaBrowser?.disconnect()
        mediaBrowser = null
    }
}
