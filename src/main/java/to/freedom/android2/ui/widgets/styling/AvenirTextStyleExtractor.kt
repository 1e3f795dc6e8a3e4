/*
 * Restricts the name lookup to AvenirTextStyle constants and exposes one shared instance.
 */
package to.freedom.android2.ui.widgets.styling

class AvenirTextStyleExtractor : TextStyleExtractor<AvenirTextStyle>() {
    /**
     * values() keeps declaration order, so lookup returns the first matching name.
     */
    override val textStyles: Array<AvenirTextStyle> = AvenirTextStyle.values()

    companion object {
        val instance: TextStyleExtractor<AvenirTextStyle> = AvenirTextStyleExtractor()
    }
}
