package com.torletor.richview.tokenization.impl;

import android.text.Spanned;
import android.text.SpannableStringBuilder;

import com.torletor.richview.mentions.MentionSpan;
import com.torletor.richview.tokenization.interfaces.Tokenizer;

/**
 * A token is one word that starts with an explicit char, e.g. "@ann" or "#tag", running from that
 * char to the next word break.
 */
public class WordTokenizer implements Tokenizer {

    private final WordTokenizerConfig mConfig;

    public WordTokenizer(WordTokenizerConfig config) {
        mConfig = config;
    }

    @Override
    public boolean isValidMention(Spanned sourceText, int start, int end) {
        if (start < 0 || end > sourceText.length() || start >= end) return false;
        if (!isExplicitChar(sourceText.charAt(start))) return false;
        // The explicit char must begin a word.
        if (start > 0 && !isWordBreakingChar(sourceText.charAt(start - 1))) return false;
        // Text that is already a mention is not a token.
        return sourceText.getSpans(start, end, MentionSpan.class).length == 0;
    }

    @Override
    public int findTokenStart(Spanned text, int cursor) {
        int start = cursor;
        while (start > 0 && !isWordBreakingChar(text.charAt(start - 1))) {
            start--;
        }
        return start;
    }

    @Override
    public int findTokenEnd(Spanned text, int cursor) {
        int end = cursor;
        while (end < text.length() && !isWordBreakingChar(text.charAt(end))) {
            end++;
        }
        return end;
    }

    @Override
    public Spanned terminateToken(Spanned text) {
        int length = text.length();
        if (length > 0 && isWordBreakingChar(text.charAt(length - 1))) return text;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.append(' ');
        return builder;
    }

    @Override
    public boolean isWordBreakingChar(char character) {
        return mConfig.WORD_BREAK_CHARS.indexOf(character) != -1;
    }

    @Override
    public boolean isExplicitChar(char character) {
        return mConfig.EXPLICIT_CHARS.indexOf(character) != -1;
    }
}
