/*
 * Default SuggestionsListBuilder. buildSuggestions walks every cached bucket result, keeps those
 * made for the current token and merges their suggestions with duplicates removed by id; getView
 * shows each suggestion's primary text in the platform one-line list item.
 */
package com.torletor.richview.suggestions.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torletor.richview.suggestions.SuggestionsResult;
import com.torletor.richview.suggestions.interfaces.Suggestible;
import com.torletor.richview.suggestions.interfaces.SuggestionsListBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Joins the results of all buckets, each suggestion once, and shows each as one line of text.
 */
public class BasicSuggestionsListBuilder implements SuggestionsListBuilder {

    @Override
    public List<Suggestible> buildSuggestions(Map<String, SuggestionsResult> latestResults, String currentTokenString) {
        List<Suggestible> results = new ArrayList<>();
        // Set.add returns false for an id already seen, so the first suggestion with a given id
        // wins and later ones are dropped; the order follows the map's value iteration.
        Set<Integer> ids = new HashSet<>();
        for (SuggestionsResult result : latestResults.values()) {
            // Skips a result cached for an older token, e.g. a "@a" result when the token is now
            // "@an".
            if (!result.getQueryToken().getTokenString().equals(currentTokenString)) continue;
            for (Suggestible suggestible : result.getSuggestions()) {
                if (ids.add(suggestible.getSuggestibleId())) results.add(suggestible);
            }
        }
        return results;
    }

    @Override
    public View getView(Suggestible suggestion, View convertView, ViewGroup parent, Context context) {
        View view = convertView;
        if (view == null) {
            // Inflated only when there is no recycled view; attachToRoot is false because the list
            // view adds the row itself.
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(suggestion.getSuggestiblePrimaryText());
        return view;
    }
}
