package io.fenteno.common

/**
 * tagLength is the marker width stripped from each side. LINK uses 0 because its markers are
 * removed through group offsets.
 */
enum class MarkdownType(val regex: String, val tagLength: Int) {
    LINK("\\[([^\\]]*)\\]\\(([^)]*)\\)", 0),// Lien : [nom du Lien](https://example.com)
    BOLD("(?<!\\\\)\\*\\*(.*?)\\*\\*", 2),  // Gras : **text**
    /**
     * Both asterisks use a lookbehind, so "\*" can neither open nor close italics.
     */
    ITALIC("(?<!\\\\)\\*(.*?)(?<!\\\\)\\*", 1),  // Italique : *text*
    STRIKETHROUGH("(?<!\\\\)~~(.*?)~~", 2)  // Barré : ~~text~~
}
