/*
 * Immutable set of four int colours for mention spans: text and background, normal and selected.
 * The constructor is package-private, so outside this package a config comes from Builder, whose
 * setters each return the builder for chaining and whose build copies the current values.
 */
package com.torletor.richview.mentions;

/**
 * Colours of a mention span, normal and selected.
 */
public class MentionSpanConfig {

    public final int NORMAL_TEXT_COLOR;
    public final int NORMAL_TEXT_BACKGROUND_COLOR;
    public final int SELECTED_TEXT_COLOR;
    public final int SELECTED_TEXT_BACKGROUND_COLOR;

    MentionSpanConfig(int normalTextColor, int normalTextBackgroundColor,
                      int selectedTextColor, int selectedTextBackgroundColor) {
        NORMAL_TEXT_COLOR = normalTextColor;
        NORMAL_TEXT_BACKGROUND_COLOR = normalTextBackgroundColor;
        SELECTED_TEXT_COLOR = selectedTextColor;
        SELECTED_TEXT_BACKGROUND_COLOR = selectedTextBackgroundColor;
    }

    public static class Builder {
        /**
         * The selected background default equals the normal text default, so by default selection
         * shows the mention's text colour as its background.
         */
        private int normalTextColor = 0xFF3883E1;
        /**
         * Alpha 0 makes the default normal background transparent.
         */
        private int normalTextBackgroundColor = 0x00000000;
        private int selectedTextColor = 0xFFFFFFFF;
        private int selectedTextBackgroundColor = 0xFF3883E1;

        public Builder setMentionTextColor(int color) {
            normalTextColor = color;
            return this;
        }

        public Builder setMentionTextBackgroundColor(int color) {
            normalTextBackgroundColor = color;
            return this;
        }

        public Builder setSelectedMentionTextColor(int color) {
            selectedTextColor = color;
            return this;
        }

        public Builder setSelectedMentionTextBackgroundColor(int color) {
            selectedTextBackgroundColor = color;
            return this;
        }

        /**
         * Each call makes a new config from the current values, so setter calls afterwards don't
         * change configs already built.
         */
        public MentionSpanConfig build() {
            return new MentionSpanConfig(normalTextColor, normalTextBackgroundColor,
                    selectedTextColor, selectedTextBackgroundColor);
        }
    }
}
