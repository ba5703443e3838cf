package com.android.savvycom.mvp.widget;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputLayout;

/**
 * TextInputLayout that keeps the EditText background's colour filter. It reads the filter before
 * each superclass call and reapplies it afterwards.
 */
public class NoChangingBackgroundTextInputLayout extends TextInputLayout {

    public NoChangingBackgroundTextInputLayout(Context context) {
        super(context);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the background color filter of the editText when the error changes.
     *
     * @param errorText error text to show
     */
    @Override
    public void setError(@Nullable CharSequence errorText) {
        // Taken before the super call, so any filter the superclass sets is replaced by the
        // previous one.
        ColorFilter colorFilter = getBackgroundDefaultColorFilter();
        super.setError(errorText);
        // With no EditText or background, nothing is applied. If the background had no filter,
        // null is reapplied.
        updateBackgroundColorFilter(colorFilter);
    }

    /**
     * Keeps the background color filter of the editText when the drawable state changes.
     */
    @Override
    protected void drawableStateChanged() {
        ColorFilter colorFilter = getBackgroundDefaultColorFilter();
        super.drawableStateChanged();
        updateBackgroundColorFilter(colorFilter);
    }

    /**
     * Update editText color with present color.
     */
    private void updateBackgroundColorFilter(ColorFilter colorFilter) {
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    /**
     * Get present color of edittext
     */
    private ColorFilter getBackgroundDefaultColorFilter() {
        return (getEditText() != null && getEditText().getBackground() != null)
                ? DrawableCompat.getColorFilter(getEditText().getBackground())
                : null;
    }
}
