/*
 * Abstract data-binding base for the confirm dialog, exposing its cancel, confirm, content and
 * title views as final fields set once by the constructor. The static inflate methods create the
 * view tree from the dialog_confirm layout and return its binding.
 */
package com.jallenia.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.sqcontrol.assistant.R;

public abstract class DialogConfirmBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final TextView cancel;
    @NonNull
    public final ShapeTextView confirm;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * The views arrive in the order cancel, confirm, content, title, and the implementation casts
     * its mapped slots to match that order.
     */
    public DialogConfirmBinding(
            Object bindingComponent, View root, TextView cancelButton,
            ShapeTextView confirmButton, TextView contentText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.cancel = cancelButton;
        this.confirm = confirmButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot set to false, the dialog's root comes back detached, and
        // no parent supplies layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_confirm through DataBindingUtil, which hands the root to the mapper.
     */
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, root, attachToRoot);
    }
}
