package com.torletor.richview.suggestions.interfaces;

/**
 * Told when a mention in rich text is tapped.
 */
public interface MentionClickListener {
    void onMentionClick(String userId);
}
