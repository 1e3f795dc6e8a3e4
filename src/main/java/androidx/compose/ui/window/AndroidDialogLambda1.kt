package androidx.compose.ui.window

import androidx.compose.runtime.Composable

/**
 * Composable lambda with an empty body; calling it emits no UI content.
 */
internal val AndroidDialogLambda1: @Composable Function0<Unit> = @Composable {
}
