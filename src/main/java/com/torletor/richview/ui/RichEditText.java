/*
 * Turns an EditText with mention support into an editor that offers suggestions for words begun
 * with '@', '^' or '#'. init wires a WordTokenizer, this view as its own query receiver, text
 * watcher and visibility manager, and a ListPopupWindow backed by a SuggestionsAdapter. When the
 * tokenizer reports a query, onQueryReceived filters the lists given to setSuggestionResult on the
 * main looper and feeds matches back through onReceiveSuggestionsResult into the adapter. Picking
 * a row inserts the mention, and any later text change dismisses the popup. The getMentionMetadata
 * and setRichText methods convert between the inserted spans and a JSON array of start and end
 * indices with user ids.
 */
package com.torletor.richview.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import com.torletor.richview.R;
import com.torletor.richview.mentions.MentionSpan;
import com.torletor.richview.mentions.MentionSpanConfig;
import com.torletor.richview.mentions.Mentionable;
import com.torletor.richview.model.Hashtag;
import com.torletor.richview.model.Mention;
import com.torletor.richview.model.MentionComment;
import com.torletor.richview.suggestions.SuggestionsAdapter;
import com.torletor.richview.suggestions.SuggestionsResult;
import com.torletor.richview.suggestions.impl.BasicSuggestionsListBuilder;
import com.torletor.richview.suggestions.interfaces.OnSuggestionsVisibilityChangeListener;
import com.torletor.richview.suggestions.interfaces.SuggestionsListBuilder;
import com.torletor.richview.suggestions.interfaces.SuggestionsResultListener;
import com.torletor.richview.suggestions.interfaces.SuggestionsVisibilityManager;
import com.torletor.richview.tokenization.QueryToken;
import com.torletor.richview.tokenization.impl.WordTokenizer;
import com.torletor.richview.tokenization.impl.WordTokenizerConfig;
import com.torletor.richview.tokenization.interfaces.QueryTokenReceiver;
import com.torletor.richview.tokenization.interfaces.Tokenizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RichEditText extends MentionsEditText implements TextWatcher, QueryTokenReceiver, SuggestionsResultListener, SuggestionsVisibilityManager {
    /**
     * Bucket name under which '@' matches are passed to the adapter; the '^' query also reports
     * under this bucket.
     */
    public static final String MENTION_BUCKET = "mention";
    private static final String HAT_BUCKET = "hat";
    private static final String HASHTAG_BUCKET = "hashtag";
    /**
     * Popup anchored to this view; shown and hidden only through displaySuggestions.
     */
    private ListPopupWindow mPopup;
    private SuggestionsAdapter mSuggestionsAdapter;
    private OnSuggestionsVisibilityChangeListener mActionListener;
    /**
     * Sources for filtering, replaced as a whole by setSuggestionResult and read by the runnables
     * posted in onQueryReceived.
     */
    private List<Mention> listMentions = new ArrayList<>();
    private List<Mention> listHats = new ArrayList<>();
    private List<Hashtag> listHashTags = new ArrayList<>();
    // Input type restored after spelling suggestions are re-enabled
    private int mOriginalInputType = InputType.TYPE_CLASS_TEXT;
    // When set, the first suggestion is selected once results arrive
    private boolean mWaitingForFirstResult = false;
    /**
     * Every constructor finishes by calling init, so the tokenizer, popup and adapter exist once
     * construction returns.
     */
    public RichEditText(Context context) {
        super(context);
        this.init(context, null, 0);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs, 0);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context, attrs, defStyle);
    }

    /**
     * Init everything and adapters
     */
    public void init(Context context, AttributeSet attrs, int defStyle) {

        // Initialize color configuration
        MentionSpanConfig mentionSpanConfig = parseMentionSpanConfigFromAttributes(attrs, defStyle);
        // Span colors come from XML attributes, or from the builder defaults when no attributes
        // were given.
        this.setMentionSpanConfig(mentionSpanConfig);

        // Initialize tokenizer and suggestions manager
        WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder().build();

        Tokenizer tokenizer = new WordTokenizer(tokenizerConfig);
        this.setTokenizer(tokenizer);
        // This view hides its own popup, so suggestion show and hide requests from the base class
        // land in displaySuggestions below.
        this.setSuggestionsVisibilityManager(this);

        this.addTextChangedListener(this);
        this.setQueryTokenReceiver(this);
        // Initialize default view for suggestions
        this.setAvoidPrefixOnTap(true);

        // Non-modal with INPUT_METHOD_NEEDED, so the keyboard stays up and typing continues while
        // the list is open.
        mPopup = new ListPopupWindow(context, attrs, defStyle, 0);
        mPopup.setBackgroundDrawable(this.getContext().getResources().getDrawable(R.drawable.ic_popup_background));
        mPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        mPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setModal(false);
        mPopup.setPromptPosition(ListPopupWindow.POSITION_PROMPT_ABOVE);
        mPopup.setAnchorView(this);
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter rows are cast to Mentionable, so every item the adapter serves here must
                // implement it.
                Mentionable mentionable = (Mentionable) mSuggestionsAdapter.getItem(position);

                insertMention(mentionable);
                // Clearing the adapter after insertion empties the list, so a later query starts
                // from no rows.
                mSuggestionsAdapter.clear();
                if (mActionListener != null)
                    mActionListener.onSuggestionsSelected(mentionable);
            }
        });

        BasicSuggestionsListBuilder listBuilder = new BasicSuggestionsListBuilder();
        this.mSuggestionsAdapter = new SuggestionsAdapter(context, this, listBuilder);
        this.mPopup.setAdapter(this.mSuggestionsAdapter);
    }

    /**
     * Returns an unconfigured MentionSpanConfig when attrs is null; otherwise each of the four
     * colors falls back to -1 when its attribute is absent.
     */
    private MentionSpanConfig parseMentionSpanConfigFromAttributes(AttributeSet attrs, int defStyle) {
        Context context = getContext();
        MentionSpanConfig.Builder builder = new MentionSpanConfig.Builder();

        if (attrs == null) return builder.build();

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RichEditText, defStyle, 0);

        builder.setMentionTextColor(typedArray.getColor(R.styleable.RichEditText_rt_color, -1));
        builder.setMentionTextBackgroundColor(typedArray.getColor(R.styleable.RichEditText_rt_background_color, -1));
        builder.setSelectedMentionTextColor(typedArray.getColor(R.styleable.RichEditText_rt_selected_color, -1));
        builder.setSelectedMentionTextBackgroundColor(typedArray.getColor(R.styleable.RichEditText_rt_selected_background_color, -1));

        // The TypedArray must be recycled after its values are read; the colors are already copied
        // into the builder.
        typedArray.recycle();

        return builder.build();
    }

    /**
     * Returns the layout line holding the selection start, or -1 when the view has no layout yet
     * or no selection.
     */
    public int getCurrentCursorLine() {
        int selectionStart = this.getSelectionStart();
        Layout layout = this.getLayout();
        if (layout != null && selectionStart != -1)
            return layout.getLineForOffset(selectionStart);
        return -1;
    }

    /**
     * Dismiss the suggestions popup whenever the text changes.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mPopup != null) {
            // Any edit hides the popup; displaySuggestions returns at once if it is already
            // hidden.
            displaySuggestions(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismisses the popup before detaching so it is not left showing without its anchor.
        if (mPopup != null) {
            mPopup.dismiss();
        }
        super.onDetachedFromWindow();
    }

    /*
    SuggestionResultListener implementation
     */
    @Override
    public void onReceiveSuggestionsResult(final SuggestionsResult result, final String bucket) {
        final RichEditText editor = this;
        // Results may arrive off the UI thread, so the adapter update is posted to this view's
        // message queue.
        this.post(new Runnable() {
            @Override
            public void run() {
                if (mSuggestionsAdapter != null)
                    mSuggestionsAdapter.addSuggestions(result, bucket, editor);

                // When the flag is set, the first row is selected once the first results arrive,
                // then the flag is cleared so later results keep the user's selection.
                if (mWaitingForFirstResult && mPopup != null) {
                    mPopup.setSelection(0);
                    mWaitingForFirstResult = false;
                }
            }
        });
    }


    @Override
    public void displaySuggestions(boolean display) {
        // if the display state didn't change, then do nothing
        if (display == this.isDisplayingSuggestions()) return;

        // Spelling suggestions are turned off before showing, so the keyboard's own suggestion
        // strip does not compete with the popup.
        if (display) {
            disableSpellingSuggestions(true);
            if (!isDisplayingSuggestions())
                mPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
            mPopup.show();
            mPopup.getListView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            this.setVerticalScrollBarEnabled(false);
            // Scrolls the view so the top of the cursor's line is at the top of the editor while
            // the list is open; the vertical scrollbar is hidden meanwhile and re-enabled on
            // dismiss.
            int bottom = getCurrentCursorLine();
            Layout layout = getLayout();
            if (layout != null)
                this.scrollTo(0, layout.getLineTop(bottom));
            // The listener is optional; onSuggestionsDisplayed and onSuggestionsHidden fire only
            // on real state changes because of the early return above.
            if (mActionListener != null)
                mActionListener.onSuggestionsDisplayed();
        } else {
            disableSpellingSuggestions(false);
            this.mPopup.dismiss();
            this.setVerticalScrollBarEnabled(true);
            if (mActionListener != null)
                mActionListener.onSuggestionsHidden();
        }
        requestLayout();
        invalidate();
    }

    @Override
    public boolean isDisplayingSuggestions() {
        return mPopup.isShowing();
    }

    /**
     * Disable spelling suggestions for a given state.
     * <p>
     * This needs to be called with {@code true} before we show the auto complete popup and
     * called with {@code false} when we dismiss the popup.
     *
     * @param flag {@code true} To disable spelling suggestions, {@code false} Otherwise.
     */
    private void disableSpellingSuggestions(boolean flag) {
        // Does nothing when there is no selection, so neither the input type nor the saved value
        // changes in that case.
        int selectionStart = this.getSelectionStart();
        int selectionEnd = this.getSelectionEnd();

        if (selectionStart == -1 || selectionEnd == -1) return;

        // The current input type is saved only when disabling, so the later call with false
        // restores it; calls must alternate true then false or the saved value is overwritten by
        // the no-suggestions type.
        if (flag)
            mOriginalInputType = this.getInputType();
        this.setRawInputType(flag ? InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS : mOriginalInputType);
        // Re-applies the selection read before the input type change, keeping the cursor where it
        // was.
        this.setSelection(selectionStart, selectionEnd);
    }


    public void setOnRichEditorActionListener(OnSuggestionsVisibilityChangeListener listener) {
        mActionListener = listener;
    }

    // Adapter/Builder/Manager pattern-related methods
    public void setSuggestionsManager(SuggestionsVisibilityManager suggestionsVisibilityManager) {
        if (mSuggestionsAdapter != null) {
            this.setSuggestionsVisibilityManager(suggestionsVisibilityManager);
            mSuggestionsAdapter.setSuggestionsManager(suggestionsVisibilityManager);
        }
    }

    // Adapter/Builder/Manager pattern-related methods
    public void setSuggestionsListBuilder(SuggestionsListBuilder listBuilder) {

        if (mSuggestionsAdapter != null) mSuggestionsAdapter.setSuggestionsListBuilder(listBuilder);
    }



    /*
    QueryTokenReceiver implementation
     */
    @Override
    public void onQueryReceived(final QueryToken queryToken) {
        // The explicit char chooses the source list: '@' filters listMentions, '^' filters
        // listHats and '#' filters listHashTags; any other char posts nothing.
        List<String> buckets = new ArrayList<>();

        final Handler handler = new Handler(Looper.getMainLooper());
        // Matching is case-insensitive because both the keywords and each candidate's primary text
        // are lowercased; e.g. keywords "Jo" give prefix "jo", which matches "John Smith" but not
        // "Ajoy".
        final String prefix = queryToken.getKeywords().toLowerCase();
        final String accessChar = String.valueOf(queryToken.getExplicitChar());
        final boolean isMentionKeyBoard = "@".equals(accessChar);
        final boolean isHashtag = "#".equals(accessChar);
        final boolean isHat = "^".equals(accessChar);


        final RichEditText listener = this;
        if (isMentionKeyBoard) {
            buckets.add(MENTION_BUCKET);
            // Filtering runs on the main looper after a 10 ms delay, and the result is handed to
            // onReceiveSuggestionsResult, which posts again to update the adapter.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<Mention> suggestions = new ArrayList<>();
                    for (Mention m : listMentions) {
                        if (m.getSuggestiblePrimaryText().toLowerCase().startsWith(prefix)) {
                            // Each match is copied into a new Mention from its id, type, names and
                            // picture URL, so the stored entries are not the objects handed to the
                            // adapter.
                            Mention l = new Mention(m.getmUserId(), m.getmUserType(), m.getFirstName(), m.getLastName(), m.getPictureURL());
                            suggestions.add(l);
                        }
                    }
                    listener.onReceiveSuggestionsResult(new SuggestionsResult(queryToken, suggestions), MENTION_BUCKET);
                }
            }, 10);

        }

        if (isHat) {
            buckets.add(HAT_BUCKET);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<Mention> suggestions = new ArrayList<>();

                    for (Mention m : listHats) {
                        if (m.getSuggestiblePrimaryText().toLowerCase().startsWith(prefix)) {
                            Mention l = new Mention(m.getmUserId(), m.getmUserType(), m.getFirstName(), m.getLastName(), m.getPictureURL());
                            // Hat suggestions are copies of the matching entries with the hat flag
                            // set, so the items in listHats keep their own flag.
                            l.setHat(true);
                            suggestions.add(l);
                        }
                    }


                    listener.onReceiveSuggestionsResult(new SuggestionsResult(queryToken, suggestions), MENTION_BUCKET);
                }
            }, 10);
        }

        if (isHashtag) {
            buckets.add(HASHTAG_BUCKET);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<Hashtag> suggestions = new ArrayList<>();
                    for (Hashtag m : listHashTags) {
                        if (m.getSuggestiblePrimaryText().toLowerCase().startsWith(prefix)) {
                           // Hashtags are added as the same instances held in listHashTags, unlike
                           // mentions, which are copied.
                           suggestions.add(m);
                        }
                    }

                    listener.onReceiveSuggestionsResult(new SuggestionsResult(queryToken, suggestions), HASHTAG_BUCKET);
                }
            }, 10);
        }
    }


    /**
     * mentions must be non-null and is sorted in place by lowercased full name, so the caller's
     * list order changes too; null hats or hashtags simply leave those lists empty.
     */
    public void setSuggestionResult(List<Mention> mentions, List<Mention> hats, List<Hashtag> hashtags) {
        Comparator<Mention> mentionComparator = new Comparator<Mention>() {
            @Override
            public int compare(Mention m1, Mention m2) {
                return m1.getFullName().toLowerCase().compareTo(m2.getFullName().toLowerCase());
            }
        };
        listMentions.clear();
        Collections.sort(mentions, mentionComparator);
        listMentions.addAll(mentions);
        listHats.clear();
        if (hats != null) listHats.addAll(hats);
        listHashTags.clear();
        if (hashtags != null) listHashTags.addAll(hashtags);
    }

    /**
     * Returns only the plain characters; mention spans are dropped, and getMentionMetadata
     * supplies their positions.
     */
    public String getMentionContent() {
        return this.getText().toString();
    }


    public String getMentionMetadata() {
        ArrayList<JSONObject> jsonObjects = new ArrayList<>();
        // Only spans whose mention is a Mention become JSON entries; any other Mentionable, such
        // as a Hashtag, is skipped.
        for (MentionSpan span : this.getMentionsText().getMentionSpans()) {
            JSONObject json = new JSONObject();
            int startIndex = Objects.requireNonNull(getText()).getSpanStart(span);
            // The end index is start plus the display string length; e.g. a span starting at 4
            // showing "Ann" gives endIndex 7.
            int endIndex = startIndex + span.getDisplayString().length();
            
            try {
                if (span.getMention() instanceof Mention) {
                    json.put("startIndex", startIndex);
                    json.put("endIndex", endIndex);
                    json.put("userId", ((Mention) span.getMention()).getmUserId());

                    jsonObjects.add(json);
                }

            } catch (JSONException e) {
                // A failing put only drops that span's entry; the remaining spans are still
                // processed.
                e.printStackTrace();
            }
        }

        // sort json array
        Collections.sort(jsonObjects, new Comparator<JSONObject>(){
            public int compare(JSONObject a, JSONObject b){
                try {
                    int valA = a.getInt("startIndex");
                    int valB = b.getInt("startIndex");
                    return valA - valB;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return 0;
            }
        });

        return jsonObjects.toString();
    }

    /**
     * Builds the same data as getMentionMetadata, start, end and user id for each Mention span,
     * but as MentionComment objects sorted by start index.
     */
    public ArrayList<MentionComment> getMentionMetadataComment(){
        ArrayList<MentionComment> mentionComments = new ArrayList<>();
        for (MentionSpan span : this.getMentionsText().getMentionSpans()) {
            int startIndex = Objects.requireNonNull(getText()).getSpanStart(span);
            int endIndex = startIndex + span.getDisplayString().length();

            if (span.getMention() instanceof Mention) {
                MentionComment mentionComment = new MentionComment(startIndex, endIndex, ((Mention) span.getMention()).getmUserId());
                mentionComments.add(mentionComment);
            }
        }

        // sort comment array
        Collections.sort(mentionComments, new Comparator<MentionComment>(){
            public int compare(MentionComment a, MentionComment b){
                int valA = a.startIndex;
                int valB = b.startIndex;
                return valA - valB;
            }
        });

        return mentionComments;
    }


    /**
     * Whitespace-only text counts as empty; e.g. "  \n" trims to length 0 and gives false.
     */
    public boolean hasTextContent(){
        return this.getText().toString().trim().length() > 0;
    }

    /**
     * Sets the plain text first, then rebuilds a mention span for each metadata entry over the
     * characters it covers, and finally puts the cursor at the end.
     */
    public void setRichText(String content, String metadata) {
        this.setText(content);
        // Null or empty metadata leaves just the plain text, without moving the cursor.
        if (TextUtils.isEmpty(metadata)) return;
        try {
            JSONArray jsonArray = new JSONArray(metadata);
            // Entries are applied from the last array element to the first.
            for (int i = jsonArray.length() - 1; i >= 0; i--) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int startIndex = jsonObject.getInt("startIndex");
                int endIndex = jsonObject.getInt("endIndex");
                // A missing userId gives 0 because optInt falls back to zero instead of throwing.
                int userId = jsonObject.optInt("userId");
                // The mention name is taken from the content itself; e.g. content "Hi Ann" with
                // startIndex 3 and endIndex 6 yields "Ann".
                String name = content.substring(startIndex, endIndex);

                insertMentionInternal(new Mention(userId, name, null), getEditableText(), startIndex, endIndex, false);
            }
        } catch (Exception e) {
            // Malformed JSON or indices outside the content stop the remaining entries, but spans
            // already built stay and the cursor is still moved to the end.
            e.printStackTrace();
        }
        this.setSelection(Objects.requireNonNull(getText()).length());
    }


    /**
     * Required by TextWatcher; only onTextChanged reacts to edits, so this and beforeTextChanged
     * do nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
