/*
 * Draws a vertical stack of ten horizontal bars as a level meter. All ten bars are painted with
 * the hint paint, then the lowest lineCount bars are repainted with the solid paint. addAmplitude
 * turns an amplitude into lineCount, and clear resets it; both call invalidate to redraw. Bar
 * sizes come from onSizeChanged.
 */
package com.android.savvycom.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.android.savvycom.mvp.R;

public class WaveRecord extends View {

    public static final int MAX_LINE_COUNT = 10;

    /**
     * The bar sizes are zero until onSizeChanged runs, so every bar has no height before the first
     * layout.
     */
    int lineHeight;

    int paddingRight;
    int paddingTop;

    private Float amplitudes;
    private int lineCount = 0;
    private Paint linePaint;
    private Paint linePaintHint;

    public WaveRecord(Context context, AttributeSet attrs) {
        super(context, attrs);

        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.white));
        linePaint.setStyle(Paint.Style.FILL);

        linePaintHint = new Paint();
        linePaintHint.setColor(getResources().getColor(R.color.color_white_30));
        linePaintHint.setStyle(Paint.Style.FILL);
    }

    public void clear() {
        amplitudes = 0f;
        lineCount = 0;
        invalidate();
    }

    public void addAmplitude(float amplitude) {
        amplitudes = amplitude;

        // Example: 4750 / 950 gives 5 bars, and anything below 950 gives 0. The cap matches
        // MAX_LINE_COUNT, so the drawing loop stays within the ten rows.
        lineCount = (int) (amplitudes / 950.0f);
        if (lineCount > 10) {
            lineCount = 10;
        }
        Log.d("WAVE------", lineCount+"");
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Example: a height of 500 gives lineHeight 50 and, by integer division, paddingTop 3, so
        // each bar is 44 pixels tall.
        lineHeight = getHeight() / MAX_LINE_COUNT;

        // Each bar one step higher is width/20 longer, up to width/2 for the top bar.
        paddingRight = getWidth() / 20;
        paddingTop = lineHeight / 14;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < MAX_LINE_COUNT; i++) {
            // Bar i sits in row MAX_LINE_COUNT-1-i, so i=0 is at the bottom. Its right edge is
            // width/2 - (9-i)*width/20. With a width of 400, i=5 ends at 120.
            canvas.drawRect(0, (MAX_LINE_COUNT - i -1) * lineHeight + paddingTop,
                    getWidth() / 2 - ((MAX_LINE_COUNT - i - 1) * paddingRight),
                    (MAX_LINE_COUNT - i) *lineHeight - paddingTop, linePaintHint);
        }

        // These are the same rectangles as the hint bars, counted from the bottom, so the solid
        // paint covers the lowest lineCount bars.
        for (int i = 0; i < lineCount; i++) {
            canvas.drawRect(0, (MAX_LINE_COUNT - i -1) * lineHeight + paddingTop,
                    getWidth() / 2 - ((MAX_LINE_COUNT - i - 1) * paddingRight),
                    (MAX_LINE_COUNT - i) *lineHeight - paddingTop, linePaint);
        }
    }
}
