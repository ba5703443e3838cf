/*
 * Column names for the message table used by MessageDBModel. CLIENT_ID also serves as the join
 * column for a conversation's last message.
 */
package com.android.savvycom.mvp.chat.database.tables;

public class MessageTable {
    public static final String TABLE_NAME = "message";
    public static final String ID = "id";
    public static final String CLIENT_ID = "client_id";
    public static final String TYPE = "type";
    public static final String CONTENT = "content";
    public static final String STATUS = "status";
    public static final String METADATA = "metadata";
    public static final String ORIGIN = "origin";
    public static final String LINK = "link";
    public static final String PREVIEW = "preview";
    public static final String FULL = "full";
    public static final String THUMB = "thumb";
    public static final String CONV_ID = "conv_id";
    public static final String READ_TIME = "read_time";
    /**
     * Stored names need not match field names: needSysEdit is saved under is_sys_edit and
     * needSysDelete under is_sys_delete.
     */
    public static final String NEED_SYS_EDIT = "is_sys_edit";
    public static final String DELETE = "is_deleted";
    public static final String NEED_SYS_DELETE = "is_sys_delete";
    public static final String USER_ID = "user_id";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String PINNED_BY = "pinned_by";

    public static final String DISCRETE = "is_discrete";
    public static final String IMAGES = "imagesToString";

    public static final String IS_LAST_MESSAGE = "isLastMessage";
}
