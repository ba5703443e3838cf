/*
 * Draws a grey full circle with a white arc over it, whose sweep is progress out of 100, starting
 * at twelve o'clock. setProgress clamps the value and redraws. The animated setter drives that
 * same setter through ObjectAnimator. onSizeChanged fits the drawing box that onDraw uses.
 */
package com.android.savvycom.mvp.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to 100.
 */
public class CircleProgressBar extends View {

    private static final float MAX = 100f;

    private float progress = 0f;
    private final RectF rectF = new RectF();
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Four dp of stroke: at density 3.0 that is 12 px.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.LTGRAY);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        // Rounded ends apply to the progress arc only.
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
        foregroundPaint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        // Kept within 0 to 100: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(MAX, progress));
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    /**
     * Moves from the current progress to the given one over 300 ms.
     */
    public void setProgressWithAnimation(float progress) {
        // The "progress" name makes the animator call setProgress(float) each frame, so every step
        // is clamped and redraws. Renaming that method would break the animation.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", this.progress, progress);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public void setProgressWithAnimation(int progress) {
        setProgressWithAnimation((float) progress);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset by half the stroke so the ring stays inside the view. The box is a square at the
        // top left with side min(w, h): e.g. a 100x80 view with a 12 px stroke gives 6 to 74.
        float inset = foregroundPaint.getStrokeWidth() / 2;
        float size = Math.min(w, h);
        rectF.set(inset, inset, size - inset, size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(rectF, backgroundPaint);
        // -90 starts at the top and the sweep grows clockwise: progress 25 sweeps 90 degrees.
        canvas.drawArc(rectF, -90, 360 * progress / MAX, false, foregroundPaint);
    }
}
