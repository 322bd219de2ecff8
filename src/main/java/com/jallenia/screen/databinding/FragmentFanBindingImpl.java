/*
 * Builds a FragmentFanBinding by mapping the ConstraintLayout root and nine ids into a 10-slot
 * array. It then casts five of those slots into the superclass fields. Slots 1, 3, 5 and 6 are
 * cast into local variables inside the constructor. Pending state lives in dirtyFlags, which
 * invalidateAll sets and executeBindings clears under the object's lock.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sqcontrol.assistant.R;

public class FragmentFanBindingImpl extends FragmentFanBinding {
    /**
     * Ids map to slots 1 to 9 in this order; tv_clock is 7, tv_speed is 8 and tv_more_operate is
     * 9, and the private constructor reads them back by those indices.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.view1, 1);
        viewIdMap.put(R.id.rl_on_off, 2);
        viewIdMap.put(R.id.circleView1, 3);
        viewIdMap.put(R.id.tv_fan_style, 4);
        viewIdMap.put(R.id.circleView2, 5);
        viewIdMap.put(R.id.iv_fan, 6);
        viewIdMap.put(R.id.tv_clock, 7);
        viewIdMap.put(R.id.tv_speed, 8);
        viewIdMap.put(R.id.tv_more_operate, 9);
    }

    public FragmentFanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 equals the root slot plus the nine entries in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                null,
                viewIdMap));
    }

    // The mapped views are indexed by the numbers registered in viewIdMap; index 0 is the root.
    private FragmentFanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[2], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8]);
        // These casts still execute, so a layout whose slot 3, 5 or 6 is not an ImageView fails
        // here with a ClassCastException.
        ImageView firstCircle = (ImageView) bindings[3];
        ImageView secondCircle = (ImageView) bindings[5];
        ImageView fanImage = (ImageView) bindings[6];
        LinearLayoutCompat compatLayout = (LinearLayoutCompat) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    /**
     * Sets dirtyFlags to 1 inside the lock, then requests a rebind outside it, so the scheduling
     * call does not run while holding the monitor.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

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
