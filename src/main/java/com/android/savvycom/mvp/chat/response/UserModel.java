/*
 * Serializable user model shared by several responses, holding profile, contact, friend-state and
 * settings fields that mostly map from JSON keys of the same name.
 */
package com.android.savvycom.mvp.chat.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserModel implements Serializable {
    public long id;
    public String name;
    /**
     * The JSON key "fullname" fills fullName; the other fields use their own names as keys.
     */
    @SerializedName("fullname")
    public String fullName;
    public boolean isAdmin;
    public boolean isBlock;
    public String avatar;
    public String email;
    public String wallet_id;
    public String currency_default;
    public boolean reLoaded;
    public String username;
    public String friendStatus;
    public String phone;
    public String phone_convert;
    public boolean isFriendSelect;
    public boolean isFollow;
    public String firstname;
    public String lastname;
    public long userId;
    public long timer;
    public long status;
    public boolean is_deleted;
    public boolean is_address_book;
    public boolean is_verify_email;
    public boolean is_set_username;
    /**
     * Boxed Booleans, unlike the other flags, so they can be null when absent rather than
     * defaulting to false.
     */
    public Boolean is_notice_sms;
    public Boolean is_notice_email;

    /**
     * Builds a new reduced UserModel rather than returning this. Its id is copied from userId, not
     * id, and its username from fullName, along with avatar, isAdmin and isBlock. Every other
     * field keeps its default. For example, userId 42 with fullName "Ann" gives id 42 and username
     * "Ann".
     */
    public UserModel getUser() {
        UserModel model = new UserModel();
        model.id = userId;
        model.username = fullName;
        model.avatar = avatar;
        model.isAdmin = isAdmin;
        model.isBlock = isBlock;
        return model;
    }

    /**
     * True for a pending request in either direction, "you_sent" or "you_received", ignoring case;
     * a null friendStatus yields false.
     */
    public boolean hasRequestedFriend() {
        return "you_sent".equalsIgnoreCase(friendStatus) || "you_received".equalsIgnoreCase(friendStatus);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isIs_set_username() {
        return is_set_username;
    }

    public void setIs_set_username(boolean is_set_username) {
        this.is_set_username = is_set_username;
    }
}
