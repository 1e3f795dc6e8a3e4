package androidx.compose.ui.window

import androidx.compose.runtime.Composable

/**
 * Internal, so visible only in this module; invoking it composes nothing.
 */
internal val AndroidPopupLambda1: @Composable Function0<Unit> = @Composable {
}
