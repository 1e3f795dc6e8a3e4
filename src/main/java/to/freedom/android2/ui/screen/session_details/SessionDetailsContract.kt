/*
 * Ties the session details contract to its state, action and event types.
 */
package to.freedom.android2.ui.screen.session_details

import to.freedom.android2.ui.core.LiveDataViewModelContract

interface SessionDetailsContract :
    LiveDataViewModelContract<SessionDetailsViewState, SessionDetailsViewAction, SessionDetailsViewEvent>
