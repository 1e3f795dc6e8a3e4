/*
 * Binds the blog list item layout and exposes its root ConstraintLayout with a date text, an image
 * and a title text. inflate creates the tree and passes it to bind. bind looks up the three
 * children in order and builds the binding, or throws with the name of the first one it cannot
 * find.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

/// [android2] ViewBinding
public final class ComponentTodayListItemBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blogDate;

  @NonNull
  public final ImageView blogImage;

  @NonNull
  public final TextView blogTitle;

  private ComponentTodayListItemBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blogDate, @NonNull ImageView blogImage, @NonNull TextView blogTitle) {
    this.rootView = rootView;
    this.blogDate = blogDate;
    this.blogImage = blogImage;
    this.blogTitle = blogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTodayListItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTodayListItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the parent only provides layout parameters, and
    // addView below performs the attach when it is requested. In that case the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.component_today_list_item_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTodayListItemBlogBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so the failure path after the labelled block can name it.
    int id;
    missingId: {
      // The date is checked first, so if both it and the image are missing, the error names
      // blog_date.
      id = R.id.blog_date;
      TextView blogDate = ViewBindings.findChildViewById(rootView, id);
      if (blogDate == null) {
        break missingId;
      }

      id = R.id.blog_image;
      ImageView blogImage = ViewBindings.findChildViewById(rootView, id);
      if (blogImage == null) {
        break missingId;
      }

      id = R.id.blog_title;
      TextView blogTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogTitle == null) {
        break missingId;
      }

      // Casting the root limits bind to trees whose top view is a ConstraintLayout.
      return new ComponentTodayListItemBlogBinding((ConstraintLayout) rootView, blogDate, blogImage,
          blogTitle);
    }
    // The failure message is built from the resource name and not the number, for example ending
    // in id/blog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
