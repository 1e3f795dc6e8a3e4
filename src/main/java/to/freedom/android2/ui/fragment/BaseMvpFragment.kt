/*
 * Base fragment that connects an injected presenter to the fragment's resumed lifecycle. It
 * attaches itself as the presenter's view in onResume and detaches in onPause, so presenter
 * callbacks only reach it while it is resumed. It also shows and dismisses a progress dialog,
 * which it finds by a fixed tag in the parent fragment manager. Errors are passed on to the
 * hosting activity when that activity is a BaseMvpActivity.
 */
package to.freedom.android2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.MvpView
import to.freedom.android2.ui.activity.BaseMvpActivity
import to.freedom.android2.ui.dialog.ProgressDialogFragment

abstract class BaseMvpFragment<V : MvpView, P : Presenter<V>> : Fragment(), MvpView {

    companion object {
        private const val LOADING_DIALOG_TAG = "loading_dialog"
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var presenter: P

    /**
     * Layout resource inflated by the default [onCreateView].
     */
    @Deprecated("")
    open val viewResource: Int = 0

    /**
     * Because V is erased at runtime, this cast is not checked here, so every subclass must itself
     * implement V.
     */
    @Suppress("UNCHECKED_CAST")
    fun attachToPresenter() {
        presenter.attach(this as V)
    }

    override fun dismissLoadingDialog() {
        // parentFragmentManager throws while the fragment is not attached, so calls made after
        // detachment are ignored.
        if (!isAdded) {
            return
        }

        // If no fragment has this tag, or it is not a ProgressDialogFragment, nothing is
        // dismissed.
        val dialog = parentFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? ProgressDialogFragment
        dialog?.dismiss()
    }

    /**
     * Used only by subclasses that do not override this method, and viewResource has to be set to
     * a real layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(viewResource, container, false)

    /**
     * The error is dropped when the fragment has no activity or the activity is not a
     * BaseMvpActivity.
     */
    override fun onError(throwable: Throwable) {
        (activity as? BaseMvpActivity<*, *>)?.onError(throwable)
    }

    override fun onForeground() {
    }

    override fun onNotAuthenticated() {
    }

    override fun onPause() {
        super.onPause()

        // This is paired with attachToPresenter in onResume, so the presenter holds this view only
        // between resume and pause.
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()

        attachToPresenter()
    }

    override fun showLoadingDialog(message: String?) {
        if (!isAdded) {
            return
        }

        // A null message falls back to the generic loading text.
        val msg = message ?: getString(R.string.common_message_loading)
        val dialog = ProgressDialogFragment.newInstance(msg)
        dialog.show(parentFragmentManager, LOADING_DIALOG_TAG)
    }
}
