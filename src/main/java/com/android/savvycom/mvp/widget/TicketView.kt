/*
 * Draws a ticket outline around its children: a rounded border rectangle, a pair of notches cut
 * into the left and right edges, and a dashed line across between each pair. The notch heights
 * come from anchor views named in up to five styleable attributes; after layout,
 * calculateCirclePositions collects the tops of the visible anchors except the first one, and
 * calculateBorderPath turns those y values and the current size into the circle path, dash path
 * and border rectangle. The notches are drawn with a CLEAR transfer mode on the view's hardware
 * layer, so they erase pixels instead of painting. drawTicket runs from onDraw and again after
 * each child is drawn, keeping the outline above the children.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.ScreenUtils

class TicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * One entry per anchor attribute in declaration order, holding NO_VALUE when the attribute is
     * not set; order matters because the first visible anchor gets no notch.
     */
    private val anchorViewIds = ArrayList<Int>()
    /**
     * Y offsets in this view's coordinates, rebuilt on each position calculation.
     */
    private val anchorCirclePositions = ArrayList<Float>()

    /**
     * Holds two circles per anchor position, one centred just past each side edge.
     */
    private var circlesPath = Path()
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val dashPath = Path()
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @ColorInt
    private var dashColor = 0
    private var dashSize = 0f
    private var dashInterval = 0f

    private var borderRect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var borderWidth = 0f
    private var circleRadius = 0f
    private var borderRadius = 0f

    /**
     * Distance between two circles
     */
    private var circleSpace = 0f

    init {
        // Draws into an offscreen layer so the CLEAR-mode circles erase only this view's own
        // pixels.
        setLayerType(LAYER_TYPE_HARDWARE, null)

        // The typed array is recycled in the finally block even if reading an attribute throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TicketView)
        try {
            initAnchorViews(a)
            initDrawStyle(a)
            initDrawPaint()
        } finally {
            a.recycle()
        }
    }

    private fun initAnchorViews(a: TypedArray) {
        anchorViewIds.clear()
        for (id in ANCHOR_STYLEABLE_IDS) {
            // Returns NO_VALUE when the anchor attribute is missing, which later fails the
            // visibility filter.
            val viewId = a.getResourceId(id, NO_VALUE)
            anchorViewIds.add(viewId)
        }
    }

    private fun initDrawStyle(a: TypedArray) {
        // A zero width, the default, turns off both the border rectangle and the circle outlines
        // in drawTicket.
        borderWidth = a.getDimension(R.styleable.TicketView_borderWidth, 0f)
        // DEFAULT_RADIUS of 9 dp is the fallback for both the notch radius and the corner radius.
        circleRadius =
            a.getDimension(R.styleable.TicketView_circleRadius, convertDpToPx(DEFAULT_RADIUS)
                .toFloat())
        borderRadius =
            a.getDimension(R.styleable.TicketView_borderRadius, convertDpToPx(DEFAULT_RADIUS)
                .toFloat())
        circleSpace =
            a.getDimension(R.styleable.TicketView_circleSpace, convertDpToPx(15f).toFloat())

        // Falls back to a color parsed from a hex string when the attribute is absent.
        dashColor =
            a.getColor(R.styleable.TicketView_dashColor, Color.parseColor("#0085be"))
        // A zero dashSize turns off the dashed line in drawTicket.
        dashSize = a.getDimension(R.styleable.TicketView_dashSize, convertDpToPx(1.5f).toFloat())
        dashInterval =
            a.getDimension(R.styleable.TicketView_dashInterval, convertDpToPx(3f).toFloat())
    }

    private fun initDrawPaint() {
        // circles
        circlePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        // top-line-dash
        dashPaint.color = dashColor
        dashPaint.style = Paint.Style.STROKE
        dashPaint.strokeWidth = dashSize
        // Dash length and gap are both dashInterval with phase 0, e.g. the 3 dp default gives 3 dp
        // on, 3 dp off.
        dashPaint.pathEffect =
            DashPathEffect(
                floatArrayOf(
                    dashInterval,
                    dashInterval
                ), 0f
            )

        // border rectangle
        borderPaint.strokeWidth = borderWidth
        borderPaint.style = Paint.Style.STROKE
        // The border color always comes from a color resource; no attribute overrides it.
        borderPaint.color = ContextCompat.getColor(context, R.color.color_orange)
    }

    override fun onDraw(canvas: Canvas) {
        drawTicket(canvas)
        super.onDraw(canvas)
    }

    /**
     * Repeats the outline after each child so no child covers the border or fills a notch; three
     * children mean three extra outline passes.
     */
    override fun drawChild(canvas: Canvas?, child: View, drawingTime: Long): Boolean {
        val flag = super.drawChild(canvas, child, drawingTime)
        canvas?.let {
            drawTicket(it)
        }
        return flag
    }

    /**
     * Brackets child drawing with a save and restore, so canvas changes made during it are undone
     * afterwards.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.save()
        super.dispatchDraw(canvas)
        canvas?.restore()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // One-shot listener: it removes itself on first call, then computes positions once the
        // anchors have real bounds and requests a redraw.
        val observeGlobalLayout = viewTreeObserver
        observeGlobalLayout.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                calculateCirclePositions()
                postInvalidate()
            }
        })
    }

    /**
     * Recomputes only when bounds changed, since the right circle centres, the dash end and the
     * border rectangle depend on width and height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            calculateCirclePositions()
            postInvalidate()
        }
    }

    /**
     * Get anchor views and calculate top of their into an array-list
     * to place each circleRect on the circlePath later
     */
    private fun calculateCirclePositions() {
        anchorCirclePositions.clear()

        // Unset or missing ids find no view and are filtered out, and index 0 of the visible list
        // is skipped: with anchors 1, 3 and 4 visible, notches go at the tops of 3 and 4 only.
        anchorViewIds
            .filter { id -> findViewById<View?>(id)?.visibility == VISIBLE }
            .forEachIndexed { index, id ->
                if (index != 0) {
                    // Uses the anchor's top in this view's coordinates, so an anchor nested in
                    // child layouts still lines up.
                    val viewRect = getViewRect(findViewById(id))
                    anchorCirclePositions.add(viewRect.top.toFloat())
                }
            }
        calculateBorderPath()
    }

    private fun calculateBorderPath() {
        circlesPath.reset()
        dashPath.reset()
        // Centres sit a quarter radius outside each edge: radius 9 and width 300 give centres at
        // -2.25 and 302.25, so each notch reaches 6.75 px into the view.
        fun addCircle(path: Path, positionY: Float) {
            path.addCircle(-circleRadius / 4, positionY, circleRadius, Path.Direction.CW)
            path.addCircle(width + circleRadius / 4, positionY, circleRadius, Path.Direction.CW)
        }

        fun addDashPath(path: Path, positionY: Float) {
            // A quadratic curve whose control point equals its end point is a straight line, here
            // from x = radius to width minus radius, e.g. 9 to 291.
            path.moveTo(circleRadius, positionY)
            path.quadTo((width - circleRadius), positionY, (width - circleRadius), positionY)
        }

        for (positionY in anchorCirclePositions) {
            // circles position
            addCircle(circlesPath, positionY)
            // line dash position
            addDashPath(dashPath, positionY)
        }

        // Insets by half the stroke so the stroke stays inside the view: a width of 4 gives a
        // rectangle from 2 to width minus 2.
        val borderInset: Float = borderWidth / 2
        borderRect.left = borderInset
        borderRect.top = borderInset
        borderRect.right = width - borderInset
        borderRect.bottom = height - borderInset
    }

    /**
     * Order matters: the dash and border are drawn first, the clearing circles then erase them
     * where the notches overlap, and the circles are finally stroked with the border paint to edge
     * each notch.
     */
    private fun drawTicket(canvas: Canvas) {
        if (dashSize > 0f) {
            canvas.drawPath(dashPath, dashPaint)
        }

        if (borderWidth > 0f) {
            canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint)
        }

        canvas.drawPath(circlesPath, circlePaint)

        if (borderWidth > 0f) {
            canvas.drawPath(circlesPath, borderPaint)
        }
    }

    /**
     * Takes the view's drawing rectangle and shifts it into this view's coordinates; the view must
     * be a descendant of this layout.
     */
    private fun getViewRect(view: View): Rect {
        val rect = Rect()
        view.getDrawingRect(rect)
        offsetDescendantRectToMyCoords(view, rect)
        return rect
    }

    /**
     * The dp value is truncated to Int before conversion, so the 1.5 dp default is passed as 1.
     */
    private fun convertDpToPx(px: Float): Int {
        return ScreenUtils.dp2Px(context, px.toInt()).toInt()
    }

    companion object {
        /**
         * Five anchor slots; their order sets which visible anchor counts as the first.
         */
        private val ANCHOR_STYLEABLE_IDS = listOf(
            R.styleable.TicketView_anchor_1,
            R.styleable.TicketView_anchor_2,
            R.styleable.TicketView_anchor_3,
            R.styleable.TicketView_anchor_4,
            R.styleable.TicketView_anchor_5
        )

        private const val DEFAULT_RADIUS = 9f
        private const val NO_VALUE = -1
    }
}
