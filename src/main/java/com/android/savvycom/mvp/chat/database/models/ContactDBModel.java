package com.android.savvycom.mvp.chat.database.models;

import com.android.savvycom.mvp.chat.database.tables.ContactTable;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One row per stored contact, keyed by a generated id, holding the contact's phone number.
 */
@DatabaseTable(tableName = ContactTable.TABLE_NAME)
public class ContactDBModel {
    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(columnName = ContactTable.PHONE)
    public String phone;
}
