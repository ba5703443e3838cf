/*
 * Collects hashtags typed one at a time and hands each finished tag to a listener. A zero-width
 * placeholder is kept at the start of the text, and it is put back whenever the cursor reaches
 * position 0. A tag is finished when the text ends in a space or the keyboard Done action fires;
 * the field is then cleared. beforeTextChanged records where input was inserted, and
 * afterTextChanged uses that index to remove a character that pushes the tag past the length
 * limit. The watcher's lookups through R.id.edtAddHashTag resolve to this view only when it
 * carries that id.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AppConfig

class HashTagEditText : AppCompatEditText {
    companion object {
        // Invisible placeholder kept at the start of the text
        const val CHARACTER_ZERO_WIDTH: String = "\u200b"
    }

    var listener: HashTagEditTextListener? = null

    /**
     * onTextChange receives true when the text is at most one character long, that is, only the
     * placeholder or nothing.
     */
    interface HashTagEditTextListener {
       fun onAddHashTag(hashTag: String)
       fun onRemoveHashTag()
       fun onTextChange(isEmpty: Boolean)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * -1 means the last edit inserted nothing.
     */
    var hashTagCharacterInsertIndex = -1

    /**
     * This removes every placeholder, so the length checks below measure only the visible tag.
     */
    val hashTagString: String
        get() = text!!.toString().replace(CHARACTER_ZERO_WIDTH, "")

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // With the cursor at 0, ahead of the placeholder, the placeholder is restored if missing
        // and the cursor moves past it. Index 1 is always valid here, since the text then starts
        // with the one-character placeholder.
        if (selEnd == 0) {
            if (!text!!.toString().startsWith(CHARACTER_ZERO_WIDTH)) {
                setText(CHARACTER_ZERO_WIDTH + text!!.toString())
            }
            setSelection(1)
        }
    }

    /**
     * The listeners are attached only when the view is inflated from XML; a view built in code
     * never runs setupView.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupView()
    }

    private fun setupView() {
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val hashTag = findViewById<HashTagEditText>(R.id.edtAddHashTag).hashTagString.trim()
                findViewById<HashTagEditText>(R.id.edtAddHashTag).setText("")
                // The field is cleared even when the tag is rejected. Only a valid tag consumes
                // the action; otherwise false lets the default Done handling run.
                if (hashTag.isNotEmpty() && hashTag != "#") {
                    listener?.onAddHashTag(hashTag)
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val searchQuery = findViewById<HashTagEditText>(R.id.edtAddHashTag).hashTagString

                // For example, "#cat " sends "#cat" and clears the field, while a lone space
                // clears it and sends nothing.
                if (searchQuery.endsWith(" ")) {
                    val hashTag = searchQuery.trim()
                    findViewById<HashTagEditText>(R.id.edtAddHashTag).setText("")
                    if (hashTag.isNotEmpty() && hashTag != "#") {
                        listener?.onAddHashTag(hashTag)
                    }
                } else if (searchQuery.length > AppConfig.DEFAULT_CREATE_POST_HASH_TAG_LENGTH_MAX && hashTagCharacterInsertIndex > -1) {
                    // Over the length limit: drop the character that was just inserted
                    val editTextString = findViewById<HashTagEditText>(R.id.edtAddHashTag).text.toString()
                    val length = editTextString.length
                    // The index counts the placeholder, unlike the limit check. Removing the
                    // character calls setText, which runs this watcher again; the shorter text
                    // then fails the limit check, so there is no further removal.
                    if (hashTagCharacterInsertIndex in 0 until length) {
                        findViewById<HashTagEditText>(R.id.edtAddHashTag).setText(
                            editTextString.removeRange(
                                hashTagCharacterInsertIndex,
                                hashTagCharacterInsertIndex + 1
                            )
                        )
                        findViewById<HashTagEditText>(R.id.edtAddHashTag)
                            .setSelection(findViewById<HashTagEditText>(R.id.edtAddHashTag).length())
                    }
                }

                // This fires only when even the placeholder is gone, for example right after a tag
                // is sent and the field is cleared.
                if (findViewById<HashTagEditText>(R.id.edtAddHashTag).text.toString().isEmpty()) {
                    listener?.onRemoveHashTag()
                }

                listener?.onTextChange(findViewById<HashTagEditText>(R.id.edtAddHashTag).text.toString().length <= 1)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Stores the start of the change as the inserted character's index. It
                // is -1 when nothing is added, which skips the length check below.
                hashTagCharacterInsertIndex = if (after > 0 && s != null) start else -1
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
