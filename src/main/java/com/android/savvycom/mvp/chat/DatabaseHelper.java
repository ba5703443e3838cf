/*
 * Per-user SQLite database for chat data, built on ORMLite, with one DAO for each stored model.
 * The constructor and onCreate both create the DAOs and make any missing tables, so either path
 * leaves the fields filled in. A version upgrade drops every table and rebuilds the schema, which
 * discards all local chat data instead of migrating it. callInTransaction lets callers group
 * several DAO operations so they commit together.
 */
package com.android.savvycom.mvp.chat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.savvycom.mvp.chat.database.models.ContactDBModel;
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;
import com.android.savvycom.mvp.chat.database.models.SynDBModel;
import com.android.savvycom.mvp.chat.database.models.TalentDBModel;
import com.android.savvycom.mvp.chat.database.models.UserDBModel;
import com.android.savvycom.mvp.data.AccountManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.dao.ReferenceObjectCache;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    //name database
    public static final String DATABASE_NAME = AccountManager.INSTANCE.getAccount().getUser().getId() + "_superfan_message.db";

    //version
    public static final int DATABASE_VERSION = 1;

    //object repositories
    public Dao<TalentDBModel, Integer> talentDao = null;
    public Dao<UserDBModel, Integer> userDao = null;
    public Dao<ConversationDBModel, Integer> conversationDao = null;
    public Dao<ConversationInfoDBModel, Integer> conversationInfoDao = null;
    /**
     * Messages are keyed by a String id, while every other table uses an Integer key.
     */
    public Dao<MessageDBModel, String> messageDao = null;
    public Dao<SynDBModel, Integer> syncDao = null;
    public Dao<ContactDBModel, Integer> contactDao = null;

    /**
     * Any SQL failure during DAO setup is logged and rethrown as a RuntimeException, so
     * construction either completes with every DAO set or fails outright.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        try {
            talentDao = setUpDao(TalentDBModel.class);
            userDao = setUpDao(UserDBModel.class);
            conversationDao = setUpDao(ConversationDBModel.class);
            conversationInfoDao = setUpDao(ConversationInfoDBModel.class);
            messageDao = setUpDao(MessageDBModel.class);
            syncDao = setUpDao(SynDBModel.class);
            contactDao = setUpDao(ContactDBModel.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't create database", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        Log.i(DatabaseHelper.class.getName(), "onCreate");

        try {
            talentDao = setUpDao(TalentDBModel.class);
            userDao = setUpDao(UserDBModel.class);
            conversationDao = setUpDao(ConversationDBModel.class);
            conversationInfoDao = setUpDao(ConversationInfoDBModel.class);
            messageDao = setUpDao(MessageDBModel.class);
            syncDao = setUpDao(SynDBModel.class);
            contactDao = setUpDao(ContactDBModel.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't create database", e);
            throw new RuntimeException(e);
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        Log.i(DatabaseHelper.class.getName(), "onUpgrade");
        // Tables are dropped before onCreate(db), so the rebuilt schema starts empty; the
        // one-argument onCreate from the base helper passes the call on to the two-argument
        // version below.
        dropAllTable(db);
        onCreate(db);
    }

    //xoa tat ca cac table
    private void dropAllTable(SQLiteDatabase db) {
        try {
            // Names are read from sqlite_master into a list and dropped only after the cursor is
            // closed, so the drops never run while the query is still being read.
            Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

            List<String> tempNames = new ArrayList<>();
            while (c.moveToNext()) {
                tempNames.add(c.getString(0));
            }

            c.close();
            for (String tableName : tempNames) {
                db.execSQL("DROP TABLE IF EXISTS " + tableName);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private <D extends Dao<T, ?>, T> D setUpDao(Class<T> clazz) throws SQLException {
        // Shorthand for setUpDao(clazz, true), so every DAO made by this class gets the soft
        // cache.
        return setUpDao(clazz, true);
    }

    // Creates the DAO and its table if missing, optionally with a soft-reference object cache.
    private <D extends Dao<T, ?>, T> D setUpDao(Class<T> clazz, boolean useCache) throws SQLException {
        Dao<T, ?> dao = DaoManager.createDao(connectionSource, clazz);

        // Because the table is created only if it is absent, running setup in both the constructor
        // and onCreate does no harm.
        TableUtils.createTableIfNotExists(connectionSource, clazz);

        if (useCache) {
            dao.setObjectCache(ReferenceObjectCache.makeSoftCache());
        }

        // The caller's target type chooses D; this cast cannot check the type arguments.
        @SuppressWarnings("unchecked")
        D castDao = (D) dao;

        return castDao;
    }

    /**
     * Runs the callable inside one transaction on this helper's connection. ORMLite commits when
     * it returns normally and rolls back and rethrows when it throws.
     */
    public <T> T callInTransaction(Callable<T> callable) throws SQLException {
        return TransactionManager.callInTransaction(connectionSource, callable);
    }


    @Override
    public void close() {
        super.close();
    }
}
