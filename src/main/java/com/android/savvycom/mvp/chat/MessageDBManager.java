/*
 * Wraps ORMLite queries and updates on the chat's local database, covering conversations,
 * messages, users, per-user conversation info and sync state. The query and update methods take
 * the DatabaseHelper whose DAOs they use, so the singleton itself holds no state. The paging
 * methods take a timestamp cursor, return rows strictly older than it and sort them newest first.
 * Writes made through DeleteBuilder or UpdateBuilder are followed by evicting the affected rows
 * from the DAO object cache, so later reads reload them from the table. deleteDatabase closes the
 * helper held by the socket sync layer before removing the database file.
 */
package com.android.savvycom.mvp.chat;

import android.util.Log;

import com.android.savvycom.mvp.MvpApp;
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel;
import com.android.savvycom.mvp.chat.database.models.ConversationInfoDBModel;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;
import com.android.savvycom.mvp.chat.database.models.SynDBModel;
import com.android.savvycom.mvp.chat.database.models.UserDBModel;
import com.android.savvycom.mvp.chat.socket.SynDataBySocket;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MessageDBManager {
    /**
     * Created lazily by getInstance on its first call and reused after that.
     */
    private static MessageDBManager _Instance;

    private MessageDBManager() {
    }

    public static MessageDBManager getInstance() {
        if (_Instance == null) {
            _Instance = new MessageDBManager();
        }
        return _Instance;
    }

    /**
     * Matches only the element at index 1 of userIds against the user_ids column, so the list must
     * hold at least two entries or get(1) throws. With limit 1, any further matches are ignored.
     */
    public ConversationDBModel getConversationByUserIds(DatabaseHelper db, ArrayList<Long> userIds) throws SQLException {
        QueryBuilder<ConversationDBModel, Integer> profileQb = db.conversationDao.queryBuilder();
        profileQb.where().in("user_ids", userIds.get(1));
        profileQb.limit(1L);
        // Null when no conversation matches.
        List<ConversationDBModel> found = db.conversationDao.query(profileQb.prepare());
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Returns a list of at most one conversation, which is empty when the id is unknown, instead
     * of a single object or null.
     */
    public List<ConversationDBModel> getConvById(DatabaseHelper db, String convId) throws SQLException {
        QueryBuilder<ConversationDBModel, Integer> profileQb = db.conversationDao.queryBuilder();
        profileQb.where().eq("id", convId);
        profileQb.limit(1L);
        return db.conversationDao.query(profileQb.prepare());
    }

    /**
     * A cursor of 0 loads the first page with no time filter. For a later page, the caller passes
     * the updatedAt of the last row already loaded, and only strictly older rows come back. For
     * example, limit 20 with cursor 1700 gives the next 20 conversations that have updatedAt below
     * 1700.
     */
    public List<ConversationDBModel> getConversationList(DatabaseHelper db, long cursor, int limit) throws SQLException {
        QueryBuilder<ConversationDBModel, Integer> queryBuilder = db.conversationDao.queryBuilder();
        if (cursor != 0) {
            queryBuilder.where().lt("updatedAt", cursor);
        }
        queryBuilder.orderBy("updatedAt", false);
        queryBuilder.limit((long) limit);
        return db.conversationDao.query(queryBuilder.prepare());
    }

    /**
     * The text is matched against the name column with LIKE and is wrapped in % on both sides, so
     * % or _ in the input act as SQL wildcards. Unlike getConversationList, the cursor filter is
     * always applied, so a cursor of 0 only matches rows whose updatedAt is below 0.
     */
    public List<ConversationDBModel> searchConversation(DatabaseHelper db, String userIds, int limit, long cursor) throws SQLException {
        QueryBuilder<ConversationDBModel, Integer> queryBuilder = db.conversationDao.queryBuilder();
        queryBuilder.where().like("name", "%" + userIds + "%").and().lt("updatedAt", cursor);
        queryBuilder.orderBy("updatedAt", false);
        queryBuilder.limit((long) limit);
        return db.conversationDao.query(queryBuilder.prepare());
    }

    /**
     * Pages backwards through one conversation. It keeps messages created strictly before the
     * cursor, leaves out rows flagged isLastMessage and returns up to limit rows, newest first.
     */
    public List<MessageDBModel> getMessengerListByConvId(DatabaseHelper db, String id, int limit, long cursor) throws SQLException {
        QueryBuilder<MessageDBModel, String> queryBuilder = db.messageDao.queryBuilder();
        queryBuilder.where().eq("conv_id", id).and()
                .lt("createdAt", cursor).and()
                .eq("isLastMessage", false);
        queryBuilder.orderBy("createdAt", false);
        queryBuilder.limit((long) limit);
        return db.messageDao.query(queryBuilder.prepare());
    }

    /**
     * Deleted messages are skipped, so the result is the newest message still visible, or null
     * when the conversation has none.
     */
    public MessageDBModel getLastMessageByConvId(DatabaseHelper db, String id) throws SQLException {
        QueryBuilder<MessageDBModel, String> queryBuilder = db.messageDao.queryBuilder();
        queryBuilder.where().eq("conv_id", id)
                .and().eq("is_deleted", false);
        queryBuilder.orderBy("createdAt", false);
        queryBuilder.limit(1L);
        if (db.messageDao.query(queryBuilder.prepare()).size() > 0) {
            return db.messageDao.query(queryBuilder.prepare()).get(0);
        } else {
            return null;
        }
    }

    /**
     * Unlike getLastMessageByConvId, this does not filter on is_deleted. It returns -1 when the
     * conversation has no messages at all, which callers can tell apart from a real createdAt.
     */
    public long getCreateDateOfLastMessage(DatabaseHelper db, String id) throws SQLException {
        QueryBuilder<MessageDBModel, String> queryBuilder = db.messageDao.queryBuilder();
        queryBuilder.where().eq("conv_id", id);
        queryBuilder.orderBy("createdAt", false);
        queryBuilder.limit(1L);
        if (db.messageDao.query(queryBuilder.prepare()).size() > 0) {
            return db.messageDao.query(queryBuilder.prepare()).get(0).createdAt;
        } else {
            return -1;
        }
    }

    public List<UserDBModel> getUserListByUserIdList(DatabaseHelper db, List<Long> idList) throws SQLException {
        QueryBuilder<UserDBModel, Integer> queryBuilder = db.userDao.queryBuilder();
        Where<UserDBModel, Integer> where = queryBuilder.where();
        // Builds one OR chain, so the ids [5, 7] become user_id = 5 OR user_id = 7. Only the first
        // id is added without or().
        for (int i = 0; i < idList.size(); i++) {
            if (i == 0) {
                where.eq("user_id", idList.get(i));
            } else {
                where.or().eq("user_id", idList.get(i));
            }
        }
        return db.userDao.query(queryBuilder.prepare());
    }

    /**
     * Returns a list of at most one user, which is empty when the id is not stored.
     */
    public List<UserDBModel> getUserById(DatabaseHelper db, long id) throws SQLException {
        QueryBuilder<UserDBModel, Integer> queryBuilder = db.userDao.queryBuilder();
        queryBuilder.where().eq("user_id", id);
        queryBuilder.limit(1L);
        return db.userDao.query(queryBuilder.prepare());
    }

    /**
     * Picks the oldest message whose id is null or the empty string. Because of limit 1 the list
     * holds a single row, so rs.size() - 1 is index 0.
     */
    public MessageDBModel getPendingSendMessage(DatabaseHelper db) throws SQLException {
        QueryBuilder<MessageDBModel, String> queryBuilder = db.messageDao.queryBuilder();
        queryBuilder.where().isNull("id").or()
                .eq("id", "");
        queryBuilder.orderBy("createdAt", true);
        queryBuilder.limit(1L);
        List<MessageDBModel> rs = db.messageDao.query(queryBuilder.prepare());
        if (rs.isEmpty()) {
            return null;
        }
        return rs.get(rs.size() - 1);
    }

    /**
     * Returns true both when no message has this client_id and when the query throws, and
     * otherwise returns the stored is_deleted flag.
     */
    public Boolean checkIsDeleteConversationMessage(DatabaseHelper db, String id) {
        try {
            QueryBuilder<MessageDBModel, String> queryBuilder = db.messageDao.queryBuilder();
            queryBuilder.where().eq("client_id", id);
            MessageDBModel rs = db.messageDao.queryForFirst(queryBuilder.prepare());
            if (rs == null) {
                return true;
            }
            return rs.is_deleted;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Collects every message flagged for a delete or an edit, oldest first, so the changes can be
     * handled in the order the messages were created.
     */
    public List<MessageDBModel> getListMessageUpdate(DatabaseHelper db) throws SQLException {
        QueryBuilder<MessageDBModel, String> queryBuilder = db.messageDao.queryBuilder();
        queryBuilder.where().eq("is_sys_delete", true).or()
                .eq("is_sys_edit", true);
        queryBuilder.orderBy("createdAt", true);
        return db.messageDao.query(queryBuilder.prepare());
    }

    /**
     * When several rows share the client_id, the last one in the query result is returned, and
     * null when there is none.
     */
    public MessageDBModel getMessageByClientId(DatabaseHelper db, String clientId) throws SQLException {
        List<MessageDBModel> rs = db.messageDao.queryForEq("client_id", clientId);
        if (rs.isEmpty()) {
            return null;
        }
        return rs.get(rs.size() - 1);
    }

    public void deleteMessageByClientId(DatabaseHelper db, String idClient) throws SQLException {
        QueryBuilder<MessageDBModel, String> qb = db.messageDao.queryBuilder();
        qb.where().eq("client_id", idClient);
        // The rows are read before the delete because the DeleteBuilder statement does not touch
        // the object cache, and their client_ids are needed afterwards to evict them.
        List<MessageDBModel> rs = db.messageDao.query(qb.prepare());

        DeleteBuilder<MessageDBModel, String> deleteBuilder =
                db.messageDao.deleteBuilder();
        deleteBuilder.where().eq("client_id", idClient);
        db.messageDao.delete(deleteBuilder.prepare());

        for (MessageDBModel item : rs) {
            db.messageDao.getObjectCache().remove(MessageDBModel.class, item.client_id);
        }
    }

    /**
     * Removes the conversation's messages, then its conversation row, then its conversation info
     * rows, evicting cached objects after each step. These are separate statements, so a failure
     * partway leaves the earlier deletes in place.
     */
    public void deleteConversationById(DatabaseHelper db, String conversationId) throws SQLException {
        QueryBuilder<MessageDBModel, String> qb = db.messageDao.queryBuilder();
        qb.where().eq("conv_id", conversationId);
        List<MessageDBModel> rs = db.messageDao.query(qb.prepare());

        DeleteBuilder<MessageDBModel, String> deleteMessageBuilder =
                db.messageDao.deleteBuilder();
        deleteMessageBuilder.where().eq("conv_id", conversationId);
        db.messageDao.delete(deleteMessageBuilder.prepare());

        for (MessageDBModel item : rs) {
            db.messageDao.getObjectCache().remove(MessageDBModel.class, item.client_id);
        }

        DeleteBuilder<ConversationDBModel, Integer> deleteConversationBuilder =
                db.conversationDao.deleteBuilder();
        deleteConversationBuilder.where().eq("id", conversationId);
        db.conversationDao.delete(deleteConversationBuilder.prepare());

        db.conversationDao.getObjectCache().remove(ConversationDBModel.class, conversationId);

        DeleteBuilder<ConversationInfoDBModel, Integer> deleteConversationInfoBuilder =
                db.conversationInfoDao.deleteBuilder();
        deleteConversationInfoBuilder.where().eq("conv_id", conversationId);
        db.conversationInfoDao.delete(deleteConversationInfoBuilder.prepare());
        // The ids of the deleted info rows were never loaded, so the whole ConversationInfoDBModel
        // cache is cleared instead of single entries.
        db.conversationInfoDao.getObjectCache().clear(ConversationInfoDBModel.class);
    }

    /**
     * The user id is compared as a String. When there is no row, the method returns a new model
     * with is_first_syn_conv set to true, and this method does not save it.
     */
    public SynDBModel getSynDbModel(DatabaseHelper db, long userId) throws SQLException {
        List<SynDBModel> synDbs = db.syncDao.queryForEq("user_id", String.valueOf(userId));
        if (synDbs.isEmpty()) {
            SynDBModel syn = new SynDBModel();
            syn.user_id = userId;
            syn.is_first_syn_conv = true;
            return syn;
        }
        // If several sync rows exist for the user, the last one in the query result wins.
        return synDbs.get(synDbs.size() - 1);
    }

    public List<ConversationInfoDBModel> getConversationInfoFromConvId(DatabaseHelper db, String convId) throws SQLException {
        QueryBuilder<ConversationInfoDBModel, Integer> qb = db.conversationInfoDao.queryBuilder();
        qb.where().eq("conv_id", convId);
        return db.conversationInfoDao.query(qb.prepare());
    }

    /**
     * Returns the info row for this user in this conversation, or null when there is none.
     */
    public ConversationInfoDBModel getConversationInfoFromConvIdAndUserID(DatabaseHelper db, String convId, long userId) throws SQLException {
        QueryBuilder<ConversationInfoDBModel, Integer> qb = db.conversationInfoDao.queryBuilder();
        qb.where().eq("user_id", userId).and().eq("conv_id", convId);
        qb.limit(1L);
        if (db.conversationInfoDao.query(qb.prepare()).size() > 0) {
            return db.conversationInfoDao.query(qb.prepare()).get(0);
        } else {
            return null;
        }
    }

    /**
     * When isSeen is true, count replaces the stored value. Otherwise it is added. For example,
     * with 3 unread, count 2 and isSeen false the result is 5, while count 0 with isSeen true
     * resets it to 0. SQL errors are printed and not rethrown.
     */
    public void updateUnReadMessageCountByConvId(DatabaseHelper db, String id, int count, Boolean isSeen) {
        try {
            QueryBuilder<ConversationDBModel, Integer> profileQb = db.conversationDao.queryBuilder();
            profileQb.where().eq("id", id);
            profileQb.limit(1L);
            // Nothing is updated if no conversation has this id.
            List<ConversationDBModel> found = db.conversationDao.query(profileQb.prepare());
            if (found.isEmpty()) {
                return;
            }
            ConversationDBModel rs = found.get(0);
            if (isSeen) {
                rs.unread_message_count = count;
            } else {
                rs.unread_message_count = rs.unread_message_count + count;
            }
            db.conversationDao.update(rs);
            // The object is evicted after the update so the next query rereads the row rather than
            // using the cached instance.
            db.conversationDao.getObjectCache().remove(ConversationDBModel.class, id);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * UpdateBuilder writes straight to the table, so the cached message for this client id is
     * evicted afterwards to keep reads consistent.
     */
    public void updateReadTime(DatabaseHelper db, String id, long readTime) throws SQLException {
        UpdateBuilder<MessageDBModel, String> messageDBModelUpdateBuilder = db.messageDao.updateBuilder();
        messageDBModelUpdateBuilder.updateColumnValue("read_time", readTime);
        messageDBModelUpdateBuilder.where().eq("client_id", id);
        db.messageDao.update(messageDBModelUpdateBuilder.prepare());
        db.messageDao.getObjectCache().remove(MessageDBModel.class, id);
    }

    public void updateContent(DatabaseHelper db, String id, String content) throws SQLException {
        UpdateBuilder<MessageDBModel, String> updateBuilder = db.messageDao.updateBuilder();
        updateBuilder.updateColumnValue("content", content);
        updateBuilder.where().eq("client_id", id);
        db.messageDao.update(updateBuilder.prepare());
        db.messageDao.getObjectCache().remove(MessageDBModel.class, id);
    }

    /**
     * Returns 0 when the user has no info row for the conversation. When there are several rows,
     * the largest last_seen_time wins because of the descending sort.
     */
    public long getUserLastSeenTime(DatabaseHelper db, String convId, long id) throws SQLException {
        QueryBuilder<ConversationInfoDBModel, Integer> queryBuilder = db.conversationInfoDao.queryBuilder();
        queryBuilder.where().eq("user_id", id).and()
                .eq("conv_id", convId);
        queryBuilder.orderBy("last_seen_time", false);
        queryBuilder.limit(1L);
        List<ConversationInfoDBModel> count = queryBuilder.query();
        if (count == null || count.isEmpty()) {
            return 0;
        } else {
            return count.get(0).last_seen_time;
        }
    }

    /**
     * Counts the conversations with at least one unread message through raw SQL. The count comes
     * back as a string in the first column of the single result row. Any failure, including a
     * parse error, is printed and 0 is returned.
     */
    public static int getNumberOfUnreadConversation(DatabaseHelper db) {
        Dao<ConversationDBModel, Integer> conversationDao = db.conversationDao;
        int unreadConversationsCount = 0;

        try {
            GenericRawResults<String[]> conversationsUnreadCountRawResults = conversationDao.queryRaw(
                    "select count(id) from conversation where unread_message_count >0");
            List<String[]> conversationsUnreadCountResults = conversationsUnreadCountRawResults.getResults();
            String[] rawConversation = conversationsUnreadCountResults.get(0);//always size 1
            unreadConversationsCount = Integer.parseInt(rawConversation[0]);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return unreadConversationsCount;
    }

    /**
     * Closes the helper owned by the SynDataBySocket singleton, not a helper passed in by the
     * caller.
     */
    public void closeConnectDB() {
        SynDataBySocket.getInstance().db.close();
    }

    public void deleteDatabase() {
        // The connection is closed first so that the file is not removed while the helper still
        // has it open.
        closeConnectDB();

        // Only the success or failure of the deletion is logged, at error level in both cases, and
        // nothing is returned to the caller.
        if (MvpApp.instance.deleteDatabase(DatabaseHelper.DATABASE_NAME)) {
            Log.e("deleteDatabase", "success");
        } else {
            Log.e("deleteDatabase", "fail");
        }
    }
}
