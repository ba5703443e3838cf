/*
 * Column names for syn_data, the per-user sync table keyed by USER_ID.
 */
package com.android.savvycom.mvp.chat.database.tables;

public class SynTable {
    public static final String TABLE_NAME = "syn_data";
    public static final String USER_ID = "user_id";
    public static final String LAST_SYN_TIME_CONV = "last_syn_time_conv";
    public static final String IS_FIRST_SYN_TIME = "is_first_syn_conv";
}
