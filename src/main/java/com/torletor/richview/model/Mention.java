/*
 * Models a mentioned user as a suggestion and span text: id, first and last name, picture URL,
 * user type and a hat flag. Display text, suggestion id and primary text are all derived from the
 * full name, with the hat flag adding a "^" prefix. Instances can be rebuilt from a Parcel, so
 * writeToParcel and the Parcel constructor have to keep the same field order.
 */
package com.torletor.richview.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torletor.richview.mentions.Mentionable;

public class Mention implements Mentionable {
    public static final Parcelable.Creator<Mention> CREATOR = new Parcelable.Creator<Mention>() {
        @Override
        public Mention createFromParcel(final Parcel parcel) {
            return new Mention(parcel);
        }

        @Override
        public Mention[] newArray(final int size) {
            return new Mention[size];
        }
    };

    /**
     * Stays 0 unless a constructor, the setter or a Parcel supplies an id.
     */
    private long mUserId = 0;
    private String mFirstName;
    private String mLastName;
    private String mPictureURL;
    private String mUserType;

    /**
     * When true, display text gets a "^" prefix; every constructor except the Parcel one starts it
     * false.
     */
    private boolean hasHat = false;

    /**
     * This constructor leaves the last name and user type null, so the full name is the first name
     * alone.
     */
    public Mention(long userid,String firstname,String pictureurl){
        mUserId = userid;
        mFirstName = firstname;
        mPictureURL = pictureurl;
        hasHat=false;
    }
    public Mention(long userid,String usertype,String firstname,String lastname,String pictureurl){
        mUserId = userid;
        mFirstName = firstname;
        mLastName = lastname;
        mPictureURL = pictureurl;
        hasHat=false;
        mUserType = usertype;
    }

    public long getmUserId() {
        return mUserId;
    }
    public String getmUserType() {
        return mUserType;
    }
    public void setmUserType(String usertype) {
        mUserType = usertype;
    }

    /**
     * The int argument is widened to the long field.
     */
    public void setmUserId(int userId) {
        this.mUserId = userId;
    }
    public void setHat(boolean hat){
        hasHat=hat;
    }
    public boolean hasHat(){return hasHat;}

    public String getFirstName() {
        return mFirstName;
    }
    public String getLastName() {
        return mLastName;
    }

    public String getFullName() {
        // A null or empty last name gives just the first name; "Ana" and "Lee" give "Ana Lee".
        return TextUtils.isEmpty(getLastName()) ? getFirstName() : getFirstName() + " " + getLastName();
    }
    public String getPictureURL(){return mPictureURL;}

    @Override
    public String getTextForDisplayMode(Mentionable.MentionDisplayMode mode) {
        switch (mode) {
            case FULL: return (!hasHat?"":"^") + getFullName();
            case PARTIAL: {
                // Splits on single spaces; with "Ana Lee" and the hat set this returns "^Ana",
                // while a one-word name like "Ana" returns an empty string, hat or not.
                String[] array = getFullName().split(" ");
                return (array.length > 1 ? (!hasHat?"":"^") + array[0] : "");
            }
            default: return "";
        }
    }

    @Override
    public Mentionable.MentionDeleteStyle getDeleteStyle() {
        return Mentionable.MentionDeleteStyle.FULL_DELETE;
    }

    @Override
    public int getSuggestibleId() {
        // The id is the full name's hash, not the user id, so two users with the same full name
        // share an id.
        return getFullName().hashCode();
    }

    @Override
    public String getSuggestiblePrimaryText() {
        return getFullName();
    }

    @Override
    public String getSuggestibleAvatar() {return getPictureURL();}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor.
        dest.writeLong(mUserId);
        dest.writeString(mFirstName);
        dest.writeString(mLastName);
        dest.writeString(mPictureURL);
        dest.writeString(mUserType);
        // The boolean is stored as 1 or 0 and restored as true for any nonzero int.
        dest.writeInt(hasHat ? 1 : 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    public Mention(final Parcel parcel) {
        mUserId = parcel.readLong();
        mFirstName = parcel.readString();
        mLastName = parcel.readString();
        mPictureURL = parcel.readString();
        mUserType = parcel.readString();
        hasHat = parcel.readInt() != 0;
    }

}
