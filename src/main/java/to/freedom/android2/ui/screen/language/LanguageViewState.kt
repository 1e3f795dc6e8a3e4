/*
 * Screen state holding the language items, which LanguageViewModel replaces as a whole through
 * copy.
 */
package to.freedom.android2.ui.screen.language

import to.freedom.android2.ui.core.StateContract

data class LanguageViewState(
    val languageList: List<Item> = emptyList()
) : StateContract {

    /**
     * id is the language tag, and isSelected marks the stored tag.
     */
    data class Item(
        val id: String,
        val name: String,
        var isSelected: Boolean = false
    )
}
