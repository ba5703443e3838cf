package com.torletor.richview.mentions;

import android.text.SpannableStringBuilder;

import java.util.Arrays;
import java.util.List;

/**
 * Text of a mentions editor, giving access to its mention spans.
 */
public class MentionsEditable extends SpannableStringBuilder {

    public MentionsEditable(CharSequence text) {
        super(text);
    }

    public List<MentionSpan> getMentionSpans() {
        return Arrays.asList(getSpans(0, length(), MentionSpan.class));
    }
}
