package to.freedom.android2.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import to.freedom.android2.R

/**
 * The app's colors as composables read them through [LocalFreedomColors].
 */
@Immutable
data class FreedomColors(
    val primary: Color,
    val accent: Color,
    val negative: Color
)

private val NegativeRed = Color(0xFFD32F2F)

val LocalFreedomColors = staticCompositionLocalOf {
    FreedomColors(primary = Color(0xFF1565C0), accent = Color(0xFFFF6F00), negative = NegativeRed)
}

/**
 * Provides the app's colors, from its color resources, to [content].
 */
@Composable
fun FreedomTheme(content: @Composable () -> Unit) {
    val colors = FreedomColors(
        primary = colorResource(R.color.colorPrimary),
        accent = colorResource(R.color.colorAccent),
        negative = NegativeRed
    )
    CompositionLocalProvider(LocalFreedomColors provides colors, content = content)
}
