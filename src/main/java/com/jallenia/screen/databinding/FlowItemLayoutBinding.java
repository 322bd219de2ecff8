package com.jallenia.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Single-view binding whose root is the ShapeTextView itself. No observable fields are watched.
 */
public abstract class FlowItemLayoutBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final ShapeTextView textView;

    public FlowItemLayoutBinding(
            Object bindingComponent, View root, ShapeTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
