/*
 * Models a hashtag as a mentionable suggestion, built from its tag text alone, so it can be shown,
 * deleted and suggested like a user mention. The tag string is the only state; it feeds the
 * display text, the suggestion id and the primary text, and it is the only value written to and
 * read from a Parcel.
 */
package com.torletor.richview.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torletor.richview.mentions.Mentionable;

public class Hashtag implements Mentionable {
    public static final Parcelable.Creator<Hashtag> CREATOR = new Parcelable.Creator<Hashtag>() {
        @Override
        public Hashtag createFromParcel(final Parcel parcel) {
            return new Hashtag(parcel);
        }

        @Override
        public Hashtag[] newArray(final int size) {
            return new Hashtag[size];
        }
    };

    private final String mTag;

    public Hashtag(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

    @Override
    public String getTextForDisplayMode(Mentionable.MentionDisplayMode mode) {
        // FULL and PARTIAL give the same result: tag "news" yields "#news"; any other mode yields
        // an empty string.
        switch (mode) {
            case FULL: return "#" + getTag();
            case PARTIAL: return "#" + getTag();
            default: return "";
        }
    }

    @Override
    public Mentionable.MentionDeleteStyle getDeleteStyle() {
        return Mentionable.MentionDeleteStyle.FULL_DELETE;
    }

    @Override
    public int getSuggestibleId() {
        // The id comes from the tag text's hash, so two hashtags with equal text get the same id.
        return getTag().hashCode();
    }

    @Override
    public String getSuggestiblePrimaryText() {
        return getTag();
    }

    @Override
    public String getSuggestibleAvatar() {return "";}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the tag is written, matching the single read in the Parcel constructor below.
        dest.writeString(mTag);
    }

    public Hashtag(final Parcel parcel) {
        mTag = parcel.readString();
    }
}
