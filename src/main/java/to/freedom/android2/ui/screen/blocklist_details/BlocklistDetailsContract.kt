package to.freedom.android2.ui.screen.blocklist_details

import to.freedom.android2.ui.core.LiveDataViewModelContract

/**
 * Binds the blocklist details screen to its state, action and event types.
 */
interface BlocklistDetailsContract :
    LiveDataViewModelContract<BlocklistDetailsViewState, BlocklistDetailsViewAction, BlocklistDetailsViewEvent>
