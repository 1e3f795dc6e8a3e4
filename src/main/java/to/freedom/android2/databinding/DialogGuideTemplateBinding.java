/*
 * Binds the guide template dialog: a ConstraintLayout root holding next and previous actions, a
 * back ImageView, a FragmentContainerView for page content, a nested ConstraintLayout page card
 * and a TabLayout of page indicators. inflate inflates the layout and calls bind, which finds all
 * seven views under the root and passes them to the private constructor. A binding is only made
 * when every view is found, so every field is non-null. actionNext is a FrameLayout, and
 * actionNextText is bound as a separate field.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import to.freedom.android2.R;

public final class DialogGuideTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionNext;

  @NonNull
  public final TextView actionNextText;

  @NonNull
  public final TextView actionPrevious;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout pageCard;

  @NonNull
  public final TabLayout pageIndicators;

  private DialogGuideTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionNext, @NonNull TextView actionNextText,
      @NonNull TextView actionPrevious, @NonNull ImageView back,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout pageCard,
      @NonNull TabLayout pageIndicators) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.actionNextText = actionNextText;
    this.actionPrevious = actionPrevious;
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.pageCard = pageCard;
    this.pageIndicators = pageIndicators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_guide_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order action_next, action_next_text, action_previous, back,
    // fragment_container, page_card, page_indicators, and id is updated before each, so a break
    // reports the first one not found.
    missingId: {
      id = R.id.action_next;
      FrameLayout actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.action_next_text;
      TextView actionNextText = ViewBindings.findChildViewById(rootView, id);
      if (actionNextText == null) {
        break missingId;
      }

      id = R.id.action_previous;
      TextView actionPrevious = ViewBindings.findChildViewById(rootView, id);
      if (actionPrevious == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.page_card;
      // pageCard is a ConstraintLayout found under the root, a separate view from rootView even
      // though both share that type.
      ConstraintLayout pageCard = ViewBindings.findChildViewById(rootView, id);
      if (pageCard == null) {
        break missingId;
      }

      id = R.id.page_indicators;
      // pageIndicators must be a TabLayout from the material library; a view of another type at
      // this ID makes the assignment throw ClassCastException.
      TabLayout pageIndicators = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicators == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogGuideTemplateBinding((ConstraintLayout) rootView, actionNext, actionNextText,
          actionPrevious, back, fragmentContainer, pageCard, pageIndicators);
    }
    // The exception text carries the resource name resolved from the missing int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
