/*
 * Maps the ConstraintLayout root and five ids into a 6-slot array. It passes four of the views to
 * FragmentLampBinding and resolves the LinearLayoutCompat in slot 1 locally. The rebind cycle
 * binds no data: invalidateAll sets dirtyFlags to 1 and schedules a pass, and executeBindings
 * returns it to 0.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sqcontrol.assistant.R;

public class FragmentLampBindingImpl extends FragmentLampBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.view1, 1);
        viewIdMap.put(R.id.rl_on_off, 2);
        viewIdMap.put(R.id.rvKeypadNumber, 3);
        viewIdMap.put(R.id.tv_number_zero, 4);
        viewIdMap.put(R.id.tv_more_operate, 5);
    }

    public FragmentLampBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null,
                viewIdMap));
    }

    // The mapped views are indexed by the numbers registered in viewIdMap; index 0 is the root.
    private FragmentLampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // moreOperateText comes from slot 5 and zeroText from slot 4, the reverse of the map
        // order, because the superclass takes them in that order.
        super(bindingComponent, root, (RelativeLayout) bindings[2], (RecyclerView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[4]);
        LinearLayoutCompat compatLayout = (LinearLayoutCompat) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True while dirtyFlags is nonzero, which is -1 right after allocation and 1 after
     * invalidateAll; false only once executeBindings has run.
     */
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
     * Returns true for any id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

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
