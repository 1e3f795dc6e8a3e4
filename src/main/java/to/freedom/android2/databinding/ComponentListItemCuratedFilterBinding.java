/*
 * Binds a CardView-rooted curated filter list item made up of a label, an on/off Switch, an expand
 * image, a separator, a LinearLayout frame, and text views for Android blocks, web blocks and a
 * view-all action. inflate creates the tree from component_list_item_curated_filter and hands it
 * to bind. bind looks up the eight children in alphabetical order of their fields, then either
 * returns a binding with every field non-null or throws naming the first child that is missing.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

@SuppressWarnings("ALL")
public final class ComponentListItemCuratedFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView curatedBlocksActionViewAll;

  @NonNull
  public final TypefaceTextView curatedBlocksAndroid;

  @NonNull
  public final LinearLayout curatedBlocksFrame;

  @NonNull
  public final TypefaceTextView curatedBlocksWeb;

  @NonNull
  public final Switch curatedChecked;

  @NonNull
  public final ImageView curatedExpand;

  @NonNull
  public final View separator;

  @NonNull
  public final TypefaceTextView text;

  private ComponentListItemCuratedFilterBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView curatedBlocksActionViewAll,
      @NonNull TypefaceTextView curatedBlocksAndroid, @NonNull LinearLayout curatedBlocksFrame,
      @NonNull TypefaceTextView curatedBlocksWeb, @NonNull Switch curatedChecked,
      @NonNull ImageView curatedExpand, @NonNull View separator, @NonNull TypefaceTextView text) {
    this.rootView = rootView;
    this.curatedBlocksActionViewAll = curatedBlocksActionViewAll;
    this.curatedBlocksAndroid = curatedBlocksAndroid;
    this.curatedBlocksFrame = curatedBlocksFrame;
    this.curatedBlocksWeb = curatedBlocksWeb;
    this.curatedChecked = curatedChecked;
    this.curatedExpand = curatedExpand;
    this.separator = separator;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemCuratedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemCuratedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.component_list_item_curated_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListItemCuratedFilterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to that view's id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it always names the view whose
      // lookup returned null.
      id = R.id.curatedBlocksActionViewAll;
      TypefaceTextView curatedBlocksActionViewAll = ViewBindings.findChildViewById(rootView, id);
      if (curatedBlocksActionViewAll == null) {
        break missingId;
      }

      id = R.id.curatedBlocksAndroid;
      TypefaceTextView curatedBlocksAndroid = ViewBindings.findChildViewById(rootView, id);
      if (curatedBlocksAndroid == null) {
        break missingId;
      }

      id = R.id.curatedBlocksFrame;
      // Lookups search the whole tree under rootView, so the text views are found whether or not
      // they sit inside this frame.
      LinearLayout curatedBlocksFrame = ViewBindings.findChildViewById(rootView, id);
      if (curatedBlocksFrame == null) {
        break missingId;
      }

      id = R.id.curatedBlocksWeb;
      TypefaceTextView curatedBlocksWeb = ViewBindings.findChildViewById(rootView, id);
      if (curatedBlocksWeb == null) {
        break missingId;
      }

      id = R.id.curatedChecked;
      // The field type is android.widget.Switch, so a view of a different class with this id fails
      // at this assignment with ClassCastException.
      Switch curatedChecked = ViewBindings.findChildViewById(rootView, id);
      if (curatedChecked == null) {
        break missingId;
      }

      id = R.id.curatedExpand;
      ImageView curatedExpand = ViewBindings.findChildViewById(rootView, id);
      if (curatedExpand == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator only needs to be some View, so its lookup accepts any widget class.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text;
      // text is checked last, so it is reported only when all seven earlier children were found.
      TypefaceTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The CardView cast of the root happens only once every child is present, and the fields are
      // passed in the same order the constructor declares them.
      return new ComponentListItemCuratedFilterBinding((CardView) rootView,
          curatedBlocksActionViewAll, curatedBlocksAndroid, curatedBlocksFrame, curatedBlocksWeb,
          curatedChecked, curatedExpand, separator, text);
    }
    // The failure is a NullPointerException whose message is the fixed prefix followed by the
    // missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
