/*
 * Maps the three named views and the NestedScrollView root of this layout into a 4-slot array and
 * forwards them to FragmentEmptyBinding. The binding has no variables, so its rebind cycle only
 * moves dirtyFlags between pending and clean.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.sqcontrol.assistant.R;

public class FragmentEmptyBindingImpl extends FragmentEmptyBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Begins at -1, so the binding counts as pending until the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tvEmptyAddRemoteControl, 1);
        viewIdMap.put(R.id.tvEmptyUsingTutorials, 2);
        viewIdMap.put(R.id.flAd, 3);
    }

    public FragmentEmptyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null,
                viewIdMap));
    }

    // The mapped views are indexed by the numbers registered in viewIdMap; index 0 is the root.
    private FragmentEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flAd sits in slot 3 but is the first argument, because the superclass constructor takes
        // the FrameLayout before the ShapeTextView and the TextView.
        super(bindingComponent, root, (FrameLayout) bindings[3], (ShapeTextView) bindings[1],
                (TextView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id and value and returns true without storing either.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no observed field ever triggers a rebind; super was told
     * to watch 0 local fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
