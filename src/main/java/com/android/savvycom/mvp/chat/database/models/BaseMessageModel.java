/*
 * Carries the creation and update timestamps that message, conversation and conversation info rows
 * inherit, and derives from them whether an item was edited.
 */
package com.android.savvycom.mvp.chat.database.models;

import com.android.savvycom.mvp.chat.database.tables.ConversationTable;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * Column names come from ConversationTable even for subclasses mapped to other tables, so each of
 * those tables gets createdAt and updatedAt columns under these exact names.
 */
public class BaseMessageModel implements Serializable {
    /**
     * creation time.
     */
    @DatabaseField(columnName = ConversationTable.CREATED_AT)
    public long createdAt;
    /**
     * last update time; later than createdAt once edited.
     */
    @DatabaseField(columnName = ConversationTable.UPDATED_AT)
    public long updatedAt;

    public boolean getShowEdited() {
        // Strict comparison: createdAt 1000 with updatedAt 1000 gives false, and updatedAt 1500
        // gives true.
        return createdAt < updatedAt;
    }
}
