package com.torletor.richview.suggestions.interfaces;

import com.torletor.richview.mentions.Mentionable;

/**
 * Told when the suggestions popup is shown, hidden, or one of its items chosen.
 */
public interface OnSuggestionsVisibilityChangeListener {

    void onSuggestionsDisplayed();

    void onSuggestionsHidden();

    void onSuggestionsSelected(Mentionable mentionable);
}
