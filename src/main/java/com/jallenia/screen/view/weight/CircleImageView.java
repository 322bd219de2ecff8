/*
 * Image view that draws a bitmap drawable clipped to a circle, and draws any other drawable, or
 * none, the normal way. onMeasure caches the measured size, and onDraw uses it to scale the bitmap
 * and to place the circle. The bitmap is scaled uniformly by the larger of the two view/bitmap
 * ratios, so it covers the whole view, anchored at its top-left corner. The circle's diameter is
 * the shorter side of the view.
 */
package com.jallenia.screen.view.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    /**
     * Measured width and height, set in onMeasure; they stay 0 until the first measure pass.
     */
    public float viewWidth;
    public float viewHeight;

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = this.getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
        } else if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Shader.TileMode mode;
            // CLAMP repeats the edge pixels if the shader is sampled outside the scaled bitmap.
            BitmapShader bitmapShader = new BitmapShader(bitmap, mode = Shader.TileMode.CLAMP, mode);
            // Example: a 200x100 view with a 100x100 bitmap gives max(2, 1) = 2, so the bitmap
            // becomes 200x200 and the circle is centred at (100, 50) with radius 50.
            float scale = Math.max(this.viewWidth / (float) bitmap.getWidth(), this.viewHeight / (float) bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            bitmapShader.setLocalMatrix(matrix);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(bitmapShader);
            canvas.drawCircle(this.viewWidth / 2, this.viewHeight / 2, Math.min(this.viewWidth, this.viewHeight) / 2, paint);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();
        float radius = Math.min(this.viewWidth, this.viewHeight);
    }

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
