/*
 * Table and column names for talent rows keyed by id.
 */
package com.android.savvycom.mvp.chat.database.tables;

public class TalentTable {
    public static final String TABLE_NAME = "talent";
    public static final String ID = "id";
    public static final String NAME = "name";
}
