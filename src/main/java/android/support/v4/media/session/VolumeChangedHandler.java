package android.support.v4.media.session;

import androidx.media.VolumeProviderCompat;

/**
 * Handles volume change notifications, each naming the VolumeProviderCompat whose volume changed.
 */
class VolumeChangedHandler {
    /**
     * Called when the volume is changed.
     *
     * @param volumeProvider The volume provider that's changed.
     */
    public void onVolumeChanged(VolumeProviderCompat volumeProvider) {
        throw null;
    }
}
