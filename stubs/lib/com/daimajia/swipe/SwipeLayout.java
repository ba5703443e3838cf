// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.SwipeLayout). Maven Central serves only 1.2.0,
// built on the old support library (android.support.v4 ViewDragHelper), which this AndroidX app lacks.
// The last child is the surface; dragging it towards an edge reveals the view added for that edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.EnumMap;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    /**
     * Top and Bottom can be registered through addDrag, but this stub only drags sideways; the
     * library also swipes vertically to reveal those edges.
     */
    public enum DragEdge {
        Left,
        Top,
        Right,
        Bottom
    }

    public enum ShowMode {
        LayDown,
        PullOut
    }

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final ViewDragHelper dragHelper;
    private ShowMode showMode = ShowMode.PullOut;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        dragEdges.put(dragEdge, child);
        requestLayout();
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int width(DragEdge edge) {
        View v = dragEdges.get(edge);
        return v == null ? 0 : v.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface == null) return;
        layoutBottomViews(surface.getLeft());
    }

    private void layoutBottomViews(int surfaceLeft) {
        View surface = getSurfaceView();
        View right = dragEdges.get(DragEdge.Right);
        if (right != null && right != surface) {
            int l = showMode == ShowMode.PullOut ? surfaceLeft + surface.getWidth() : getWidth() - right.getMeasuredWidth();
            right.layout(l, right.getTop(), l + right.getMeasuredWidth(), right.getTop() + right.getMeasuredHeight());
        }
        View left = dragEdges.get(DragEdge.Left);
        if (left != null && left != surface) {
            int r = showMode == ShowMode.PullOut ? surfaceLeft : left.getMeasuredWidth();
            left.layout(r - left.getMeasuredWidth(), left.getTop(), r, left.getTop() + left.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == getSurfaceView();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return Math.max(width(DragEdge.Left), width(DragEdge.Right));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int min = -width(DragEdge.Right);
            int max = width(DragEdge.Left);
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            layoutBottomViews(left);
            invalidate();
        }

        /**
         * Ignores xvel and yvel and settles on position alone, opening past half the edge view's
         * width and closing otherwise; the library also weighs the fling speed.
         */
        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int left = releasedChild.getLeft();
            int target = 0;
            if (left < 0 && -left > width(DragEdge.Right) / 2) target = -width(DragEdge.Right);
            if (left > 0 && left > width(DragEdge.Left) / 2) target = width(DragEdge.Left);
            if (dragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    }
}
