/*
 * Gson-mapped payload that does not extend BaseResponse, so it has no code, requestId or message
 * envelope. It holds the sender's numeric id and profile, the invitees, a status, and timezone and
 * time values kept as raw strings.
 */
package com.android.savvycom.mvp.chat.socket.response;

import com.android.wannatrain.mvp.chat.response.Invitee;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InviteResponse{

    @SerializedName("fromUserId")
    public long fromUserId;
    @SerializedName("id")
    public String id;
    @SerializedName("fromUser")
    public User fromUser;
    @SerializedName("invitees")
    public List<Invitee> invitees;
    @SerializedName("status")
    public String status;
    @SerializedName("timezone")
    public String timezone;
    @SerializedName("time")
    public String time;
    @SerializedName("endTime")
    public String endTime;

    /**
     * Non-static inner class; its id is a String, while fromUserId above is a long.
     */
    public class User{
        @SerializedName("id")
        public String id;
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("lastName")
        public String lastName;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("status")
        public String status;
        @SerializedName("userType")
        public String userType;
    }
}
