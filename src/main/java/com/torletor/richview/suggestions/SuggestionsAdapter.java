/*
 * Backs the suggestions popup. addSuggestions caches a result under its bucket, asks the
 * SuggestionsListBuilder to merge all cached results into one list for the current token, and
 * tells the visibility manager whether to show it. The TokenSource is read on every call, so
 * results that arrive after the user typed further are discarded. The list builder is used without
 * a null check, while the visibility manager may be null.
 */
package com.torletor.richview.suggestions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torletor.richview.suggestions.interfaces.Suggestible;
import com.torletor.richview.suggestions.interfaces.SuggestionsListBuilder;
import com.torletor.richview.suggestions.interfaces.SuggestionsVisibilityManager;
import com.torletor.richview.tokenization.interfaces.TokenSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter of the suggestions popup. It keeps the latest result of each bucket, drops results for a
 * token that is no longer being typed, and shows the popup while it has items.
 */
public class SuggestionsAdapter extends BaseAdapter {

    private final Context mContext;
    private SuggestionsVisibilityManager mSuggestionsVisibilityManager;
    private SuggestionsListBuilder mSuggestionsListBuilder;
    /**
     * One result per bucket; a newer result for the same bucket replaces the older one, and older
     * results of other buckets stay until clear.
     */
    private final Map<String, SuggestionsResult> mResultMap = new HashMap<>();
    /**
     * Replaced as a whole on each accepted result and never null, so getCount is 0 before any
     * result.
     */
    private List<Suggestible> mSuggestions = new ArrayList<>();

    public SuggestionsAdapter(Context context, SuggestionsVisibilityManager visibilityManager,
                              SuggestionsListBuilder listBuilder) {
        mContext = context;
        mSuggestionsVisibilityManager = visibilityManager;
        mSuggestionsListBuilder = listBuilder;
    }

    public void addSuggestions(SuggestionsResult result, String bucket, TokenSource source) {
        String currentTokenString = source.getCurrentTokenString();
        // A result with no query token is dropped as well, which also keeps the list builder from
        // seeing one.
        if (result.getQueryToken() == null
                || !result.getQueryToken().getTokenString().equals(currentTokenString)) {
            return;
        }
        mResultMap.put(bucket, result);
        // The builder gets every cached bucket, including ones cached for earlier tokens;
        // BasicSuggestionsListBuilder skips those whose token differs.
        mSuggestions = mSuggestionsListBuilder.buildSuggestions(mResultMap, currentTokenString);
        notifyDataSetChanged();
        if (mSuggestionsVisibilityManager != null) {
            // Shows the popup only when the rebuilt list has items, so an empty result hides it.
            mSuggestionsVisibilityManager.displaySuggestions(!mSuggestions.isEmpty());
        }
    }

    /**
     * Empties the cache and the list and refreshes the view, but leaves popup visibility as it is.
     */
    public void clear() {
        mResultMap.clear();
        mSuggestions = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setSuggestionsManager(SuggestionsVisibilityManager suggestionsVisibilityManager) {
        mSuggestionsVisibilityManager = suggestionsVisibilityManager;
    }

    public void setSuggestionsListBuilder(SuggestionsListBuilder listBuilder) {
        mSuggestionsListBuilder = listBuilder;
    }

    @Override
    public int getCount() {
        return mSuggestions.size();
    }

    @Override
    public Suggestible getItem(int position) {
        return mSuggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The int id from the suggestion is widened to long; getItem throws for a position outside
        // 0 to getCount() - 1.
        return getItem(position).getSuggestibleId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row views come from the list builder, which receives the recycled convertView to reuse.
        return mSuggestionsListBuilder.getView(getItem(position), convertView, parent, mContext);
    }
}
