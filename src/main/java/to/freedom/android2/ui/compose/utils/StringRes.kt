package to.freedom.android2.ui.compose.utils

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The string of this resource id, read in composition.
 */
@Composable
fun @receiver:StringRes Int.stringRes(): String = stringResource(this)
