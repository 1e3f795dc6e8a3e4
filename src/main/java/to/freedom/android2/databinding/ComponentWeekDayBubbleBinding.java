/*
 * Binds the week-day bubble, a FrameLayout root wrapping one TypefaceTextView with the weekday ID.
 * inflate creates the layout and hands it to bind, which finds that child or throws naming the
 * missing ID.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentWeekDayBubbleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as the app's TypefaceTextView, so a layout that declares a plain TextView under this
     * ID fails the typed assignment from the lookup with ClassCastException.
     */
    @NonNull
    public final TypefaceTextView weekday;

    private ComponentWeekDayBubbleBinding(@NonNull FrameLayout rootView,
            @NonNull TypefaceTextView weekday) {
        this.rootView = rootView;
        this.weekday = weekday;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentWeekDayBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentWeekDayBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_week_day_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentWeekDayBubbleBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the block still routes a missing weekday view to the throw below,
        // which names the ID.
        missingId: {
            id = R.id.weekday;
            TypefaceTextView weekday = ViewBindings.findChildViewById(rootView, id);
            if (weekday == null) {
                break missingId;
            }

            return new ComponentWeekDayBubbleBinding((FrameLayout) rootView, weekday);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
