package com.torletor.richview.suggestions.interfaces;

import android.os.Parcelable;

/**
 * An item that can be offered in the suggestions list.
 */
public interface Suggestible extends Parcelable {

    int getSuggestibleId();

    String getSuggestiblePrimaryText();

    String getSuggestibleAvatar();
}
