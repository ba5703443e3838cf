/*
 * Maps one row of the conversation table, extending the shared conversation columns with the last
 * message, its sender, chat permission, blocking state and unread count. The last message and its
 * sender are foreign references joined on the message client_id and the user user_id. ORMLite
 * loads them when the conversation is read and creates them when their ids are unset on save.
 * isBlocker combines the stored block reason and blocker id with the signed-in account held by
 * AccountManager.
 */
package com.android.savvycom.mvp.chat.database.models;

import com.android.savvycom.mvp.chat.database.tables.ConversationTable;
import com.android.savvycom.mvp.chat.database.tables.MessageTable;
import com.android.savvycom.mvp.chat.database.tables.UserTable;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.ui.chat.view.SortedListAdapter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ConversationTable.TABLE_NAME)
public class ConversationDBModel extends BaseConversationDBModel implements SortedListAdapter.ViewModel {

    /**
     * Only the message's client_id is stored in last_message; foreignAutoRefresh fills the full
     * MessageDBModel each time this row is queried.
     */
    @DatabaseField(columnName = ConversationTable.LAST_MESSAGE, foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, foreignColumnName = MessageTable.CLIENT_ID)
    public MessageDBModel lastMsg;
    @DatabaseField(columnName = ConversationTable.IS_PRIVATE)
    public boolean is_private;
    @DatabaseField(columnName = ConversationTable.CAN_CHAT)
    public boolean canChat;
    @DatabaseField(columnName = ConversationTable.DISABLED_REASON)
    public String disabledReason;
    @DatabaseField(columnName = ConversationTable.PASSWORD)
    public String password;
    @DatabaseField(columnName = ConversationTable.ROOM_ID)
    public String room_id;
    /**
     * last seen time
     */
    @DatabaseField(columnName = ConversationTable.LAST_SEEN_TIME)
    public long last_seen_time;
    /**
     * last msg user information , can be me, null or any other
     */
    @DatabaseField(columnName = ConversationTable.LAST_MESSAGE_USER, foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, foreignColumnName = UserTable.USER_ID)
    public UserDBModel lastMsgUser;

    @DatabaseField(columnName = ConversationTable.UNREAD_MESSAGE_COUNT)
    public int unread_message_count;

    /**
     * Has no column, so it is never saved and reads back as false after a load.
     */
    public boolean isFriend;

    @DatabaseField(columnName = ConversationTable.GROUP_TYPE)
    public String group_type;



    @DatabaseField(columnName = ConversationTable.BLOCKER)
    public long blocker_id;

    public boolean isBlocker() {
        // Without a signed-in account there is no user id to compare against, so the check answers
        // false instead of dereferencing null.
        if (AccountManager.INSTANCE.getAccount() == null) return false;

        // Putting the constant first tolerates a null disabledReason. The reason must be exactly
        // BLOCK and blocker_id must equal the current user's id.
        return "BLOCK".equals(disabledReason) && blocker_id == AccountManager.INSTANCE.getAccount().getUser().getId();
    }
}
