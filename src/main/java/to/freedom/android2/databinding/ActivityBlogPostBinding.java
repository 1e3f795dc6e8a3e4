/*
 * Gives typed, non-null access to the views of the blog post screen. inflate builds the layout and
 * passes its root to bind. bind looks up each child by id in a fixed order and leaves the block at
 * the first lookup that comes back null. When every lookup succeeds, it builds the single binding
 * instance through the private constructor.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.ScrollManager;
import to.freedom.android2.ui.widgets.TypefaceTextView;

/**
 * Holds the views of R.layout.activity_blog_post. Every field is required, and bind throws if any
 * one is absent. toolbarFrame is a nested binding, not a raw view.
 */
public final class ActivityBlogPostBinding implements ViewBinding
{

	/**
	 * Kept private and exposed through getRoot, which fulfils the ViewBinding contract.
	 */
	@NonNull
	private final ConstraintLayout        rootView;

	@NonNull
	public final TypefaceTextView        actionRetry;
	@NonNull
	public final TypefaceTextView        author;
	@NonNull
	public final ImageView               cover;
	@NonNull
	public final TypefaceTextView        date;
	@NonNull
	public final ProgressBar             loadingIndicator;
	@NonNull
	public final LinearLayout            retryFrame;
	@NonNull
	public final ScrollManager           scrollView;
	@NonNull
	public final TypefaceTextView        title;
	/**
	 * Holds the toolbar's own binding, so toolbar views are reached through this object rather
	 * than as fields here.
	 */
	@NonNull
	public final ToolbarBlogPostBinding  toolbarFrame;
	@NonNull
	public final WebView                 webView;

	/**
	 * Private, so instances come only from bind, which has already checked every argument for
	 * null.
	 */
	private ActivityBlogPostBinding(@NonNull final ConstraintLayout rootView,
	                                @NonNull final TypefaceTextView actionRetry,
	                                @NonNull final TypefaceTextView author,
	                                @NonNull final ImageView cover,
	                                @NonNull final TypefaceTextView date,
	                                @NonNull final ProgressBar loadingIndicator,
	                                @NonNull final LinearLayout retryFrame,
	                                @NonNull final ScrollManager scrollView,
	                                @NonNull final TypefaceTextView title,
	                                @NonNull final ToolbarBlogPostBinding toolbarFrame,
	                                @NonNull final WebView webView)
	{
		this.rootView = rootView;
		this.actionRetry = actionRetry;
		this.author = author;
		this.cover = cover;
		this.date = date;
		this.loadingIndicator = loadingIndicator;
		this.retryFrame = retryFrame;
		this.scrollView = scrollView;
		this.title = title;
		this.toolbarFrame = toolbarFrame;
		this.webView = webView;
	}

	/**
	 * Narrows the View that ViewBinding.getRoot declares to ConstraintLayout.
	 */
	@NonNull
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityBlogPostBinding inflate(@NonNull final LayoutInflater inflater)
	{
		// Inflates with no parent, so the root's XML layout parameters are not resolved against
		// any container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityBlogPostBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// The inflater gets the parent only to resolve layout parameters; attaching is done by
		// hand below and only when asked.
		final View root = inflater.inflate(R.layout.activity_blog_post, parent, false);
		if (attachToParent)
		{
			// attachToParent true needs a non-null parent; the root is appended as the parent's
			// last child.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityBlogPostBinding bind(@NonNull final View rootView)
	{
		// Holds the id currently being looked up, so after a break it names the view that was
		// missing.
		int id;
		missingId:
		{
			// Lookups run in field order: when both action_retry and author are absent, the
			// message names action_retry.
			id = R.id.action_retry;
			final TypefaceTextView actionRetry = ViewBindings.findChildViewById(rootView, id);
			if (actionRetry == null)
			{
				break missingId;
			}

			id = R.id.author;
			final TypefaceTextView author = ViewBindings.findChildViewById(rootView, id);
			if (author == null)
			{
				break missingId;
			}

			id = R.id.cover;
			final ImageView cover = ViewBindings.findChildViewById(rootView, id);
			if (cover == null)
			{
				break missingId;
			}

			id = R.id.date;
			final TypefaceTextView date = ViewBindings.findChildViewById(rootView, id);
			if (date == null)
			{
				break missingId;
			}

			id = R.id.loading_indicator;
			final ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
			if (loadingIndicator == null)
			{
				break missingId;
			}

			id = R.id.retry_frame;
			final LinearLayout retryFrame = ViewBindings.findChildViewById(rootView, id);
			if (retryFrame == null)
			{
				break missingId;
			}

			id = R.id.scroll_view;
			final ScrollManager scrollView = ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null)
			{
				break missingId;
			}

			id = R.id.title;
			final TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null)
			{
				break missingId;
			}

			id = R.id.toolbar_frame;
			// Found as a plain View because it is wrapped by ToolbarBlogPostBinding rather than stored
			// directly.
			final View toolbarFrame = ViewBindings.findChildViewById(rootView, id);
			if (toolbarFrame == null)
			{
				break missingId;
			}
			// Any exception from ToolbarBlogPostBinding.bind passes straight out, not through the
			// missingId message.
			final ToolbarBlogPostBinding bindingToolbarFrame = ToolbarBlogPostBinding.bind(toolbarFrame);

			// Looked up after the toolbar bind, so a failure inside that bind surfaces before a
			// missing web_view would be reported.
			id = R.id.web_view;
			final WebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null)
			{
				break missingId;
			}

			// The cast requires the layout's top view to be a ConstraintLayout; any other type
			// throws ClassCastException here.
			return new ActivityBlogPostBinding((ConstraintLayout) rootView,
					actionRetry,
					author,
					cover,
					date,
					loadingIndicator,
					retryFrame,
					scrollView,
					title,
					bindingToolbarFrame,
					webView);
		}
		// Reached only after a null lookup. The message carries the resource name in
		// package:id/entry form, ending for example in id/action_retry.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
