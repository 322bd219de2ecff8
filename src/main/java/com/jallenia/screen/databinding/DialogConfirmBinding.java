package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Holds the title, content, confirm and cancel views. The 0 passed up means no observable fields
 * are watched.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final ShapeTextView confirmButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * Each field is final and set only here, so other views need a new binding.
     */
    public DialogConfirmBinding(
            Object bindingComponent, View root, TextView cancelButton,
            ShapeTextView confirmButton, TextView contentText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
