package to.freedom.android2.ui.screen.blocklist_details

import to.freedom.android2.ui.core.EventContract

/**
 * One action the view model hands back to the view once: a refused domain
 * (DomainValidationFailed), the screen to close (FinishWithSuccess, a confirmed DiscardChanges),
 * the apps of a platform to manage, or a [Failure].
 */
class BlocklistDetailsViewEvent(action: BlocklistDetailsViewAction) :
    EventContract.Single<BlocklistDetailsViewAction>(action) {

    /**
     * Extends the action type, so a failure travels in the same one-time event as any action.
     */
    data class Failure(val throwable: Throwable) : BlocklistDetailsViewAction()
}
