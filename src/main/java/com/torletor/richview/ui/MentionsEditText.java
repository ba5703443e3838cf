/*
 * Keeps mentions in an editable text as MentionSpans and drives suggestion queries. A TextWatcher
 * runs after each edit: it first removes mention spans whose text was changed, then asks the
 * Tokenizer for the token around the cursor and passes a valid one to the QueryTokenReceiver, or
 * hides the suggestions. insertMention rewrites that token as a mention, with mBlockCompletion
 * raised around the class's own edits so the watcher skips them. onSelectionChanged marks the span
 * holding the cursor as selected. Without a tokenizer no query is produced and insertMention
 * returns early.
 */
package com.torletor.richview.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.torletor.richview.mentions.MentionSpan;
import com.torletor.richview.mentions.MentionSpanConfig;
import com.torletor.richview.mentions.Mentionable;
import com.torletor.richview.mentions.MentionsEditable;
import com.torletor.richview.suggestions.interfaces.SuggestionsVisibilityManager;
import com.torletor.richview.tokenization.QueryToken;
import com.torletor.richview.tokenization.interfaces.QueryTokenReceiver;
import com.torletor.richview.tokenization.interfaces.TokenSource;
import com.torletor.richview.tokenization.interfaces.Tokenizer;

/**
 * EditText that holds mentions as spans. On each edit it finds the token at the cursor with its
 * Tokenizer and hands it to the QueryTokenReceiver; a chosen suggestion replaces the token as a
 * mention. A mention whose text is edited is removed whole.
 */
public class MentionsEditText extends AppCompatEditText implements TokenSource {

    /**
     * Null until setTokenizer is called; the token lookups then return null or "" and
     * insertMention returns early.
     */
    private Tokenizer mTokenizer;
    private QueryTokenReceiver mQueryTokenReceiver;
    private SuggestionsVisibilityManager mSuggestionsVisibilityManager;
    /**
     * Each span keeps the config it was built with, so a new config only affects mentions inserted
     * afterwards.
     */
    private MentionSpanConfig mMentionSpanConfig = new MentionSpanConfig.Builder().build();
    // When set, the explicit char typed before the name is replaced along with the name
    private boolean mAvoidPrefixOnTap = false;
    /**
     * Raised while this class edits the text itself, so afterTextChanged does not treat its own
     * replace, insert or delete as typing.
     */
    private boolean mBlockCompletion = false;

    public MentionsEditText(Context context) {
        super(context);
        init();
    }

    public MentionsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionsEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // All work is done in afterTextChanged, once the edit is complete; every constructor calls
        // init, so each instance has exactly this watcher.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The integrity check runs before the token lookup, so text of a broken mention is
                // gone before the token at the cursor is read.
                if (mBlockCompletion) return;
                ensureMentionSpanIntegrity(s);
                QueryToken queryToken = getQueryTokenIfValid();
                // A valid token with no receiver also falls through and hides the popup; e.g.
                // typing a space after "@ann" leaves no word at the cursor, so the popup is
                // hidden.
                if (queryToken != null && mQueryTokenReceiver != null) {
                    mQueryTokenReceiver.onQueryReceived(queryToken);
                } else if (mSuggestionsVisibilityManager != null) {
                    mSuggestionsVisibilityManager.displaySuggestions(false);
                }
            }
        });
    }

    public void setTokenizer(Tokenizer tokenizer) {
        mTokenizer = tokenizer;
    }

    public void setQueryTokenReceiver(QueryTokenReceiver queryTokenReceiver) {
        mQueryTokenReceiver = queryTokenReceiver;
    }

    public void setSuggestionsVisibilityManager(SuggestionsVisibilityManager suggestionsVisibilityManager) {
        mSuggestionsVisibilityManager = suggestionsVisibilityManager;
    }

    public void setMentionSpanConfig(MentionSpanConfig config) {
        mMentionSpanConfig = config;
    }

    public void setAvoidPrefixOnTap(boolean avoidPrefixOnTap) {
        mAvoidPrefixOnTap = avoidPrefixOnTap;
    }

    public void setMaxLength(int maxLength) {
        // Replaces every filter already set, not only an earlier length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public MentionsEditable getMentionsText() {
        // SpannableStringBuilder copies the text and its spans, so later edits in the field don't
        // show in the returned object.
        return new MentionsEditable(getText());
    }

    @Override
    public QueryToken getQueryTokenIfValid() {
        Editable text = getText();
        // getSelectionStart is -1 when there is no selection, which the check below treats as no
        // token.
        int cursor = getSelectionStart();
        if (mTokenizer == null || text == null || cursor < 0) return null;
        // With a WordTokenizer the token runs from the last word break before the cursor to the
        // first after it: in "hi @ann x" with the cursor after "@an" (position 6), start is 3 and
        // end is 7.
        int start = mTokenizer.findTokenStart(text, cursor);
        int end = mTokenizer.findTokenEnd(text, cursor);
        if (!mTokenizer.isValidMention(text, start, end)) return null;
        // Keywords drop the char at start, so that example yields keywords "ann", explicit char
        // '@' and token string "@ann".
        return new QueryToken(text.subSequence(start + 1, end).toString(), text.charAt(start));
    }

    @Override
    public String getCurrentTokenString() {
        Editable text = getText();
        int cursor = getSelectionStart();
        // Unlike getQueryTokenIfValid, no validity check is made, so this returns the whole word
        // at the cursor, explicit char included; SuggestionsAdapter compares it with a result's
        // token string.
        if (mTokenizer == null || text == null || cursor < 0) return "";
        int start = mTokenizer.findTokenStart(text, cursor);
        int end = mTokenizer.findTokenEnd(text, cursor);
        return text.subSequence(start, end).toString();
    }

    /**
     * Replaces the token at the cursor with the mention.
     */
    public void insertMention(Mentionable mention) {
        if (mTokenizer == null) return;
        Editable text = getEditableText();
        int cursor = getSelectionStart();
        int start = mTokenizer.findTokenStart(text, cursor);
        int end = mTokenizer.findTokenEnd(text, cursor);
        // Nothing is inserted when the cursor has no word around it, i.e. start equals end.
        if (start < 0 || start >= end || end > text.length()) return;
        // For "@an" at 3..7 the replacement starts at 4, so "@" stays in front of the mention.
        if (!mAvoidPrefixOnTap && mTokenizer.isExplicitChar(text.charAt(start))) start++;
        insertMentionInternal(mention, text, start, end, true);
    }

    /**
     * Puts the mention's text in place of start..end and marks it with a MentionSpan. With
     * terminate set, a space follows the mention and the cursor goes after it.
     */
    protected void insertMentionInternal(Mentionable mention, Editable text, int start, int end, boolean terminate) {
        start = Math.max(0, start);
        // Clamps the range into 0..length with end not before start, e.g. start -2 and end 99 in a
        // 10-char text become 0..10, so a stale range does not throw.
        end = Math.max(start, Math.min(end, text.length()));
        MentionSpan mentionSpan = new MentionSpan(mention, mMentionSpanConfig);
        // The same string is inserted here and later compared by ensureMentionSpanIntegrity, so a
        // fresh mention always passes that check.
        String name = mentionSpan.getDisplayString();

        // Edits fire the TextWatcher at once, so without this the watcher would look up a token in
        // text whose span is not set yet.
        mBlockCompletion = true;
        text.replace(start, end, name);
        int endOfMention = start + name.length();
        // EXCLUSIVE_EXCLUSIVE keeps text typed right at either edge out of the span, so the span
        // keeps matching its display string.
        text.setSpan(mentionSpan, start, endOfMention, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (terminate) {
            // A space is added only when no word-break char already follows; an existing space is
            // reused, and either way the cursor lands just past that char.
            if (endOfMention >= text.length() || !mTokenizer.isWordBreakingChar(text.charAt(endOfMention))) {
                text.insert(endOfMention, " ");
            }
            Selection.setSelection(text, Math.min(endOfMention + 1, text.length()));
        }
        // Lowered only after every edit of this insertion is done.
        mBlockCompletion = false;

        if (mSuggestionsVisibilityManager != null) {
            // The blocked watcher could not hide the popup for these edits, so it is hidden here.
            mSuggestionsVisibilityManager.displaySuggestions(false);
        }
    }

    /**
     * A mention whose text no longer matches its name is removed, with what is left of its text.
     */
    private void ensureMentionSpanIntegrity(Editable text) {
        // Positions are read again for each span because deleting one mention's text shifts the
        // spans after it.
        MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
        for (MentionSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // A span no longer attached reports -1 and is skipped.
            if (start < 0 || end < start) continue;
            if (text.subSequence(start, end).toString().equals(span.getDisplayString())) continue;
            text.removeSpan(span);
            // With any delete style other than FULL_DELETE, null included, the edited text stays
            // as plain text; with FULL_DELETE a mention "abcd" edited to "abd" loses all three
            // remaining chars.
            if (span.getMention().getDeleteStyle() == Mentionable.MentionDeleteStyle.FULL_DELETE) {
                // Blocked so this delete does not start the watcher and the check again partway
                // through the loop.
                mBlockCompletion = true;
                text.delete(start, end);
                mBlockCompletion = false;
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable text = getText();
        if (text == null) return;
        boolean changed = false;
        for (MentionSpan span : text.getSpans(0, text.length(), MentionSpan.class)) {
            // Strict comparisons count the cursor as inside only between the first and last char,
            // e.g. a span at 3..7 is selected for cursors 4 to 6, not at 3 or 7.
            boolean selected = selStart > text.getSpanStart(span) && selStart < text.getSpanEnd(span);
            if (selected != span.isSelected()) {
                span.setSelected(selected);
                changed = true;
            }
        }
        // Redraws only when a flag changed, since the span colours are read at draw time.
        if (changed) invalidate();
    }
}
