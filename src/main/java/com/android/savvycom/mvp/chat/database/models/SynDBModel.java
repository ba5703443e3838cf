/*
 * Keeps one sync record per user, keyed by user_id, holding the last conversation sync time and a
 * flag for the first conversation sync.
 */
package com.android.savvycom.mvp.chat.database.models;

import com.android.savvycom.mvp.chat.database.tables.SynTable;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = SynTable.TABLE_NAME)
public class SynDBModel {
    @DatabaseField(columnName = SynTable.USER_ID, id = true)
    public long user_id;

    @DatabaseField(columnName = SynTable.LAST_SYN_TIME_CONV)
    public long last_syn_time_conv;

    @DatabaseField(columnName = SynTable.IS_FIRST_SYN_TIME)
    public boolean is_first_syn_conv;

}
