package to.freedom.android2.ui.widgets.styling

/**
 * The same watcher under the name the search fields use.
 */
typealias SimpleTextWatcher = TextChangedWatcher
