package com.torletor.richview.tokenization.interfaces;

import com.torletor.richview.tokenization.QueryToken;

/**
 * Gives the token under the cursor; callers must handle null when none is valid.
 */
public interface TokenSource {

	/**
	 * Called when the current word needs to be retrieved based on cursor position
	 * @return a QueryToken object if a current token was found, null otherwise
	 */
	QueryToken getQueryTokenIfValid();

	// Gets the current string being tokenized
	String getCurrentTokenString();
}
