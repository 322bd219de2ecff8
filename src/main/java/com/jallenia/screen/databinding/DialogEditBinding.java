/*
 * Abstract data-binding base for the edit dialog, holding final references to its cancel and
 * confirm buttons, the edit text, the clear icon and the title. Static inflate methods build the
 * dialog_edit tree and return its binding; the one-argument form inflates without a parent.
 */
package com.jallenia.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.sqcontrol.assistant.R;

public abstract class DialogEditBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final TextView cancel;
    @NonNull
    public final ShapeTextView confirm;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView ivClean;
    @NonNull
    public final TextView titleText;

    /**
     * The clearIcon parameter is stored in ivClean. The implementation passes slots 5, 4, 2, 3 and
     * 1 in this parameter order, so editText and ivClean do not arrive in slot order.
     */
    public DialogEditBinding(
            Object bindingComponent, View root, TextView cancelButton,
            ShapeTextView confirmButton, EditText editText,
            ImageView clearIcon, TextView titleText) {
        super(bindingComponent, root, 0);
        this.cancel = cancelButton;
        this.confirm = confirmButton;
        this.editText = editText;
        this.ivClean = clearIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false for attachToRoot keeps the view out of any parent until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_edit through DataBindingUtil, which hands the root to the mapper.
     */
    @NonNull
    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit, root, attachToRoot);
    }
}
