/*
 * Draws a round check box. A tap flips checkedState and runs one ValueAnimator that grows the
 * checked fill from the centre and then draws the tick along its two strokes. fillFraction,
 * tickDrawing and drewDistance are the state the animator writes and onDraw reads. onSizeChanged
 * must run before any tick can show, because it sets tickPoints and tickLength. setChecked jumps
 * straight to the end state without animating, and both it and a tap call onCheckedChanged
 * afterwards.
 */
package com.jallenia.screen.view.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import kotlin.math.hypot
import kotlin.math.min

/**
 * 圆形勾选框
 * A tap toggles it: the circle fills, then the tick is drawn. Becoming checked, by a tap or from
 * code, calls the listener's onChecked().
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    interface OnCheckedChangeListener {
        fun onCheckedChanged()
        fun onChecked()
    }

    var listener: OnCheckedChangeListener? = null
        private set

    /** The checked state; a change from unchecked to checked calls listener.onChecked(). */
    var checkedState = false
        set(value) {
            val becameChecked = value && !field
            field = value
            if (becameChecked) {
                listener?.onChecked()
            }
        }

    /** True once the circle is full and the tick is being drawn. */
    var tickDrawing = false

    /** Length of the tick drawn so far, in px. */
    var drewDistance = 0f

    // How far the checked circle has filled, 0..1
    private var fillFraction = 0f
    private var animator: ValueAnimator? = null
    private val tickPoints = arrayOf(PointF(), PointF(), PointF())
    private var tickLength = 0f
    private val tickPath = Path()
    private val density = resources.displayMetrics.density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = COLOR_UNCHECKED_STROKE
    }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 2 * density
        color = Color.WHITE
    }

    init {
        // A tap clears the tick progress and animates from the present fill, so tapping
        // mid-animation reverses from the circle's current size.
        setOnClickListener {
            val checked = !checkedState
            tickDrawing = false
            checkedState = checked
            drewDistance = 0f
            if (checked) {
                startCheckedAnimation()
            } else {
                startUnCheckedAnimation()
            }
            listener?.onCheckedChanged()
        }
    }

    fun setOnCheckedChangeListener(l: OnCheckedChangeListener?) {
        listener = l
    }

    override fun isChecked(): Boolean = checkedState

    override fun setChecked(checked: Boolean) {
        // Cancelling first stops a running update listener from overwriting the end values set
        // below.
        animator?.cancel()
        checkedState = checked
        fillFraction = if (checked) 1f else 0f
        tickDrawing = checked
        // tickLength is 0 until onSizeChanged has run, so a check before layout stores no tick
        // length.
        drewDistance = if (checked) tickLength else 0f
        invalidate()
        listener?.onCheckedChanged()
    }

    override fun toggle() {
        setChecked(!isChecked())
    }

    /** Fills the circle over the first half of the animation and draws the tick over the second. */
    fun startCheckedAnimation() {
        // At f = 0.25 the circle is half filled and there is no tick. At f = 0.75 the fill is full
        // and drewDistance is 0.5 × tickLength.
        runAnimation(0f, 1f) { f ->
            fillFraction = min(1f, 2 * f)
            tickDrawing = f > 0.5f
            drewDistance = if (tickDrawing) (2 * f - 1) * tickLength else 0f
        }
    }

    /** Empties the circle; the tick goes at once. */
    fun startUnCheckedAnimation() {
        tickDrawing = false
        drewDistance = 0f
        // Starting from fillFraction rather than 1 lets an uncheck during the fill shrink from
        // where it stands.
        runAnimation(fillFraction, 0f) { f -> fillFraction = f }
    }

    private fun runAnimation(from: Float, to: Float, step: (Float) -> Unit) {
        // Only one animator runs at a time. Cancelling the old one ends its updates before the new
        // one starts writing.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = DURATION
            addUpdateListener {
                step(it.animatedValue as Float)
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, at density 3 this asks for 60 px; resolveSize lets an exact or tighter
        // parent limit win.
        val size = (DEFAULT_SIZE_DP * density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The points are fractions of the view size, so the tick scales with it. On a 60×60 view
        // the first stroke is about 13.6 px and the second about 25.5 px, giving a tickLength of
        // about 39.0.
        tickPoints[0].set(w * 0.27f, h * 0.50f)
        tickPoints[1].set(w * 0.43f, h * 0.66f)
        tickPoints[2].set(w * 0.73f, h * 0.36f)
        tickLength = hypot(tickPoints[1].x - tickPoints[0].x, tickPoints[1].y - tickPoints[0].y) +
                hypot(tickPoints[2].x - tickPoints[1].x, tickPoints[2].y - tickPoints[1].y)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Taking off one density keeps the stroke, which is centred on the radius, inside the
        // view.
        val radius = min(width, height) / 2f - density
        fillPaint.color = COLOR_UNCHECKED
        canvas.drawCircle(cx, cy, radius, fillPaint)
        canvas.drawCircle(cx, cy, radius, strokePaint)
        // The checked fill grows from the centre over the white base circle and is skipped at 0.
        if (fillFraction > 0f) {
            fillPaint.color = COLOR_CHECKED
            canvas.drawCircle(cx, cy, radius * fillFraction, fillPaint)
        }
        if (checkedState && tickDrawing) {
            // Outside an animation the whole tick shows.
            val drawn = if (animator?.isRunning == true) min(drewDistance, tickLength) else tickLength
            drawTick(canvas, drawn)
        }
    }

    private fun drawTick(canvas: Canvas, length: Float) {
        val (p0, p1, p2) = tickPoints
        val first = hypot(p1.x - p0.x, p1.y - p0.y)
        tickPath.reset()
        tickPath.moveTo(p0.x, p0.y)
        // Up to `first`, only part of the short stroke is drawn; beyond it the short stroke is
        // whole and t runs along the long one. With the 60 px figures, a length of 20 gives t =
        // (20 − 13.6) / 25.5 ≈ 0.25.
        if (length <= first) {
            // A zero-size view gives zero-length strokes, and the guards here and below avoid
            // dividing by zero.
            val t = if (first > 0f) length / first else 0f
            tickPath.lineTo(p0.x + (p1.x - p0.x) * t, p0.y + (p1.y - p0.y) * t)
        } else {
            val second = tickLength - first
            val t = if (second > 0f) (length - first) / second else 1f
            tickPath.lineTo(p1.x, p1.y)
            tickPath.lineTo(p1.x + (p2.x - p1.x) * t, p1.y + (p2.y - p1.y) * t)
        }
        canvas.drawPath(tickPath, tickPaint)
    }

    companion object {
        private const val DURATION = 300L
        private const val DEFAULT_SIZE_DP = 20
        private val COLOR_CHECKED = Color.parseColor("#1C62F7")
        private val COLOR_UNCHECKED = Color.WHITE
        private val COLOR_UNCHECKED_STROKE = Color.parseColor("#DFDFDF")
    }
}
