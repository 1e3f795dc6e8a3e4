package to.freedom.android2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/**
 * The on/off switch of the settings and selection rows.
 */
class BlockedToggleSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.switchStyle
) : Switch(context, attrs, defStyleAttr)
