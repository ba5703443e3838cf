/*
 * Holds the two character sets WordTokenizer tests with indexOf: chars that may start a token and
 * chars that end a word. Builder has no setters, so build returns the defaults.
 */
package com.torletor.richview.tokenization.impl;

/**
 * Characters that start a token and characters that end a word.
 */
public class WordTokenizerConfig {

    public final String EXPLICIT_CHARS;
    public final String WORD_BREAK_CHARS;

    WordTokenizerConfig(String explicitChars, String wordBreakChars) {
        EXPLICIT_CHARS = explicitChars;
        WORD_BREAK_CHARS = wordBreakChars;
    }

    public static class Builder {
        private String explicitChars = "@#^";
        private String wordBreakChars = " \n";

        public WordTokenizerConfig build() {
            return new WordTokenizerConfig(explicitChars, wordBreakChars);
        }
    }
}
