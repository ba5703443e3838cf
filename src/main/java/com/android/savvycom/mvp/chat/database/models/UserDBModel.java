/*
 * Maps one user row keyed by user_id, with display name, username and avatar. ConversationDBModel
 * points to its last-message sender here through the user_id column.
 */
package com.android.savvycom.mvp.chat.database.models;

import com.android.savvycom.mvp.chat.database.tables.UserTable;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * User database model.
 */
@DatabaseTable(tableName = UserTable.TABLE_NAME)
public class UserDBModel implements Serializable {

    @DatabaseField(columnName = UserTable.USER_ID, id = true)
    public long user_id;

    @DatabaseField(columnName = UserTable.NAME)
    public String name;

    @DatabaseField(columnName = UserTable.USER_NAME)
    public String username;

    @DatabaseField(columnName = UserTable.AVATAR)
    public String avatar;
}
