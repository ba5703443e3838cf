/*
 * Character style that remembers the mention it marks and paints it with colours from a
 * MentionSpanConfig, switching to the selected pair while its selected flag is set.
 * MentionsEditText flips that flag as the cursor moves and compares the span's text with
 * getDisplayString.
 */
package com.torletor.richview.mentions;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Marks a mention inside editable text and draws it in the configured colours.
 */
public class MentionSpan extends CharacterStyle {

    private final Mentionable mention;
    private final MentionSpanConfig config;
    private boolean isSelected = false;

    public MentionSpan(Mentionable mention, MentionSpanConfig config) {
        this.mention = mention;
        this.config = config;
    }

    public Mentionable getMention() {
        return mention;
    }

    /**
     * The FULL display text; MentionsEditText inserts this string and later treats the mention as
     * edited once the spanned text no longer equals it.
     */
    public String getDisplayString() {
        return mention.getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        if (isSelected) {
            tp.setColor(config.SELECTED_TEXT_COLOR);
            // bgColor is a plain TextPaint field; a colour with zero alpha draws no visible
            // background.
            tp.bgColor = config.SELECTED_TEXT_BACKGROUND_COLOR;
        } else {
            tp.setColor(config.NORMAL_TEXT_COLOR);
            tp.bgColor = config.NORMAL_TEXT_BACKGROUND_COLOR;
        }
        // Underline is cleared in both states, whatever the paint had before.
        tp.setUnderlineText(false);
    }
}
