package to.freedom.android2.android

import io.reactivex.rxjava3.core.Observable

import to.freedom.android2.domain.model.dto.FocusSoundTrack

/**
 * Plays the focus sounds. Bound to MediaPlayerManagerImpl in AppModule; the focus sounds screen,
 * its media browser and FocusSoundsService drive it and show its [PlaybackState].
 */
interface MediaPlayerManager {

    /** The playback now, with the player's current position. */
    val state: PlaybackState

    /** The current state on subscription, then each change. */
    fun observeState(): Observable<PlaybackState>

    /** Plays [track] from its downloaded copy, or else its URL; the loaded track resumes. */
    fun play(track: FocusSoundTrack)

    /** Pauses the playback; a track that is still loading doesn't start once it is ready. */
    fun pause()

    /** Stops the playback and releases the player. */
    fun stop()

    /**
     * [error] is the player's error code of the last failure of [track], null while it plays well.
     * Times and positions are in milliseconds.
     */
    data class PlaybackState(
        val track: FocusSoundTrack? = null,
        val isPlaying: Boolean = false,
        val duration: Long? = null,
        val position: Long? = null,
        val bufferingPosition: Long? = null,
        val error: Int? = null,
    )
}
