/*
 * Binds the add-remote-control fragment layout, rooted in a NestedScrollView, to its list and ad
 * container. The public constructor maps the tree into a 3-slot array. The private one passes slot
 * 2 as the ad container and slot 1 as the list, then clears the root's tag, records the binding on
 * the root and marks it dirty. A lock-guarded dirty flag is the only state that changes
 * afterwards.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sqcontrol.assistant.R;

public class FragmentAddRemoteControlBindingImpl extends FragmentAddRemoteControlBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list id takes slot 1 and the ad container id takes slot 2; the constructor's casts
        // rely on these numbers.
        sViewsWithIds.put(R.id.rvAddRemoteControl, 1);
        sViewsWithIds.put(R.id.flAd, 2);
    }

    public FragmentAddRemoteControlBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentAddRemoteControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(FrameLayout) bindings[2]
            ,(RecyclerView) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change in this layout triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
