package to.freedom.android2.ui.widgets

import android.view.View
import to.freedom.android2.databinding.WidgetStateSwitcherBinding

/**
 * Switches a screen between its content ([setup]'s main view) and the loading, empty and error
 * states of a state switcher (layout widget_state_switcher).
 */
class ViewStateHelper {

    /**
     * Both views are null before setup and after release; until then every method only stores
     * texts and actions and touches no view.
     */
    private var mainView: View? = null
    private var switcher: WidgetStateSwitcherBinding? = null
    private var emptyText: String? = null
    private var emptyActionTitle: String? = null
    private var emptyAction: (() -> Unit)? = null
    private var errorText: String? = null
    private var errorAction: (() -> Unit)? = null

    fun setup(mainView: View, stateSwitcher: View) {
        this.mainView = mainView
        switcher = WidgetStateSwitcherBinding.bind(stateSwitcher).also { binding ->
            binding.stateSwitcherEmptyStateAction.setOnClickListener { emptyAction?.invoke() }
            binding.stateSwitcherErrorStateAction.setOnClickListener { errorAction?.invoke() }
        }
        // Texts and actions given before setup are applied here.
        applyTexts()
    }

    fun withEmptyText(text: String) {
        emptyText = text
        applyTexts()
    }

    /**
     * Shows an action titled [title] in the empty state; a tap runs [action].
     */
    fun withEmptyAction(title: String, action: () -> Unit) {
        emptyActionTitle = title
        emptyAction = action
        applyTexts()
    }

    fun withErrorText(text: String) {
        errorText = text
        applyTexts()
    }

    fun withErrorAction(action: () -> Unit) {
        errorAction = action
        applyTexts()
    }

    fun switchToMain() = show(State.MAIN)

    fun switchToLoading() = show(State.LOADING)

    fun switchToEmpty() = show(State.EMPTY)

    /**
     * Shows the error state with [text], or with the text given to [withErrorText] when null.
     */
    fun switchToError(text: String? = null) {
        // A text passed here stays only until the next with* call or setup, which restore
        // errorText through applyTexts.
        switcher?.stateSwitcherErrorStateTitle?.text = text ?: errorText
        show(State.ERROR)
    }

    /**
     * Forgets the views, e.g. when the fragment's view is destroyed.
     */
    fun release() {
        // Texts and actions are kept, so a later setup applies them to the new views.
        mainView = null
        switcher = null
    }

    private fun applyTexts() {
        val binding = switcher ?: return
        binding.stateSwitcherEmptyStateTitle.text = emptyText
        // With no title set, the button keeps the text from the layout.
        emptyActionTitle?.let { binding.stateSwitcherEmptyStateAction.text = it }
        binding.stateSwitcherEmptyStateAction.visibility = if (emptyAction != null) View.VISIBLE else View.GONE
        binding.stateSwitcherErrorStateTitle.text = errorText
        binding.stateSwitcherErrorStateAction.visibility = if (errorAction != null) View.VISIBLE else View.GONE
    }

    private fun show(state: State) {
        mainView?.visibility = if (state == State.MAIN) View.VISIBLE else View.GONE
        switcher?.run {
            // The switcher root is hidden for MAIN, so exactly one of the main view or one state
            // is visible at a time.
            root.visibility = if (state == State.MAIN) View.GONE else View.VISIBLE
            stateSwitcherProgressState.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
            stateSwitcherEmptyState.visibility = if (state == State.EMPTY) View.VISIBLE else View.GONE
            stateSwitcherErrorState.visibility = if (state == State.ERROR) View.VISIBLE else View.GONE
        }
    }

    private enum class State { MAIN, LOADING, EMPTY, ERROR }
}
