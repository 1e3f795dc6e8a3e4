/*
 * Binds a section title row in the sessions list: a FrameLayout root with one text view. bind
 * finds that text view and throws if it is missing. The inflate methods create the layout and pass
 * its root to bind, attaching it to the parent first when asked.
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

public final class ComponentListItemSessionsSectionBinding implements ViewBinding {
  /**
   * Must be a FrameLayout, because bind casts the incoming root to that type after the child
   * lookup succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefaceTextView sessionsSectionTitle;

  private ComponentListItemSessionsSectionBinding(@NonNull FrameLayout rootView,
      @NonNull TypefaceTextView sessionsSectionTitle) {
    this.rootView = rootView;
    this.sessionsSectionTitle = sessionsSectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemSessionsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemSessionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_item_sessions_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only sessionsSectionTitle is required, so any exception thrown here names that id. Other
   * children in the layout are not looked up and do not affect binding.
   */
  @NonNull
  public static ComponentListItemSessionsSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sessionsSectionTitle;
      TypefaceTextView sessionsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionsSectionTitle == null) {
        break missingId;
      }

      return new ComponentListItemSessionsSectionBinding((FrameLayout) rootView,
          sessionsSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
