/*
 * Maps the talent table: one row per numeric id with its name, and no relations.
 */
package com.android.savvycom.mvp.chat.database.models;

import com.android.savvycom.mvp.chat.database.tables.TalentTable;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = TalentTable.TABLE_NAME)
public class TalentDBModel {
    @DatabaseField(columnName = TalentTable.ID, id = true)
    public long id;
    @DatabaseField(columnName = TalentTable.NAME)
    public String name;
}
