/*
 * Column names for the conversation_info table, read by the ConversationInfoDBModel annotations.
 * Each string is the stored column name, so changing one changes where the mapped field is saved.
 */
package com.android.savvycom.mvp.chat.database.tables;

public class ConversationInfoTable {
    public static final String TABLE_NAME = "conversation_info";

    public static final String ID = "id";
    public static final String CONV_ID = "conv_id";
    public static final String USER_ID = "user_id";
    public static final String IS_LEAVE = "is_leave";
    public static final String LEAVE_TIME = "leave_time";
    public static final String IS_NOTICE = "is_notice";
    public static final String JOIN_TIME = "join_time";
    public static final String LAST_SEEN_TIME = "last_seen_time";
    public static final String CLEAR_TIME = "clear_time";
    public static final String DELETE_TIME = "delete_time";
    public static final String KICK_OUT = "kick_out";
}
