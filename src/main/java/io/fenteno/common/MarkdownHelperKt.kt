@file:JvmName("MarkdownHelperKt")

package io.fenteno.common

import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View

import io.fenteno.ext.ActionType
import io.fenteno.views.presentation.models.Action

import kotlinx.coroutines.launch

internal fun setLinkSpan(spannable: Spannable, linkText: String?, linkUrl: String?, startIndex: Int, endIndex: Int) {
    // If either group is missing, no span is added and the text stays plain.
    if (linkText == null || linkUrl == null) return
    // Appliquer une couleur transparente au lien et cliquable
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Gérer le clic sur le lien
            fentenoScope.launch {
                // The URL captured at parse time is used on every click.
                Action(type = ActionType.navigate, url = linkUrl).start()
            }
        }
        // super is not called, so the text keeps its own color. The underline comes from the
        // separate UnderlineSpan.
        override fun updateDrawState(ds: TextPaint) {
            // Définir la couleur transparente pour le texte du lien
            ds.linkColor = Color.parseColor("#00FFFFFF")  // Transparent
            ds.bgColor = Color.parseColor("#00FFFFFF")  // Transparent
        }
    }
    spannable.setSpan(
        clickableSpan,
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)  // Appliquer l'effet souligné
}

/**
 * Only these characters lose a preceding backslash in removeEscapeCharacters.
 */
internal fun Char.isMarkdownChar(): Boolean {
    return this == '*' || this == '_' || this == '~'
}
