// Stand-in for the old support library's android.support.v4.view.GestureDetectorCompat, which no registry here serves.
// compact-calendar-view 3.0.0 (served) was built against it; it needs only this constructor and onTouchEvent.
package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureDetectorCompat {
    private final GestureDetector detector;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
