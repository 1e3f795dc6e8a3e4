package to.freedom.android2.ui.core

/**
 * Marks a screen's view action: what the view asks of its view model, or what the view model
 * sends back to the view as a one-shot event.
 */
interface ActionContract
