package to.freedom.android2.ui.widgets.styling

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that passes the whole text to [onTextChanged] after every change.
 */
open class TextChangedWatcher(private val onTextChanged: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as "". The other two callbacks do nothing; subclasses can
        // override them.
        onTextChanged(s?.toString().orEmpty())
    }
}
