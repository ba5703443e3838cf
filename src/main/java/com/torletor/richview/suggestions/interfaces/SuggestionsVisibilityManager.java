package com.torletor.richview.suggestions.interfaces;

/**
 * Shows or hides the suggestions.
 */
public interface SuggestionsVisibilityManager {

    void displaySuggestions(boolean display);

    boolean isDisplayingSuggestions();
}
