/*
 * Builds the main screen binding from an inflated view tree. A static id table tells mapBindings
 * where each view goes, and the private constructor casts the slots into the parent's two fields
 * before it tags the root and marks the binding dirty. The layout has no variables, so rebinding
 * only sets and clears a dirty flag under the object's lock.
 */
package com.jallenia.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sqcontrol.assistant.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Four ids take slots 1 to 4, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_coordinator_content, 1);
        sViewsWithIds.put(R.id.main_pager, 2);
        sViewsWithIds.put(R.id.bottom_navigation, 3);
        sViewsWithIds.put(R.id.iv_red, 4);
    }
    // non-zero while the bindings need to be re-executed
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots hold the root plus the four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bottomNavigation is slot 3 and mainPager is slot 2, following the table rather than
        // field order. A view of the wrong type at either id throws ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        android.widget.ImageView ivRed = (android.widget.ImageView) bindings[4];
        androidx.coordinatorlayout.widget.CoordinatorLayout llCoordinatorContent = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, after its tag was cleared on the line above, so
        // the binding can be looked up from it.
        setRootTag(root);
        // Moves mDirtyFlags from its initial -1 to 1 and queues the first rebind.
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
        // No variables exist, so each id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
