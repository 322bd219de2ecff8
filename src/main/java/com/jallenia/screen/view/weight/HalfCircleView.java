/*
 * Arc gauge: a fixed background arc with a progress arc drawn over it, both stroked with round
 * caps. Colours, stroke width and text size come from the styleable attributes at construction.
 * onDraw traces a 200-degree arc over the top of the view, and the progress arc covers
 * progress/max of that sweep. onMeasure forces the view to be square, so both arcs are circular.
 */
package com.jallenia.screen.view.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class HalfCircleView extends View {
    public final Paint bgPaint;
    public final Paint progressPaint;
    public final Paint textPaint;
    public int max = 100;
    public int progress = 50;
    public int strokeWidth = 5;

    /**
     * Attribute indices map as follows: 4 is stroke width (default 5 px), 1 background colour
     * (blue), 0 progress colour (red), 2 text colour (black) and 3 text size (20 px).
     */
    public HalfCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.jallenia.screen.R.styleable.HalfCircleView);
        this.strokeWidth = typedArray.getDimensionPixelSize(4, 5);
        int bgColor = typedArray.getColor(1, Color.BLUE);
        int progressColor = typedArray.getColor(0, Color.RED);
        int textColor = typedArray.getColor(2, Color.BLACK);
        int textSize = typedArray.getDimensionPixelSize(3, 20);
        // The TypedArray must be recycled once read; the values were copied into locals before
        // this call.
        typedArray.recycle();
        this.bgPaint = new Paint();
        this.bgPaint.setAntiAlias(true);
        this.bgPaint.setStrokeWidth(this.strokeWidth);
        this.bgPaint.setColor(bgColor);
        this.bgPaint.setStyle(Paint.Style.STROKE);
        this.bgPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint = new Paint();
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.progressPaint.setColor(progressColor);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setColor(textColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With zero progress only the background arc is drawn.
        if (this.progress == 0) {
            // Android angles run clockwise from 3 o'clock, so starting at 170 and sweeping 200
            // ends at 370 (that is, 10). The arc therefore passes over the top, with each end 10
            // degrees below horizontal.
            canvas.drawArc(new RectF(this.strokeWidth / 2, this.strokeWidth / 2, this.getWidth() - this.strokeWidth / 2, this.getHeight() - this.strokeWidth / 2), 170.0f, 200.0f, false, this.bgPaint);
            return;
        }
        // The bounds are inset by half the stroke, using integer division (a stroke of 5 gives 2),
        // so the stroke stays inside the view.
        RectF rectF = new RectF(this.strokeWidth / 2, this.strokeWidth / 2, this.getWidth() - this.strokeWidth / 2, this.getHeight() - this.strokeWidth / 2);
        canvas.drawArc(rectF, 170.0f, 200.0f, false, this.bgPaint);
        // Example: progress 50 with max 100 gives 0.5 * 200 = 100 degrees, ending at 270, the top
        // centre.
        canvas.drawArc(rectF, 170.0f, (float)this.progress / (float)this.max * 200.0f, false, this.progressPaint);
        Paint.FontMetricsInt fontMetricsInt = this.textPaint.getFontMetricsInt();
        Rect rect = new Rect();
        this.textPaint.getTextBounds(String.valueOf(this.progress), 0, String.valueOf(this.progress).length(), rect);
        int halfTextHeight = (fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        int centerY = this.getHeight() / 2;
        int centerX = this.getWidth() / 2;
        int halfTextWidth = rect.width() / 2;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Both dimensions become the larger spec size. For example, 300 by 200 measures as
        // 300x300.
        this.setMeasuredDimension(widthSize > heightSize ? widthSize : heightSize, widthSize <= heightSize ? heightSize : widthSize);
    }

    /**
     * This does not invalidate the view, so a new max appears only at the next redraw.
     */
    public void setMax(int max) {
        this.max = max;
    }
}
