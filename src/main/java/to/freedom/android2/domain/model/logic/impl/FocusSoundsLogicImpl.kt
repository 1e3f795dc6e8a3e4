/*
 * Fetches focus-sound groups and their tracks from the server, sorts both by order and caches the
 * result in focusSounds until a forced refresh. The selected track id lives in UserPrefs:
 * getFocusSounds sets it from the server profile only while it is unset, selectTrack overwrites
 * it, and updateProfileFocusSoundTrack sends it back to the profile. getTrack and selectTrack read
 * only the cache, so they find nothing before a getFocusSounds call has succeeded.
 */
package to.freedom.android2.domain.model.logic.impl

import io.reactivex.rxjava3.core.Observable
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.ProfileDto
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.dto.FocusSoundGroup
import to.freedom.android2.domain.model.dto.FocusSoundTrack
import to.freedom.android2.domain.model.logic.DataMapper
import to.freedom.android2.domain.model.logic.FocusSoundsLogic
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs

/**
 * The focus sounds the server offers, in the audio format the remote config names, kept in memory
 * once loaded; and the chosen track, kept in [UserPrefs] and taken from the profile on the server
 * while none was played here.
 */
class FocusSoundsLogicImpl(
    private val freedomServiceManager: FreedomServiceManager,
    private val database: FreedomDatabase,
    private val endpoint: FreedomEndpoint,
    private val dataMapper: DataMapper,
    private val userPrefs: UserPrefs,
    private val remotePrefs: RemotePrefs,
    private val analytics: Analytics
) : FocusSoundsLogic, SimpleLogic() {

    @Volatile private var focusSounds: List<Pair<FocusSoundGroup, List<FocusSoundTrack>>>? = null

    override val selectedTrackId: String?
        get() = userPrefs.recentlyPlayedTrack

    override fun getFocusSounds(forceUpdate: Boolean): Observable<List<Pair<FocusSoundGroup, List<FocusSoundTrack>>>> =
        Observable
            .defer {
                val cached = focusSounds
                // Without forceUpdate, a cached list is returned and neither request is sent. A
                // failed profile request is replaced by an empty ProfileDto, so only a failed
                // focus-sounds request fails the call.
                if (cached != null && !forceUpdate) Observable.just(cached)
                else Observable.zip(
                    endpoint.getFocusSounds(),
                    endpoint.getProfile().onErrorReturnItem(ProfileDto())
                ) { response, profile ->
                    val format = remotePrefs.getFocusSoundsAudioFileFormat()
                    // Groups, and the tracks within each group, are sorted in ascending order. The
                    // audio format is read on every fetch, so a changed remote format takes effect
                    // at the next forced refresh.
                    val groups = response.groups.sortedBy { it.order }.map { group ->
                        val model = dataMapper.createFocusSoundGroup(group)
                        model to dataMapper.createFocusSoundTracks(model.id, group.tracks, format).sortedBy { it.order }
                    }
                    // A track already chosen on this device is never replaced by the profile's
                    // choice.
                    if (userPrefs.recentlyPlayedTrack == null) {
                        profile.focusSoundId?.let { userPrefs.recentlyPlayedTrack = it.toString() }
                    }
                    // The cache is replaced only after the whole list is built, so readers never
                    // see a partly built list.
                    groups.also { focusSounds = it }
                }
            }
            .mapErrors()
            .handleThreadsRx3()

    override fun getTrack(id: String): FocusSoundTrack? =
        focusSounds?.asSequence()?.flatMap { it.second }?.firstOrNull { it.id == id }

    /**
     * The id is saved before the cache is searched, so it persists even when the cache is empty.
     */
    override fun selectTrack(id: String) {
        userPrefs.recentlyPlayedTrack = id
        val group = focusSounds?.firstOrNull { (_, tracks) -> tracks.any { it.id == id } }
        // An id not in the cache sends no analytics event.
        val track = group?.second?.first { it.id == id } ?: return
        analytics.onFocusSoundTrackSelected(id, track.title, group.first.title, track.order)
    }

    override fun updateProfileFocusSoundTrack(): Observable<Boolean> =
        Observable
            .defer {
                // When no id is stored or the stored id is not a number, the call returns false
                // without a request.
                val id = userPrefs.recentlyPlayedTrack?.toLongOrNull()
                if (id == null) Observable.just(false) else endpoint.updateProfileFocusSound(id)
            }
            .mapErrors()
            .handleThreadsRx3()
}
