/*
 * Ties the start-session state, action and event types to LiveDataViewModelContract.
 */
package to.freedom.android2.ui.screen.start_session

import to.freedom.android2.ui.core.LiveDataViewModelContract

interface StartSessionContract : LiveDataViewModelContract<StartSessionViewState, StartSessionViewAction, StartSessionViewEvent>
