/*
 * Maps one row of the message table, keyed by the client-side id, holding content, media links and
 * sizes, sync flags and read state. Identity for equals and hashCode is client_id compared without
 * regard to case, so two loaded copies of one message act as the same element in sets and maps.
 * Several fields have no column and live only in memory. clone makes a field-by-field copy that
 * shares the same string references.
 */
package com.android.savvycom.mvp.chat.database.models;

import com.android.savvycom.mvp.chat.database.tables.MessageTable;
import com.android.savvycom.mvp.ui.chat.view.SortedListAdapter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = MessageTable.TABLE_NAME)
public class MessageDBModel extends BaseMessageModel implements SortedListAdapter.ViewModel, Cloneable {
    /**
     * Primary key, and the column ConversationDBModel joins its last message on; equals and
     * hashCode depend on it.
     */
    @DatabaseField(columnName = MessageTable.CLIENT_ID, id = true)
    public String client_id;
    /**
     * Nullable and independent of the key, so a row can be stored while this value is unset.
     */
    @DatabaseField(columnName = MessageTable.ID, canBeNull = true)
    public String id;
    @DatabaseField(columnName = MessageTable.TYPE, canBeNull = true)
    public String type;
    @DatabaseField(columnName = MessageTable.CONTENT, canBeNull = true)
    public String content;

    @DatabaseField(columnName = MessageTable.LINK, canBeNull = true)
    public String link;

    @DatabaseField(columnName = MessageTable.CONV_ID, canBeNull = true)
    public String conv_id;

    @DatabaseField(columnName = MessageTable.ORIGIN, canBeNull = true)
    public String origin;

    @DatabaseField(columnName = MessageTable.STATUS)
    public String status;

    @DatabaseField(columnName = MessageTable.PREVIEW)
    public String preview;

    @DatabaseField(columnName = MessageTable.FULL)
    public String full;

    @DatabaseField(columnName = MessageTable.THUMB)
    public String thumb;

    @DatabaseField(columnName = MessageTable.WIDTH)
    public int width;

    @DatabaseField(columnName = MessageTable.HEIGHT)
    public int height;

    @DatabaseField(columnName = MessageTable.USER_ID)
    public long user_id;

    @DatabaseField(columnName = MessageTable.READ_TIME)
    public long readTime;

    @DatabaseField(columnName = MessageTable.NEED_SYS_EDIT)
    public boolean needSysEdit;

    @DatabaseField(columnName = MessageTable.DELETE)
    public boolean is_deleted;

    @DatabaseField(columnName = MessageTable.NEED_SYS_DELETE)
    public boolean needSysDelete;

    @DatabaseField(columnName = MessageTable.METADATA, canBeNull = true)
    public String metadata;

    /**
     * message was pinned by user id
     */
    public long pinned_by;
    /**
     * pinned_by, pinned_at, is_last_pin and discreteClicked have no column, so saving and
     * reloading a message resets them to 0 or false.
     */
    public long pinned_at;
    /**
     * Check is last pin
     */
    public boolean is_last_pin;

    @DatabaseField(columnName = MessageTable.DISCRETE)
    public boolean is_discrete;

    public boolean discreteClicked;

    @DatabaseField(columnName = MessageTable.IMAGES)
    public String imagesToString;

    @DatabaseField(columnName = MessageTable.IS_LAST_MESSAGE)
    public boolean isLastMessage = false;

    @Override
    public boolean equals(Object obj) {
        // Only another MessageDBModel is compared by client_id; any other object falls back to
        // Object identity through the superclass.
        if (obj instanceof MessageDBModel)
            return this.client_id.equalsIgnoreCase(((MessageDBModel) obj).client_id);
        return super.equals(obj);
    }

    /**
     * Matches equals: built from client_id with case folded per character.
     */
    @Override
    public int hashCode() {
        if (client_id == null)
            return 0;
        int h = 0;
        for (int i = 0; i < client_id.length(); i++)
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(client_id.charAt(i)));
        return h;
    }

    @Override
    public MessageDBModel clone() throws CloneNotSupportedException {
        // Because the class implements Cloneable, Object.clone succeeds and copies each field,
        // sharing reference values.
        return (MessageDBModel) super.clone();
    }
}
