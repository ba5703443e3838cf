package com.torletor.richview.tokenization.interfaces;

import android.text.Spanned;

/**
 * Decides where a token starts and ends around the cursor, and whether a finished mention fits its
 * surrounding text. findTokenStart and findTokenEnd get the same cursor, so together they bound
 * one token. terminateToken leaves text that already ends in whitespace as it is.
 */
public interface Tokenizer {

	/**
	 * Verifies whether the mention should be added with respect to surrounding text
	 *
	 * @param sourceText source text;
	 * @param start      the start index of mention;
	 * @param end        the end index of mention.
	 * @return <code>true</code> if the mention should be added.
	 */
	boolean isValidMention(Spanned sourceText, int start, int end);

	/**
	 * Find the starting position of the token
	 *
	 * @param text   Spanned text where the text is currently being typed
	 * @param cursor Cursor position
	 * @return the starting index of the token in the input text
	 */
	int findTokenStart(Spanned text, int cursor);

	/**
	 * Find the ending position of the token
	 *
	 * @param text   Spanned text where the text is currently being typed
	 * @param cursor Cursor position
	 * @return the ending index of the token in the input text
	 */
	int findTokenEnd(Spanned text, int cursor);

	/**
	 * Terminates a token with a space, if the last character isn't already whitespace
	 *
	 * @param text a full input string
	 * @return Spanned charSequence for a full input string with any ending whitespace
	 */
	Spanned terminateToken(Spanned text);

	/**
	 * Returns whether the given character breaks a word
	 *
	 * @param character char being considered
	 * @return whether the char ends the current word
	 */
	boolean isWordBreakingChar(char character);

	// Returns whether the given character is an explicit char that starts a token
	boolean isExplicitChar(char character);
}
