package com.android.savvycom.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

/**
 * Shows a list joined by a delimiter. Trailing items are dropped until the text fits the inner
 * width, and "+N" counts the dropped ones.
 */
public class TitleGroupTextView extends AppCompatTextView {

    private ArrayList<String> textData = new ArrayList<>();
    private int textNumber = 0;
    private String textDelimiter = ",";
    private boolean isDrawCompleted = true;

    public TitleGroupTextView(Context context) {
        super(context);
    }

    public TitleGroupTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleGroupTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the text from the shown data and the count of hidden items.
     *
     * @return Returns the text.
     */
    private String getDrawText() {
        StringBuilder strBuilder = new StringBuilder();
        for (String data : textData) {
            if (!TextUtils.isEmpty(strBuilder.toString())) {
                strBuilder.append(textDelimiter);
                strBuilder.append(" ");
            }
            strBuilder.append(data);
        }

        // For ["Alpha", "Hello", "World"] with "," and one item dropped, the result is "Alpha,
        // Hello, +1".
        if (textNumber > 0) {
            // If every item was dropped, nothing is shown, not "+N" on its own.
            if (TextUtils.isEmpty(strBuilder.toString())) {
                return "";
            } else {
                return strBuilder.toString() + textDelimiter + " "
                        + "+" + textNumber;
            }
        } else {
            return strBuilder.toString();
        }
    }

    /**
     * Is valid draw text about the width.
     *
     * @return Returns the boolean.
     */
    private boolean isValidDrawText() {
        Rect bounds = new Rect();
        String drawText = getDrawText();
        // Empty text always counts as fitting, which ends the trimming loop in onDraw.
        if (TextUtils.isEmpty(drawText)) {
            return true;
        }
        getPaint().getTextBounds(drawText, 0, drawText.length(), bounds);
        return bounds.width() <= getDrawTextMaxWidth();
    }

    /**
     * To get draw text max width from width setting and padding.
     *
     * @return Returns the integer.
     */
    private int getDrawTextMaxWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Sets the text data to display.
     *
     * @param arrData       Source data to set. e.g. ["Alpha", "Hello", "World"]
     * @param arrDelimiter  Character delimiter of texts. e.g. ","
     */
    public void setTextData(ArrayList<String> arrData, String arrDelimiter) {
        textNumber = 0;
        textDelimiter = arrDelimiter;
        textData.clear();
        if (arrData != null) {
            textData.addAll(arrData);
        }
        // The trimming is deferred to the next onDraw, when the view's width is known.
        isDrawCompleted = false;
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isDrawCompleted) {
            super.onDraw(canvas);
        } else {
            // While trimming, this pass draws nothing. setText below triggers a normal draw once
            // the text fits.
            while (!isValidDrawText()) {
                textNumber++;
                // The list is never empty here, because an empty list gives empty text, which
                // fits.
                textData.remove(textData.size() - 1);
            }
            isDrawCompleted = true;
            setText(getDrawText());
        }
    }
}
