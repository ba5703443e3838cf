package com.torletor.richview.mentions;

import com.torletor.richview.suggestions.interfaces.Suggestible;

/**
 * A suggestion that can be inserted into the text as a mention.
 */
public interface Mentionable extends Suggestible {

    String getTextForDisplayMode(MentionDisplayMode mode);

    MentionDeleteStyle getDeleteStyle();

    enum MentionDisplayMode {
        FULL, PARTIAL
    }

    enum MentionDeleteStyle {
        // Deleting any part of the mention removes all of it.
        FULL_DELETE
    }
}
