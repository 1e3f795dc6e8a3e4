package to.freedom.android2.ui.core

/**
 * Marks a screen's view state: what the view renders, as one immutable value.
 */
interface StateContract
