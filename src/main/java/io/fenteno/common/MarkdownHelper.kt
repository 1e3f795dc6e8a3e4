package io.fenteno.common

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.widget.TextView

internal object MarkdownHelper {

    fun parse(spannable: SpannableStringBuilder, textView: TextView) {
        // Enum order matters. BOLD runs before ITALIC so that "**" pairs are not taken as two
        // single asterisks. Each pass deletes its markers, so later types match the already
        // stripped text.
        MarkdownType.values().forEach { type ->
            applyMarkdownSpan(spannable, type, textView)
        }
        // Escapes are removed last, so the lookbehinds still see a backslash before an escaped
        // marker while matching.
        removeEscapeCharacters(spannable)
    }

    // Doit supprimer les caractères d'échappement définis si aucun autre Markdown n'a été reconnu
    internal fun removeEscapeCharacters(spannable: SpannableStringBuilder) {
        // "\\" becomes one backslash and the remaining one is skipped. "\*" becomes "*". A
        // backslash before any other character, or at the end, is kept.
        var index = 0
        while (index < spannable.length) {
            if (spannable[index] == '\\') {
                val nextIndex = index + 1
                // Vérifiez si c'est le dernier caractère ou si le suivant n'est pas une séquence Markdown
                if (nextIndex < spannable.length && spannable[nextIndex] == '\\') {
                    spannable.delete(index, nextIndex)
                    index = nextIndex
                } else if (nextIndex < spannable.length && spannable[nextIndex].isMarkdownChar()) {
                    spannable.delete(index, nextIndex)
                } else {
                    index++
                }
            } else {
                index++
            }
        }
    }

    internal fun applyMarkdownSpan(
        spannable: SpannableStringBuilder,
        type: MarkdownType,
        textView: TextView,
    ) {
        val pattern = type.regex.toPattern()
        val matcher = pattern.matcher(spannable)
        // Ranges are collected in ascending order and deleted in reverse, so removing a later
        // range never shifts the offsets of an earlier one.
        val tagsToRemove = mutableListOf<Pair<Int, Int>>()
        while (matcher.find()) {
            // These offsets are taken before any deletion. The spans set on them move with the
            // text, because the builder adjusts spans when text is deleted.
            val startIndex = matcher.start(1)
            val endIndex = matcher.end(1)
            // Use match.groups[1] which is the link text (captures everything inside the 1st parentheses)
            // With markdown : [ My Text ] ( https://my_link.com )
            //                  group 1        group 2

            when (type) {
                MarkdownType.LINK -> {
                    val linkText = matcher.group(1) // Correctly captures the link text
                    val linkUrl = matcher.group(2)
                    // A ClickableSpan receives taps only while this movement method is set.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    // Appliquer l'effet souligné et cliquable au texte entre [ et ] sans changer le texte lui-même
                    setLinkSpan(spannable, linkText, linkUrl, startIndex, endIndex)

                    // Supprimer les caractères markdown autour du lien
                    tagsToRemove.add(matcher.start() to matcher.start() + 1) // Le crochet [
                    tagsToRemove.add(matcher.end(1) to matcher.end(1) + 1) // Le crochet ]
                    // For "[Go](u)" the removed ranges are 0..1, 3..4 and 4..7, which leaves "Go".
                    tagsToRemove.add(matcher.start(2) - 1 to matcher.end(2) + 1) // Parenthèses et URL

                }

                MarkdownType.BOLD -> {
                    // For "**a**" the removed ranges are 0..2 and 3..5, which leaves "a".
                    tagsToRemove.add(matcher.start() to matcher.start() + type.tagLength)
                    tagsToRemove.add(matcher.end() - type.tagLength to matcher.end())
                    spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                MarkdownType.ITALIC -> {
                    tagsToRemove.add(matcher.start() to matcher.start() + type.tagLength)
                    tagsToRemove.add(matcher.end() - type.tagLength to matcher.end())
                    spannable.setSpan(StyleSpan(Typeface.ITALIC), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                MarkdownType.STRIKETHROUGH -> {
                    tagsToRemove.add(matcher.start() to matcher.start() + type.tagLength)
                    tagsToRemove.add(matcher.end() - type.tagLength to matcher.end())
                    spannable.setSpan(StrikethroughSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // Supprimer les caractères Markdown après l'application des spans
        tagsToRemove.asReversed().forEach { (startIndex, endIndex) ->
            spannable.delete(startIndex, endIndex)
        }
    }
}
