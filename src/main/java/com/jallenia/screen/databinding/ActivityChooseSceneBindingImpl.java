/*
 * Builds the choose-scene binding by mapping the inflated views into slots through a static id
 * table. The private constructor casts the slots into the parent's fields, tags the root, and
 * marks the binding dirty. With no variables or expressions in the layout, the rebind cycle only
 * sets and clears a dirty flag under the object's lock.
 */
package com.jallenia.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sqcontrol.assistant.R;

public class ActivityChooseSceneBindingImpl extends ActivityChooseSceneBinding {

    /**
     * Four ids take slots 1 to 4, and slot 0 is kept for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTitleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.rvScene, 4);
    }
    // non-zero while the bindings need to be re-executed
    public long mDirtyFlags = -1L;

    public ActivityChooseSceneBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots hold the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityChooseSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Field order differs from slot order: ivAdd is slot 3 and ivBack is slot 2, as the table
        // assigns them. A view of another type at those ids throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        android.widget.FrameLayout flTitleBar = (android.widget.FrameLayout) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, after the root's tag was cleared on the line above, so
        // it can be looked up from the view.
        setRootTag(root);
        // Replaces the -1 left by the field initializer with 1 and requests the first rebind.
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
        // The layout declares no variables, so every id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
