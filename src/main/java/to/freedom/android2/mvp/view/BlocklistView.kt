package to.freedom.android2.mvp.view

import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.mvp.viewmodel.BlocklistViewState

/**
 * The details of a blocklist being created or edited.
 */
interface BlocklistView : MvpView {
    /**
     * Receives the complete state of the blocklist being edited; the screen redraws from this
     * state alone.
     */
    fun onStateChanged(state: BlocklistViewState)

    /** [input] is not a domain that can be blocked; [issue] tells why. Nothing was added. */
    fun onDomainInvalid(input: String, issue: FreedomException)

    /** The domain that was typed is in the blocklist now. */
    fun onDomainAdded()

    /** Locked Mode is on and a running session uses the blocklist: nothing may be removed. */
    fun onItemsRemovalNotAllowed()

    /** Explains how a blocklist is built; asked once. */
    fun showHint()

    /** The blocklist was saved or deleted: the screen closes. */
    fun onFinish()
}
