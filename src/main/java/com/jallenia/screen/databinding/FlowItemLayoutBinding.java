/*
 * Abstract data-binding base for a flow item whose only exposed view is a ShapeTextView. The
 * static inflate methods build the flow_item_layout tree and return its binding; the one-argument
 * form inflates detached from any parent.
 */
package com.jallenia.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.sqcontrol.assistant.R;

public abstract class FlowItemLayoutBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final ShapeTextView textView;

    /**
     * The implementation passes the mapped root here, so textView and the binding's root are the
     * same view.
     */
    public FlowItemLayoutBinding(
            Object bindingComponent, View root, ShapeTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    @NonNull
    public static FlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates flow_item_layout through DataBindingUtil, which hands the root to the mapper.
     */
    @NonNull
    public static FlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.flow_item_layout, root, attachToRoot);
    }
}
