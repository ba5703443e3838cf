/*
 * Pairs the query token that was searched with the suggestions found for it. Both are set once in
 * the constructor and only read afterwards. The list is stored as passed.
 */
package com.torletor.richview.suggestions;

import com.torletor.richview.suggestions.interfaces.Suggestible;
import com.torletor.richview.tokenization.QueryToken;

import java.util.List;

public class SuggestionsResult {

    private final QueryToken mQueryToken;
    /**
     * The wildcard type accepts a list of any Suggestible subtype, but callers can only read
     * elements as Suggestible.
     */
    private final List<? extends Suggestible> mSuggestions;

    public SuggestionsResult(final QueryToken queryToken, final List<? extends Suggestible> suggestions) {
        super();

        mQueryToken = queryToken;
        mSuggestions = suggestions;
    }

    public QueryToken getQueryToken() {
        return mQueryToken;
    }

    public List<? extends Suggestible> getSuggestions() {
        return mSuggestions;
    }
}
