package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Exposes five views of the layout as final fields. The 0 passed up means no observable fields are
 * watched.
 */
public abstract class DialogEditBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final ShapeTextView confirmButton;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in field order, which differs from the slot order the subclass reads them
     * in.
     */
    public DialogEditBinding(
            Object bindingComponent, View root, TextView cancelButton,
            ShapeTextView confirmButton, EditText editText,
            ImageView clearIcon, TextView titleText) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.editText = editText;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
    }
}
