/*
 * Draws a vertical column of letters and turns touches into letter selections. A touch's y is
 * mapped to a row index by subtracting topOffset and dividing by itemHeight. A changed index goes
 * through setSelectPosition, which tells the listener the letter and a y position, and onDraw then
 * marks the selected row with a filled circle. Sizes and colours come from the SideBarView
 * styleable in init. onMeasure sets viewWidth and topOffset, which both drawing and touch mapping
 * use, so both stay zero until the first measure.
 */
package com.jallenia.screen.view.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import com.jallenia.screen.R
import kotlin.math.abs
import kotlin.math.min

class LetterIndexBar(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {
    var listener: OnLetterChangeListener? = null
    var letters: MutableList<String> = ArrayList()
    /**
     * Index of the highlighted letter; -1 means none, since onDraw then matches no row.
     */
    var selectedPosition = 0
    var viewWidth = 0
    var topOffset = 0f

    @Dimension
    var textSize = 0

    @Dimension
    var padding = 10

    @Dimension
    var itemHeight = 0

    @ColorInt
    var selectedTextColor = 0

    @ColorInt
    var normalTextColor = 0

    @ColorInt
    var circleColor = 0
    var textPaint = Paint()
    var circlePaint = Paint()


    interface OnLetterChangeListener {
        fun onLetterSelected(positionY: Float, letter: String)
        fun onTouchingChanged(isTouching: Boolean)
    }

    /**
     * 设置当前选中的位置
     *
     * @param position 选中的位置
     */
    private fun setSelectPosition(position: Int) {
        selectedPosition = position
        // Adds the view's own y in its parent to the row top minus half an item, halved as an
        // integer: itemHeight 23, topOffset 5 and position 2 give 5 + 46 - 11 = 40, plus y.
        val y = y + (topOffset + selectedPosition * itemHeight - itemHeight / 2)
        if (null != listener) {
            listener!!.onLetterSelected(y, letters[selectedPosition])
        }
    }

    @SuppressLint("LongLogTag")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val y = event.y
        val action = event.action
        val lastSelectedPos = selectedPosition
        // Truncates toward zero: with topOffset 5 and itemHeight 23, y 60 gives 55/23 → 2, and y 1
        // gives -4/23 → 0, so a touch just above the first row still selects it.
        val pos = ((y - topOffset) / itemHeight).toInt()
        when {
            action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL -> {
                if (action == MotionEvent.ACTION_DOWN) {
                    listener?.onTouchingChanged(true)
                }
                // An out-of-range position still redraws but changes neither the selection nor the
                // listener.
                if (lastSelectedPos != pos) {
                    if (pos >= 0 && pos < letters.size) {
                        setSelectPosition(pos)
                    }
                    invalidate()
                }
            }

            else -> {
                selectedPosition = -1
                // Redrawn even when the release is on the same letter, so its highlight goes.
                invalidate()
                listener?.onTouchingChanged(false)
                // lastSelectedPos was read before the reset to -1, so a release on a different
                // in-range letter selects and reports that letter again after the touch ends.
                if (lastSelectedPos != pos) {
                    if (pos >= 0 && pos < letters.size) {
                        setSelectPosition(pos)
                    }
                    invalidate()
                }
            }
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val length = letters.size
        for (i in 0 until length) {
            val letter = letters[i]
            val width = textPaint.measureText(letter)
            val x = (viewWidth - width) * 0.5f
            // Centres the glyph in its row: the row middle plus (|ascent| - descent)/2, shifted
            // down by topOffset.
            val y = 0.5f * itemHeight + i * itemHeight + (abs(textPaint.ascent()) - textPaint.descent()) / 2f + topOffset
            if (i == selectedPosition) {
                textPaint.color = selectedTextColor
                circleColor.also { circlePaint.color = it }
                // With textSize 13: 13*0.2 + 13/2 (integer) = 2.6 + 6 = 8.6 px.
                val radius = textSize * 0.2f + textSize / 2
                canvas.drawCircle((width * 0.5 + x).toFloat(), y - (abs(textPaint.ascent()) - textPaint.descent()) / 2f, radius, circlePaint)
            } else {
                textPaint.color = normalTextColor
            }
            canvas.drawText(letter, x, y, textPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // The width is 75 px unless the parent sets it exactly or allows less.
        val finalWidth = if (widthMode == MeasureSpec.EXACTLY) widthSize else if (widthMode == MeasureSpec.AT_MOST) min(
            widthSize,
            75
        ) else 75
        viewWidth = finalWidth
        val realHeight = padding + itemHeight * letters.size
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val finalHeight = if (heightMode == MeasureSpec.EXACTLY) heightSize else if (heightMode == MeasureSpec.AT_MOST) min(realHeight, heightSize) else realHeight
        setMeasuredDimension(finalWidth, finalHeight)
        // Half the padding sits above the first row and the rest below the last.
        topOffset = padding * 0.5f
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideBarView)
        selectedTextColor = typedArray.getColor(3, Color.GRAY)
        circleColor = typedArray.getColor(2, Color.TRANSPARENT)
        normalTextColor = typedArray.getColor(4, Color.BLACK)
        padding = typedArray.getDimensionPixelOffset(1, 10)
        textSize = typedArray.getDimensionPixelOffset(5, 13)
        // By default itemHeight is textSize plus padding: 13 + 10 = 23 px.
        itemHeight = typedArray.getDimensionPixelOffset(0, textSize) + padding
        typedArray.recycle()
        textPaint.textSize = textSize.toFloat()
        textPaint.isDither = true
        textPaint.isAntiAlias = true
        textPaint.color = normalTextColor
        circlePaint.isAntiAlias = true
        circlePaint.isDither = true
        circlePaint.style = Paint.Style.FILL
    }
}
