/*
 * Binds the playback controls of R.layout.component_focus_sounds_controls to typed fields under a
 * ConstraintLayout root. The controls are a play/pause image, an equalizer image, a loading
 * ProgressBar, a playback ProgressBar, and title and subtitle texts. inflate builds the tree and
 * passes its root to bind, which looks up the six children in field order and throws on the first
 * that is missing, so a returned binding holds every view non-null.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentFocusSoundsControlsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView actionPlayPause;

    public final ImageView equalizer;

    /**
     * The loading indicator and the playback progress are both ProgressBar, so the type alone does
     * not tell them apart; only the ids loading_indicator and playback_progress do.
     */
    public final ProgressBar loadingIndicator;

    public final ProgressBar playbackProgress;

    public final TypefaceTextView trackSubtitle;

    public final TypefaceTextView trackTitle;

    private ComponentFocusSoundsControlsBinding(ConstraintLayout rootView,
            ImageView actionPlayPause, ImageView equalizer, ProgressBar loadingIndicator,
            ProgressBar playbackProgress, TypefaceTextView trackSubtitle,
            TypefaceTextView trackTitle) {
        this.rootView = rootView;
        this.actionPlayPause = actionPlayPause;
        this.equalizer = equalizer;
        this.loadingIndicator = loadingIndicator;
        this.playbackProgress = playbackProgress;
        this.trackSubtitle = trackSubtitle;
        this.trackTitle = trackTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static ComponentFocusSoundsControlsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentFocusSoundsControlsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_focus_sounds_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentFocusSoundsControlsBinding bind(View rootView) {
        int id;
        // Each id is stored before its search, so the failure message names the view that broke
        // the chain. For example, a layout whose track_subtitle is absent reports track_subtitle
        // even if track_title is also missing, since track_title is never searched.
        missingId: {
            id = R.id.action_play_pause;
            ImageView actionPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionPlayPause == null) {
                break missingId;
            }

            id = R.id.equalizer;
            ImageView equalizer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (equalizer == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.playback_progress;
            ProgressBar playbackProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (playbackProgress == null) {
                break missingId;
            }

            id = R.id.track_subtitle;
            TypefaceTextView trackSubtitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (trackSubtitle == null) {
                break missingId;
            }

            id = R.id.track_title;
            TypefaceTextView trackTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (trackTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new ComponentFocusSoundsControlsBinding((ConstraintLayout) rootView,
                    actionPlayPause, equalizer, loadingIndicator, playbackProgress, trackSubtitle,
                    trackTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
