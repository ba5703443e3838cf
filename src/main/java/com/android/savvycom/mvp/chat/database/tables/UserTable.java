/*
 * Column names for the user table; USER_ID is also the join column for a conversation's last
 * message sender.
 */
package com.android.savvycom.mvp.chat.database.tables;

public class UserTable {
    public static final String TABLE_NAME = "user";
    //Primary KEY
    public static final String USER_ID = "user_id";
    public static final String NAME = "name";
    public static final String USER_NAME = "username";
    public static final String AVATAR = "avatar";
}
