/*
 * RecyclerView that, while expanded (the default), measures itself as tall as all of its content.
 * setExpanded(false) makes it measure with the parent's spec again.
 */
package com.android.savvycom.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandableHeightRecyclerView extends RecyclerView {

    boolean expanded = true;

    public ExpandableHeightRecyclerView(Context context) {
        super(context);
    }

    public ExpandableHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (isExpanded()) {
            // Calculate entire height by providing a very large height hint.
            // View.MEASURED_SIZE_MASK represents the largest height possible.
            int expandSpec = View.MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST);
            // An AT_MOST spec with the largest encodable size lets the layout manager report the
            // full content height, not a bounded window.
            super.onMeasure(widthSpec, expandSpec);

            ViewGroup.LayoutParams params = getLayoutParams();
            // The measured height is written into the layout params so later passes keep it; this
            // needs the view to already have layout params from a parent.
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
