/*
 * Builds the add-remote-control binding by letting mapBindings sort the inflated views into slots
 * from a static id table. It then casts those slots into the parent's fields, tags the root, and
 * marks the binding dirty. The layout has no variables, so rebinding only sets and clears a dirty
 * flag under the object's lock.
 */
package com.jallenia.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sqcontrol.assistant.R;

public class ActivityAddRemoteControlBindingImpl extends ActivityAddRemoteControlBinding {

    /**
     * Five ids fill slots 1 to 5, and slot 0 is kept for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTitleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivHelp, 4);
        sViewsWithIds.put(R.id.vpAddRemoteControl, 5);
    }
    // non-zero while the bindings need to be re-executed
    public long mDirtyFlags = -1L;

    public ActivityAddRemoteControlBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots cover the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityAddRemoteControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Fields take their slots from the table numbers: ivHelp is slot 4 and tvTitle is slot 3,
        // even though the parameters list them the other way round. A view of a different type at
        // one of these ids throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        android.widget.FrameLayout flTitleBar = (android.widget.FrameLayout) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, whose layout tag was cleared on the line above, so the
        // binding can be fetched from that view.
        setRootTag(root);
        // Replaces the initial -1 flag value with 1 and queues the first rebind pass.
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
        // No variables exist, so any id is reported as accepted and nothing is kept.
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
            // Clearing the flag is all there is to do, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
