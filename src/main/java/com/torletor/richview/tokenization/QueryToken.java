package com.torletor.richview.tokenization;

/**
 * The word being typed at the cursor: its explicit char (e.g. '@') and the keywords after it.
 */
public class QueryToken {

    private final String mKeywords;
    private final char mExplicitChar;

    public QueryToken(String keywords, char explicitChar) {
        mKeywords = keywords;
        mExplicitChar = explicitChar;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public char getExplicitChar() {
        return mExplicitChar;
    }

    /**
     * The token as written in the text, explicit char included.
     */
    public String getTokenString() {
        return mExplicitChar == 0 ? mKeywords : mExplicitChar + mKeywords;
    }
}
