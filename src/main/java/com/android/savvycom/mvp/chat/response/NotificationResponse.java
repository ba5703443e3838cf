/*
 * JSON response model for a list of notifications nested under data.items. Each item carries ids,
 * a read flag, a subject, a type, the sender's name and avatar, and a relative time string.
 * isSuccess is not overridden, so a successful response may still return a null getData or a null
 * list, and callers must check both.
 */
package com.android.savvycom.mvp.chat.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationResponse extends ResultResponse {
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        mData = data;
    }

    /**
     * Non-static inner class. Creating it by hand needs an enclosing NotificationResponse
     * instance, and Items in turn needs a Data instance.
     */
    public class Data {
         @SerializedName("items")
         private ArrayList<Items> mListNotification;

        public ArrayList<Items> getListNotification() {
            return mListNotification;
        }

        public void setListNotification(ArrayList<Items> listNotification) {
            mListNotification = listNotification;
        }

        /**
         * One notification, mapped field by field from the JSON keys named in the annotations.
         */
        public class Items {
            @SerializedName("id")
            private int mId;

            /**
             * The field shares its name with its getter isRead, while the setter is named
             * setIsRead.
             */
            @SerializedName("isRead")
            private boolean isRead;

            /**
             * The JSON key is "user_id" with an underscore, unlike "isRead" in camel case.
             */
            @SerializedName("user_id")
            private int mUserID;

            @SerializedName("subject")
            private String mSubject;

            @SerializedName("type")
            private String mType;

            @SerializedName("fullname")
            private String mFullname;

            @SerializedName("avatar")
            private String mAvatar;

            /**
             * A preformatted relative time string taken as sent in the JSON, not a timestamp.
             */
            @SerializedName("timeago")
            private String mTimeAgo;

            public int getId() {
                return mId;
            }

            public void setId(int id) {
                mId = id;
            }

            public boolean isRead() {
                return isRead;
            }

            public void setIsRead(boolean isRead) {
                this.isRead = isRead;
            }

            public int getUserID() {
                return mUserID;
            }

            public void setUserID(int userID) {
                mUserID = userID;
            }

            public String getSubject() {
                return mSubject;
            }

            public void setSubject(String subject) {
                mSubject = subject;
            }

            public String getType() {
                return mType;
            }

            public void setType(String type) {
                mType = type;
            }

            public String getFullname() {
                return mFullname;
            }

            public void setFullname(String fullname) {
                mFullname = fullname;
            }

            public String getAvatar() {
                return mAvatar;
            }

            public void setAvatar(String avatar) {
                mAvatar = avatar;
            }

            public String getTimeAgo() {
                return mTimeAgo;
            }

            public void setTimeAgo(String timeAgo) {
                mTimeAgo = timeAgo;
            }

        }
    }
}
