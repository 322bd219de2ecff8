// Stand-in for ShapeTextView of the unpublished lygttpod SuperTextView library (com.allen.library.shape):
// a text view whose background is a rounded, filled shape taken from the layout attributes.
package com.allen.library.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.sqcontrol.assistant.R;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyShape(this, context, attrs);
    }

    /** Sets a GradientDrawable background when the layout gives a solid colour or a radius. */
    static void applyShape(android.view.View view, Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        boolean hasShape = a.hasValue(R.styleable.ShapeView_shapeSolidColor)
                || a.hasValue(R.styleable.ShapeView_shapeCornersRadius);
        if (hasShape) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(a.getColor(R.styleable.ShapeView_shapeSolidColor, Color.TRANSPARENT));
            drawable.setCornerRadius(a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0f));
            view.setBackground(drawable);
        }
        a.recycle();
    }
}
