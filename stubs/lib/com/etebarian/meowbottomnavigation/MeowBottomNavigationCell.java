// Stand-in for Meow Bottom Navigation (com.etebarian.meowbottomnavigation.MeowBottomNavigationCell), which no registry here serves.
// One tab: an icon and a count badge.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MeowBottomNavigationCell extends FrameLayout {
    private final ImageView cellImageView;
    private final TextView countView;

    public MeowBottomNavigationCell(Context context) {
        this(context, null);
    }

    public MeowBottomNavigationCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        cellImageView = new ImageView(context);
        cellImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(cellImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        countView = new TextView(context);
        countView.setTextColor(Color.WHITE);
        countView.setBackgroundColor(Color.RED);
        countView.setTextSize(10f);
        countView.setVisibility(View.GONE);
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public ImageView getCellImageView() {
        return cellImageView;
    }

    public void setTabIcon(int icon) {
        if (icon == 0) {
            cellImageView.setImageDrawable(null);
        } else {
            cellImageView.setImageResource(icon);
        }
    }

    public void setCount(String count) {
        countView.setText(count);
        countView.setVisibility(count == null || count.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
