package com.torletor.richview.suggestions.interfaces;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torletor.richview.suggestions.SuggestionsResult;

import java.util.List;
import java.util.Map;

/**
 * Builds the list shown in the suggestions popup from the latest result of each bucket, and the
 * view of each row.
 */
public interface SuggestionsListBuilder {

    List<Suggestible> buildSuggestions(Map<String, SuggestionsResult> latestResults, String currentTokenString);

    View getView(Suggestible suggestion, View convertView, ViewGroup parent, Context context);
}
