/*
 * Makes a RelativeLayout square by measuring it with the width spec in place of the height spec,
 * so the height follows the width; the constructors only forward to the framework ones.
 */
package com.android.savvycom.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes the layout square: the width spec is used for both sides.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a width spec of EXACTLY 300px the height spec is also EXACTLY 300px, so the layout
        // and its children are measured in a 300 by 300 box.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
