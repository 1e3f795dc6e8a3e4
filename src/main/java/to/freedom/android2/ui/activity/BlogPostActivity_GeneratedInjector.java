/*
 * Declares the single call that fills in a BlogPostActivity's injected dependencies.
 */
package to.freedom.android2.ui.activity;

public interface BlogPostActivity_GeneratedInjector {
  void injectBlogPostActivity(BlogPostActivity blogPostActivity);
}
