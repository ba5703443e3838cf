package com.torletor.richview.suggestions.interfaces;

import com.torletor.richview.suggestions.SuggestionsResult;

/**
 * Receives suggestions for a query, tagged with the bucket they belong to.
 */
public interface SuggestionsResultListener {

    void onReceiveSuggestionsResult(SuggestionsResult result, String bucket);
}
