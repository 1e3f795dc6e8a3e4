package to.freedom.android2.ui.compose.component

/**
 * A dialog button: its [text], what a tap does, and whether it is drawn as an ordinary
 * ([State.POSITIVE]) or a destructive ([State.NEGATIVE]) choice.
 */
data class DialogButtonInfo(
    val text: String,
    val onClick: () -> Unit,
    val colorState: State = State.POSITIVE
) {
    enum class State {
        POSITIVE,
        NEGATIVE
    }
}
