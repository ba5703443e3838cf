/*
 * Holds the columns shared by every conversation row, on top of the created and updated times
 * inherited from BaseMessageModel. ConversationDBModel adds the table mapping and the remaining
 * columns. The member list is kept as one serialized value instead of separate rows.
 */
package com.android.savvycom.mvp.chat.database.models;

import com.android.savvycom.mvp.chat.database.tables.ConversationTable;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;

public class BaseConversationDBModel extends BaseMessageModel {
    /**
     * String primary key; ORMLite uses it to locate the row on update, refresh and delete.
     */
    @DatabaseField(columnName = ConversationTable.ID, id = true)
    public String id;
    @DatabaseField(columnName = ConversationTable.IS_GROUP)
    public boolean is_group;
    @DatabaseField(columnName = ConversationTable.NAME)
    public String name;
    @DatabaseField(columnName = ConversationTable.OWNER_ID)
    public long owner_id;
    @DatabaseField(columnName = ConversationTable.COVER_PHOTO)
    public String cover_photo;
    /**
     * DataType.SERIALIZABLE writes the whole ArrayList as Java-serialized bytes in one column, so
     * members cannot be queried individually and each element must be Serializable, which Long is.
     */
    @DatabaseField(columnName = ConversationTable.USER_IDS, dataType = DataType.SERIALIZABLE)
    public ArrayList<Long> user_ids;
    @DatabaseField(columnName = ConversationTable.ADMIN_ID)
    public long admin_id;

}
