/*
 * Names the contact table and its phone column for queries.
 */
package com.android.savvycom.mvp.chat.database.tables;

public class ContactTable {
    public static final String TABLE_NAME = "contact";
    public static final String PHONE = "contact_phone";
}
