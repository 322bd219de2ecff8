/*
 * Builds a FragmentAirBinding from an inflated view tree. The public constructor asks
 * ViewDataBinding.mapBindings to walk the tree and fill a 21-slot array, using the id-to-slot
 * table in viewIdMap. The private constructor then casts each slot and passes it to the
 * superclass. dirtyFlags records whether a rebind is pending: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the object's
 * own lock. No variables or expressions are bound, so a rebind writes nothing to the views.
 */
package com.jallenia.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.screen.view.weight.HalfCircleView;
import com.sqcontrol.assistant.R;

public class FragmentAirBindingImpl extends FragmentAirBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the twenty ids take slots 1 to 20.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.view1, 1);
        viewIdMap.put(R.id.rl_on_off, 2);
        viewIdMap.put(R.id.tv_air_modle, 3);
        viewIdMap.put(R.id.tv_air_speed, 4);
        viewIdMap.put(R.id.rl_temp_view, 5);
        viewIdMap.put(R.id.spb_ring_1, 6);
        viewIdMap.put(R.id.tv_tem_txt, 7);
        viewIdMap.put(R.id.tv_tem_top, 8);
        viewIdMap.put(R.id.tv_tem_modle, 9);
        viewIdMap.put(R.id.ll_program, 10);
        viewIdMap.put(R.id.tv_air_add, 11);
        viewIdMap.put(R.id.tv_air_txt, 12);
        viewIdMap.put(R.id.tv_air_reduce, 13);
        viewIdMap.put(R.id.ll_spec, 14);
        viewIdMap.put(R.id.tv_air_sun, 15);
        viewIdMap.put(R.id.tv_air_snow, 16);
        viewIdMap.put(R.id.tv_air_hor, 17);
        viewIdMap.put(R.id.tv_air_ver, 18);
        viewIdMap.put(R.id.tv_time_clock, 19);
        viewIdMap.put(R.id.tv_air_more, 20);
    }

    public FragmentAirBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 21 is one slot for the root plus the twenty entries in viewIdMap; adding an id needs
        // both a map entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21,
                null,
                viewIdMap));
    }

    // The mapped views are indexed by the numbers registered in viewIdMap; index 0 is the root.
    private FragmentAirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[2], (HalfCircleView) bindings[6],
                (TextView) bindings[11], (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[20],
                (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[15],
                (TextView) bindings[12], (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[19]);
        LinearLayout programLayout = (LinearLayout) bindings[10];
        LinearLayout specLayout = (LinearLayout) bindings[14];
        RelativeLayout tempViewLayout = (RelativeLayout) bindings[5];
        LinearLayoutCompat compatLayout = (LinearLayoutCompat) bindings[1];
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues the first rebind, only after every field has been
        // assigned.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets dirtyFlags to 0; with no bound expressions there is nothing to push into the
     * views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
