package com.torletor.richview.tokenization.interfaces;

import com.torletor.richview.tokenization.QueryToken;

/**
 * Receives each query token as it is determined; RichEditText answers it by posting matching
 * suggestions.
 */
public interface QueryTokenReceiver {

    /**
     * Called when a new {@link QueryToken} is being determined. This can be
     * used to determine suggestions of spans that should be displayed to the user based on the
     * query.
     *
     * @param queryToken query created by Tokenizer
     */
    void onQueryReceived(QueryToken queryToken);
}
