/*
 * Builds the binding for a layout rooted in a DrawerLayout. A static table maps eighteen view ids
 * to slot numbers, the public constructor asks mapBindings to fill a 19-slot array from the
 * inflated tree, and the private constructor casts chosen slots into the typed fields of
 * FragmentMainBinding. No variables or observable fields are bound, so the only state is
 * mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each inside a block synchronized on this object.
 */
package com.jallenia.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sqcontrol.assistant.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the array that mapBindings fills. Slot 0 is left out because the
        // constructor takes it as the DrawerLayout root. Giving a new view slot 19 means raising
        // the count of 19 passed to mapBindings to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTitleBar, 1);
        sViewsWithIds.put(R.id.tvTitleBarLeft, 2);
        sViewsWithIds.put(R.id.ivTitleBarLeft, 3);
        sViewsWithIds.put(R.id.tvTitleBarCenter, 4);
        sViewsWithIds.put(R.id.ivTitleBarRight, 5);
        sViewsWithIds.put(R.id.llDeviceCheck, 6);
        sViewsWithIds.put(R.id.ivDeviceCheck, 7);
        sViewsWithIds.put(R.id.tvDeviceCheck, 8);
        sViewsWithIds.put(R.id.vpRemoteControl, 9);
        sViewsWithIds.put(R.id.llDrawerTitle, 10);
        sViewsWithIds.put(R.id.ivDrawerTitleBack, 11);
        sViewsWithIds.put(R.id.tvDrawerTitleScene, 12);
        sViewsWithIds.put(R.id.flDrawerTitle, 13);
        sViewsWithIds.put(R.id.ivDrawerDelete, 14);
        sViewsWithIds.put(R.id.tvDrawerCancel, 15);
        sViewsWithIds.put(R.id.llDrawerAddRemoteControl, 16);
        sViewsWithIds.put(R.id.rvDrawerRemoteControl, 17);
        sViewsWithIds.put(R.id.tvDrawerCheckDevice, 18);
    }

    public FragmentMainBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by index, not in order. For example, R.id.ivDrawerDelete maps to 14, so
        // bindings[14] becomes the first ImageView argument. Slots 1, 7, 8, 10 and 13 are located
        // but not passed on, and a view of another type under one of these ids makes its cast
        // throw here.
        super(bindingComponent, root
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        drawerLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until executeBindings runs.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
