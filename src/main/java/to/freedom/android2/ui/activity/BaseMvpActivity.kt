package to.freedom.android2.ui.activity

import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.MvpView
import to.freedom.android2.ui.dialog.ProgressDialogFragment

/**
 * Base for activities that act as an MvpView; the presenter is attached while the activity is
 * resumed, and subclasses may attach it earlier with [attachToPresenter].
 */
abstract class BaseMvpActivity<V : MvpView, P : Presenter<V>> : BaseActivity(), MvpView {

    companion object {
        /**
         * The tag under which the dialog is found again for dismissal.
         */
        private const val LOADING_DIALOG_TAG = "loading_dialog"
    }

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var freedomServiceManager: FreedomServiceManager

    @Suppress("UNCHECKED_CAST")
    fun attachToPresenter() {
        // The unchecked cast holds only when the subclass itself implements V.
        presenter.attach(this as V)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the detach in onPause, so the presenter only holds the view while it is
        // resumed.
        attachToPresenter()
    }

    override fun onPause() {
        super.onPause()
        presenter.detach()
    }

    /**
     * Nothing to refresh by default; screens override this.
     */
    override fun onForeground() {
    }

    override fun onNotAuthenticated() {
        navigationManager.startLogin(this)
    }

    override fun showLoadingDialog(message: String?) {
        // Showing a fragment after the state was saved would throw, so the dialog is skipped
        // instead.
        if (isFinishing || supportFragmentManager.isStateSaved) {
            return
        }
        val msg = message ?: getString(R.string.common_message_loading)
        ProgressDialogFragment.newInstance(msg).show(supportFragmentManager, LOADING_DIALOG_TAG)
    }

    override fun dismissLoadingDialog() {
        val dialog = supportFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? ProgressDialogFragment
        // State loss is allowed, so the dismissal also works after the state was saved; if no
        // dialog is found, nothing happens.
        dialog?.dismissAllowingStateLoss()
    }
}
