/*
 * Wraps a layout whose top view is itself a TimePicker, so bind needs no child lookups and only
 * checks and casts the root. Both inflate overloads inflate that layout and pass its root to bind.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import to.freedom.android2.R;

public final class DialogTimePickerBinding implements ViewBinding {

    @NonNull
    private final TimePicker rootView;

    /**
     * Same object as rootView, because the picker is the root of the layout.
     */
    @NonNull
    public final TimePicker timePicker;

    private DialogTimePickerBinding(
            @NonNull final TimePicker rootView,
            @NonNull final TimePicker timePicker
    ) {
        this.rootView = rootView;
        this.timePicker = timePicker;
    }

    @Override
    @NonNull
    public TimePicker getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimePickerBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The inflater does not attach the root; when attachToParent is true, parent must be
        // non-null for the addView call.
        final View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimePickerBinding bind(@NonNull final View rootView) {
        // The @NonNull annotation is not checked at run time, so a null root is rejected here with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class makes this cast throw a ClassCastException.
        final TimePicker timePicker = (TimePicker) rootView;

        return new DialogTimePickerBinding((TimePicker) rootView, timePicker);
    }

}
