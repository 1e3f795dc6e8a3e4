/*
 * Binds the duration picker dialog layout, exposing its hour and minute number pickers, the hour
 * title and a centre guideline as typed fields. Both inflate overloads inflate the layout and then
 * delegate to bind. bind searches the root for each required id in turn and throws on the first
 * one that is absent. Callers reach the pickers only through an instance returned by bind, whose
 * fields are never null.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class DialogTimeDurationPickerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final TextView hourPickerTitle;

    @NonNull
    public final NumberPicker minutePicker;

    private DialogTimeDurationPickerBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final Guideline guidelineCenter,
            @NonNull final NumberPicker hourPicker,
            @NonNull final TextView hourPickerTitle,
            @NonNull final NumberPicker minutePicker
    ) {
        this.rootView = rootView;
        this.guidelineCenter = guidelineCenter;
        this.hourPicker = hourPicker;
        this.hourPickerTitle = hourPickerTitle;
        this.minutePicker = minutePicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogTimeDurationPickerBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root gets no layout params from a parent and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeDurationPickerBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The inflater never attaches, so bind always receives the layout's own root. The addView
        // below attaches it only when asked, and that needs a non-null parent.
        final View root = inflater.inflate(R.layout.dialog_time_duration_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeDurationPickerBinding bind(@NonNull final View rootView) {
        int id;
        // A null lookup anywhere in this labelled block jumps to the single throw after it;
        // reaching the end returns instead.
        missingId: {
        // The guideline is looked up like any other view, so the layout must still contain it even
        // though a Guideline is never drawn.
        id = R.id.guidelineCenter;
        final Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineCenter == null) {
            break missingId;
        }

        id = R.id.hourPicker;
        final NumberPicker hourPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
        if (hourPicker == null) {
            break missingId;
        }

        id = R.id.hourPickerTitle;
        final TextView hourPickerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (hourPickerTitle == null) {
            break missingId;
        }

        id = R.id.minutePicker;
        final NumberPicker minutePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
        if (minutePicker == null) {
            break missingId;
        }

        // The first missing id in lookup order wins: if both pickers were absent, only the
        // hourPicker name would appear in the message.
        return new DialogTimeDurationPickerBinding((ConstraintLayout) rootView, guidelineCenter, hourPicker, hourPickerTitle, minutePicker);
        }
        // id still holds the value from the failed step, because each step assigns it before
        // calling findChildViewById.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
