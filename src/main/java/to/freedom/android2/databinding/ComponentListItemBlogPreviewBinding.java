/*
 * Binds a CardView-rooted blog post preview item: a cover ImageView, TypefaceTextViews for the
 * title, author, date and description, and a Guideline from the layout. Callers reach bind either
 * through the inflate overloads or directly with a view that is already inflated. bind resolves
 * the six children in field order, then either returns a binding whose fields are all non-null or
 * throws an exception naming the first child it did not find.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

@SuppressWarnings("ALL")
public final class ComponentListItemBlogPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TypefaceTextView postPreviewAuthor;

  @NonNull
  public final ImageView postPreviewCover;

  @NonNull
  public final TypefaceTextView postPreviewDate;

  @NonNull
  public final TypefaceTextView postPreviewDesc;

  @NonNull
  public final TypefaceTextView postPreviewTitle;

  private ComponentListItemBlogPreviewBinding(@NonNull CardView rootView,
      @NonNull Guideline guidelineEnd, @NonNull TypefaceTextView postPreviewAuthor,
      @NonNull ImageView postPreviewCover, @NonNull TypefaceTextView postPreviewDate,
      @NonNull TypefaceTextView postPreviewDesc, @NonNull TypefaceTextView postPreviewTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.postPreviewAuthor = postPreviewAuthor;
    this.postPreviewCover = postPreviewCover;
    this.postPreviewDate = postPreviewDate;
    this.postPreviewDesc = postPreviewDesc;
    this.postPreviewTitle = postPreviewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemBlogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemBlogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView, so attaching requires a real
    // parent.
    View root = inflater.inflate(R.layout.component_list_item_blog_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListItemBlogPreviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to that view's id.
    int id;
    missingId: {
      // The Guideline is a layout helper view but is still required. If the layout lacks
      // guidelineEnd, binding fails here before any text view is checked.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.postPreviewAuthor;
      TypefaceTextView postPreviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (postPreviewAuthor == null) {
        break missingId;
      }

      id = R.id.postPreviewCover;
      // findChildViewById returns the declared type, so a view of another class with this id fails
      // at this assignment with ClassCastException.
      ImageView postPreviewCover = ViewBindings.findChildViewById(rootView, id);
      if (postPreviewCover == null) {
        break missingId;
      }

      id = R.id.postPreviewDate;
      TypefaceTextView postPreviewDate = ViewBindings.findChildViewById(rootView, id);
      if (postPreviewDate == null) {
        break missingId;
      }

      id = R.id.postPreviewDesc;
      TypefaceTextView postPreviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (postPreviewDesc == null) {
        break missingId;
      }

      id = R.id.postPreviewTitle;
      TypefaceTextView postPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (postPreviewTitle == null) {
        break missingId;
      }

      // The root cast to CardView happens only after all six lookups succeed, so a missing child
      // is reported even when the root type is also wrong.
      return new ComponentListItemBlogPreviewBinding((CardView) rootView, guidelineEnd,
          postPreviewAuthor, postPreviewCover, postPreviewDate, postPreviewDesc, postPreviewTitle);
    }
    // For example, a preview layout missing only postPreviewDate leaves id at
    // R.id.postPreviewDate, and the exception message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
