package to.freedom.android2.android.impl

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.SystemClock

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import to.freedom.android2.android.MediaPlayerManager
import to.freedom.android2.android.MediaPlayerManager.PlaybackState
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.domain.model.dto.FocusSoundTrack
import to.freedom.android2.domain.model.logic.FocusSoundsLogic
import to.freedom.android2.utils.LogHelper

/**
 * Plays one focus sound track at a time with Android's MediaPlayer, preparing it asynchronously;
 * call it from the main thread, where the player reports back.
 */
class MediaPlayerManagerImpl(
    context: Context,
    private val focusSoundsLogic: FocusSoundsLogic,
    private val crashlyticsManager: CrashlyticsManager,
    private val analytics: Analytics,
) : MediaPlayerManager {

    private var player: MediaPlayer? = null
    private var isPrepared = false
    private var preparingSince = 0L
    private val subject = BehaviorSubject.createDefault(PlaybackState())

    override val state: PlaybackState
        get() = subject.value!!.let { state ->
            player?.takeIf { isPrepared }?.let { state.copy(position = it.currentPosition.toLong()) } ?: state
        }

    override fun observeState(): Observable<PlaybackState> = subject.distinctUntilChanged()

    override fun play(track: FocusSoundTrack) {
        val current = subject.value!!
        val loaded = player
        if (loaded != null && current.track?.id == track.id && current.error == null) {
            if (isPrepared && !loaded.isPlaying) loaded.start()
            update(current.copy(isPlaying = true))
            return
        }
        release()
        LogHelper.i(TAG, "Play track ${track.id}")
        analytics.onFocusSoundTrackSelected(track.id, track.title, track.groupId, track.order)
        preparingSince = SystemClock.elapsedRealtime()
        update(PlaybackState(track = track, isPlaying = true))
        try {
            player = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                setOnPreparedListener { onPrepared(it, track) }
                setOnBufferingUpdateListener { mp, percent ->
                    update(subject.value!!.copy(bufferingPosition = mp.duration.toLong() * percent / 100))
                }
                setOnCompletionListener { update(subject.value!!.copy(isPlaying = false, position = null)) }
                setOnErrorListener { _, what, extra ->
                    onError(track, what, "Playback failed: $what/$extra")
                    true
                }
                setDataSource(track.cachePath ?: track.src)
                prepareAsync()
            }
        } catch (e: Exception) {
            crashlyticsManager.exception(e)
            onError(track, ERROR_DATA_SOURCE, "Can't open ${track.src}")
        }
    }

    override fun pause() {
        player?.takeIf { isPrepared && it.isPlaying }?.pause()
        update(state.copy(isPlaying = false))
    }

    override fun stop() {
        release()
        update(PlaybackState())
    }

    private fun onPrepared(mediaPlayer: MediaPlayer, track: FocusSoundTrack) {
        isPrepared = true
        analytics.onFocusSoundTrackPrepared(track.id, SystemClock.elapsedRealtime() - preparingSince)
        focusSoundsLogic.selectTrack(track.id)
        val current = subject.value!!
        if (current.isPlaying) mediaPlayer.start()
        update(current.copy(duration = mediaPlayer.duration.toLong()))
    }

    private fun onError(track: FocusSoundTrack, code: Int, message: String) {
        val playedSeconds = if (isPrepared) (player?.currentPosition ?: 0) / 1000L else 0L
        crashlyticsManager.log("Focus sound ${track.id}: $message")
        analytics.onFocusSoundTrackError(track.id, code, playedSeconds)
        release()
        update(PlaybackState(track = track, error = code))
    }

    private fun release() {
        player?.release()
        player = null
        isPrepared = false
    }

    private fun update(state: PlaybackState) {
        subject.onNext(state)
    }

    companion object {
        val TAG = LogHelper.getTag("MediaPlayer")

        /** The track's file or URL can't be opened, so the player never starts preparing. */
        const val ERROR_DATA_SOURCE = -1
    }
}
