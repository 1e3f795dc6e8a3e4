/*
 * Binds a FrameLayout-rooted section header layout containing one TypefaceTextView, sectionTitle.
 * inflate creates the view tree, optionally attaches it, and then calls bind. bind looks up the
 * title and either builds the binding or throws if the title is absent.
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

@SuppressWarnings("ALL")
public final class ComponentListItemBlocklistDetailsSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefaceTextView sectionTitle;

  private ComponentListItemBlocklistDetailsSectionBinding(@NonNull FrameLayout rootView,
      @NonNull TypefaceTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemBlocklistDetailsSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemBlocklistDetailsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_item_blocklist_details_section, parent, false);
    // Attaching is done with addView after inflation, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListItemBlocklistDetailsSectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to that view's id.
    int id;
    missingId: {
      // This is the only lookup, so on failure id can only be R.id.sectionTitle.
      id = R.id.sectionTitle;
      TypefaceTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new ComponentListItemBlocklistDetailsSectionBinding((FrameLayout) rootView,
          sectionTitle);
    }
    // The thrown NullPointerException carries the fixed prefix followed by the resource name of
    // the missing title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
