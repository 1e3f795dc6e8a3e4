/*
 * Binds the about, privacy and terms text actions of R.layout.component_about_terms_privacy_links
 * to typed fields. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by id and throws if any is absent, so every instance holds non-null views.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class ComponentAboutTermsPrivacyLinksBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView actionAbout;

    public final TextView actionPrivacy;

    public final TextView actionTerms;

    private ComponentAboutTermsPrivacyLinksBinding(LinearLayout rootView, TextView actionAbout,
            TextView actionPrivacy, TextView actionTerms) {
        this.rootView = rootView;
        this.actionAbout = actionAbout;
        this.actionPrivacy = actionPrivacy;
        this.actionTerms = actionTerms;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ComponentAboutTermsPrivacyLinksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentAboutTermsPrivacyLinksBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the root can take layout params from it
        // while attaching is left to attachToParent. attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.component_about_terms_privacy_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentAboutTermsPrivacyLinksBinding bind(View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first absent
        // view in this order. For example, with action_about found but action_privacy absent, the
        // message names action_privacy and action_terms is never searched.
        missingId: {
            id = R.id.action_about;
            TextView actionAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionAbout == null) {
                break missingId;
            }

            id = R.id.action_privacy;
            TextView actionPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionPrivacy == null) {
                break missingId;
            }

            id = R.id.action_terms;
            TextView actionTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionTerms == null) {
                break missingId;
            }

            return new ComponentAboutTermsPrivacyLinksBinding((LinearLayout) rootView, actionAbout,
                    actionPrivacy, actionTerms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
