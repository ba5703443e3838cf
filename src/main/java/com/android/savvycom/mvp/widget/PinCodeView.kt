/*
 * Shows a four-character PIN entry built from an inflated layout: a hidden edit text (edtBlind)
 * takes the typed input, and four text views (tvCode1 to tvCode4) display it one character each.
 * Every text change in the hidden field rebuilds listCodes from the field's whole text, then
 * updatePinCodeView copies the list into the four boxes and tells the listener whether four or
 * more characters are present. Tapping anywhere on the widget moves focus to the hidden field and
 * asks for the keyboard. Child views are looked up by id, so init must run after inflation, which
 * is why it is called from onFinishInflate.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.KeyboardUtils

class PinCodeView : LinearLayout {

    /**
     * Called on every display refresh; the flag is true once the list holds four or more
     * characters.
     */
    interface OnPinCodeChangeListener {
        fun onPinCodeChange(isPinCodeFill: Boolean)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)


    /**
     * One string per entered character, in input order; inputMultiCodes copies every character of
     * the field, so the list can grow past four, but only the first four are shown.
     */
    private val listCodes = ArrayList<String>()
    private var listener: OnPinCodeChangeListener? = null

    /**
     * Concatenates the list in order, e.g. ["1","2","3","4"] gives "1234"; an empty list gives "".
     */
    val fullCode: String
        get() {
            val builder = StringBuilder()
            for (code in listCodes) {
                builder.append(code)
            }
            return builder.toString()
        }

    /**
     * Children from XML exist only after inflation finishes, so the id lookups in init cannot run
     * in the constructors.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        init()
    }

    private fun init() {
        // Passes the hidden field and a 100 ms delay to KeyboardUtils.showDelayKeyboard after
        // requesting focus.
        setOnClickListener {
            findViewById<EditText>(R.id.edtBlind)?.requestFocus()
            KeyboardUtils.showDelayKeyboard(findViewById<EditText>(R.id.edtBlind), 100)
        }

        findViewById<EditText>(R.id.edtBlind)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                Log.d("AAA", "aaa")
            }

            // The full current text is passed on, so deletions and pastes are handled by
            // rebuilding the list rather than by tracking single edits.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                inputMultiCodes(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {
                Log.d("AAA", "aaa")
            }
        })
    }

    /**
     * Rebuilds the list from scratch: "12" gives ["1","2"], boxes three and four are blanked and
     * the listener gets false; empty text leaves the list empty and clears every box.
     */
    private fun inputMultiCodes(code: String) {
        listCodes.clear()
        if (!TextUtils.isEmpty(code)) {
            listCodes.clear()
            val length = code.length
            for (i in 0 until length) {
                listCodes.add(code[i].toString())
            }
        }
        updatePinCodeView()
    }

    /**
     * Appends only while fewer than four characters are stored, so a fifth call is ignored without
     * a refresh.
     */
    private fun inputOneCode(number: String) {
        if (listCodes.size < 4) {
            listCodes.add(number)
            updatePinCodeView()
        }
    }

    /**
     * Removes the last character if any; the view is refreshed even when the list was already
     * empty.
     */
    private fun deleteOneCode() {
        if (listCodes.size > 0) {
            listCodes.removeAt(listCodes.size - 1)
        }
        updatePinCodeView()
    }

    /**
     * Accepts only a string of exactly four characters; anything else is ignored. setText fires
     * the text watcher, which rebuilds the list and refreshes the boxes before the loop sets the
     * same four entries.
     */
    fun setPinCode(fullCode: String) {
        if (!TextUtils.isEmpty(fullCode) && fullCode.length == 4) {
            findViewById<EditText>(R.id.edtBlind)?.setText(fullCode)
            listCodes.clear()
            for (i in 0..3) {
                listCodes.add(fullCode[i].toString())
            }
        }
    }

    /**
     * Emptying the hidden field also fires the watcher, so the boxes are blanked whether or not
     * the field held text.
     */
    fun clearPinCode() {
        listCodes.clear()
        findViewById<EditText>(R.id.edtBlind).setText("")
        updatePinCodeView()
    }

    fun setPinCodeChangeListener(listener: OnPinCodeChangeListener) {
        this.listener = listener
    }

    /**
     * The listener is told first, then each box shows the character at its index or is blanked,
     * e.g. three characters leave tvCode4 empty and report false.
     */
    private fun updatePinCodeView() {
        listener?.onPinCodeChange(listCodes.size >= 4)
        if (listCodes.size > 0) {
            findViewById<TextView>(R.id.tvCode1)!!.text = listCodes[0]
        } else {
            findViewById<TextView>(R.id.tvCode1)!!.text = ""
        }
        if (listCodes.size > 1) {
            findViewById<TextView>(R.id.tvCode2)!!.text = listCodes[1]
        } else {
            findViewById<TextView>(R.id.tvCode2)!!.text = ""
        }
        if (listCodes.size > 2) {
            findViewById<TextView>(R.id.tvCode3)!!.text = listCodes[2]
        } else {
            findViewById<TextView>(R.id.tvCode3)!!.text = ""
        }
        if (listCodes.size > 3) {
            findViewById<TextView>(R.id.tvCode4)!!.text = listCodes[3]
        } else {
            findViewById<TextView>(R.id.tvCode4)!!.text = ""
        }
    }

}
