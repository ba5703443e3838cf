/*
 * Records one mention inside a comment's text as start and end indexes plus the mentioned user's
 * id, in serializable form.
 */
package com.torletor.richview.model;

import java.io.Serializable;

public class MentionComment implements Serializable {

    public int startIndex;
    public int endIndex;
    public long userId;

    public MentionComment(int startIndex, int endIndex, long userId) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.userId = userId;
    }

}
