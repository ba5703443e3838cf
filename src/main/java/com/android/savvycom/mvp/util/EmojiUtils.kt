/*
 * Decides whether a text is made only of emoji by walking it one code point at a time and
 * accepting listed emoji ranges, combining marks and keycap bases.
 */
package com.android.savvycom.mvp.util

object EmojiUtils {

    /**
     * True when the text, spaces aside, is non-empty and made only of emoji, including the joiners,
     * variation selectors, skin tones and keycaps that combine them.
     */
    @JvmStatic
    fun isEmojiOnly(text: String?): Boolean {
        // Whitespace is dropped first, so a text of only spaces becomes empty and returns false,
        // the same as null.
        val content = text?.filterNot { it.isWhitespace() } ?: return false
        if (content.isEmpty()) return false
        var index = 0
        while (index < content.length) {
            // codePointAt joins a surrogate pair into one code point, and charCount then steps
            // over both chars.
            val codePoint = content.codePointAt(index)
            if (!isEmojiCodePoint(codePoint) && !isKeycapBase(content, index, codePoint)) return false
            index += Character.charCount(codePoint)
        }
        return true
    }

    /**
     * A digit, # or * is accepted only when the next char is a variation selector or the keycap
     * mark.
     */
    private fun isKeycapBase(content: String, index: Int, codePoint: Int): Boolean {
        if (codePoint !in 0x30..0x39 && codePoint != 0x23 && codePoint != 0x2A) return false
        // A base at the end of the text returns false instead of throwing.
        val next = content.getOrNull(index + 1) ?: return false
        return next == '\uFE0F' || next == '\u20E3'
    }

    private fun isEmojiCodePoint(codePoint: Int): Boolean {
        return codePoint in 0x1F000..0x1FAFF ||
            codePoint in 0x2600..0x27BF ||
            codePoint in 0x2300..0x23FF ||
            codePoint in 0x2B00..0x2BFF ||
            codePoint in 0xFE00..0xFE0F ||
            codePoint in 0xE0020..0xE007F ||
            codePoint == 0x200D ||
            codePoint == 0x20E3 ||
            codePoint == 0x00A9 ||
            codePoint == 0x00AE ||
            Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt()
    }
}
