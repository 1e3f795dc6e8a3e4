package to.freedom.android2.ui.screen.blocklists

import to.freedom.android2.ui.core.LiveDataViewModelContract

/**
 * Binds the blocklists screen to its state, action and event types.
 */
interface BlocklistsContract :
    LiveDataViewModelContract<BlocklistsViewState, BlocklistsViewAction, BlocklistsViewEvent>
