/*
 * Maps one row of conversation_info, which ties a user to a conversation through conv_id and
 * user_id. Each row records that member's state in the conversation: leaving, notices, kick-out,
 * and the join, last seen, clear and delete times. It has its own string key and inherits the
 * createdAt and updatedAt columns.
 */
package com.android.savvycom.mvp.chat.database.models;

import com.android.savvycom.mvp.chat.database.tables.ConversationInfoTable;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ConversationInfoTable.TABLE_NAME)
public class ConversationInfoDBModel extends BaseMessageModel {
    @DatabaseField(columnName = ConversationInfoTable.ID, id = true)
    public String id;

    /**
     * A plain string column, not a foreign reference, so reading this row loads no conversation
     * with it.
     */
    @DatabaseField(columnName = ConversationInfoTable.CONV_ID)
    public String conv_id;
    @DatabaseField(columnName = ConversationInfoTable.USER_ID)
    public long user_id;
    @DatabaseField(columnName = ConversationInfoTable.IS_LEAVE)
    public boolean is_leave;
    @DatabaseField(columnName = ConversationInfoTable.IS_NOTICE)
    public boolean is_notice;
    @DatabaseField(columnName = ConversationInfoTable.JOIN_TIME)
    public long join_time;
    @DatabaseField(columnName = ConversationInfoTable.LAST_SEEN_TIME)
    public long last_seen_time;
    @DatabaseField(columnName = ConversationInfoTable.CLEAR_TIME)
    public long clear_time;
    @DatabaseField(columnName = ConversationInfoTable.DELETE_TIME)
    public long delete_time;
    @DatabaseField(columnName = ConversationInfoTable.KICK_OUT)
    public boolean kick_out;
}
