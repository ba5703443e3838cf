/*
 * Column names for the conversation table, used in the annotations of the conversation models.
 */
package com.android.savvycom.mvp.chat.database.tables;

public class ConversationTable {
    public static final String TABLE_NAME = "conversation";

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String IS_PRIVATE = "is_private";

    public static final String LAST_MESSAGE = "last_message";
    public static final String LAST_MESSAGE_USER = "last_message_user";

    /**
     * These camel-case names match their Java fields, while most other columns use snake case; the
     * strings, not the field names, decide the stored column.
     */
    public static final String CAN_CHAT = "canChat";
    public static final String DISABLED_REASON = "disabledReason";
    /**
     * BaseMessageModel also uses these two, so the message and conversation_info tables share the
     * same timestamp column names.
     */
    public static final String CREATED_AT = "createdAt";
    public static final String UPDATED_AT = "updatedAt";
    public static final String GROUP_TYPE = "group_type";
    public static final String BLOCKER = "blocker_id";
    public static final String PASSWORD = "password";
    public static final String ROOM_ID = "room_id";
    public static final String LAST_SEEN_TIME = "last_seen_time";
    public static final String UNREAD_MESSAGE_COUNT = "unread_message_count";

    public static final String IS_GROUP = "is_group";
    public static final String ADMIN_ID = "admin_id";
    public static final String COVER_PHOTO = "cover_photo";
    public static final String OWNER_ID = "owner_id";
    public static final String USER_IDS = "user_ids";
}
